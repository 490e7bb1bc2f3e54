/*
 * Binds the sakuke_row_layout layout to its first-item frame and row list, using the parent that
 * the layout is inflated into as the binding root. inflate requires a non-null parent, adds the
 * layout's views to it and then binds that parent. bind can also be called directly on any view
 * tree that already holds both ids.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class SakukeRowLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout firstItem;

  @NonNull
  public final RecyclerView listRow;

  private SakukeRowLayoutBinding(@NonNull View rootView, @NonNull FrameLayout firstItem,
      @NonNull RecyclerView listRow) {
    this.rootView = rootView;
    this.firstItem = firstItem;
    this.listRow = listRow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SakukeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message parent instead of
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sakuke_row_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SakukeRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so first_item is the one reported when both views are absent.
      id = R.id.first_item;
      FrameLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.list_row;
      RecyclerView listRow = ViewBindings.findChildViewById(rootView, id);
      if (listRow == null) {
        break missingId;
      }

      return new SakukeRowLayoutBinding(rootView, firstItem, listRow);
    }
    // getResourceName turns the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
