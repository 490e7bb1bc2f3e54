/*
 * Binds the sakuke_layout layout, which is inflated straight into a caller-supplied parent, to its
 * header row and list views. inflate adds the layout's views to the parent and then has bind treat
 * that parent as the root, so getRoot returns the parent itself. bind resolves each required child
 * in turn and stops at the first one that is missing.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.widget.sasuke.SasukeRowView;

public final class SakukeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SasukeRowView columnHeader;

  @NonNull
  public final RecyclerView listContent;

  private SakukeLayoutBinding(@NonNull View rootView, @NonNull SasukeRowView columnHeader,
      @NonNull RecyclerView listContent) {
    this.rootView = rootView;
    this.columnHeader = columnHeader;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SakukeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is handed
    // parent rather than a separate inflated root.
    inflater.inflate(R.layout.sakuke_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SakukeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.column_header;
      SasukeRowView columnHeader = ViewBindings.findChildViewById(rootView, id);
      if (columnHeader == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      return new SakukeLayoutBinding(rootView, columnHeader, listContent);
    }
    // Example: if column_header is found but list_content is not, id still holds R.id.list_content
    // here, so the message names list_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
