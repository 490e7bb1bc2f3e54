/*
 * Binds the item_cp_list layout, a FrameLayout root holding five required descendants found by id.
 * inflate creates the tree and hands its root to bind. bind looks each one up in declaration order
 * and builds the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first one missing. The root also serves as flcontainer, so getRoot() and that field
 * are one object.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCpListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * This is the root view itself, not a separate child, because bind casts rootView instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout flcontainer;

  @NonNull
  public final LinearLayout llLivetype;

  @NonNull
  public final RelativeLayout rlcontainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvGL;

  private ItemCpListBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout flcontainer, @NonNull LinearLayout llLivetype,
      @NonNull RelativeLayout rlcontainer, @NonNull TextView title, @NonNull TextView tvGL) {
    this.rootView = rootView;
    this.content = content;
    this.flcontainer = flcontainer;
    this.llLivetype = llLivetype;
    this.rlcontainer = rlcontainer;
    this.title = title;
    this.tvGL = tvGL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent only supplies layout params. Attaching afterwards keeps the
    // returned view the layout root for bind. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_cp_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in order, so if both content and tvGL are absent, only content is named.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This cast sits between lookups without changing id, so a later failure still reports the
      // id of the lookup that broke. A non-FrameLayout root throws ClassCastException here, after
      // content was already found.
      FrameLayout flcontainer2 = (FrameLayout) rootView;

      id = R.id.ll_livetype;
      LinearLayout llLivetype = ViewBindings.findChildViewById(rootView, id);
      if (llLivetype == null) {
        break missingId;
      }

      id = R.id.rlcontainer;
      RelativeLayout rlcontainer = ViewBindings.findChildViewById(rootView, id);
      if (rlcontainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvGL;
      TextView tvGL = ViewBindings.findChildViewById(rootView, id);
      if (tvGL == null) {
        break missingId;
      }

      // rootView and flcontainer2 are the same object, passed twice.
      return new ItemCpListBinding((FrameLayout) rootView, content, flcontainer2, llLivetype,
          rlcontainer, title, tvGL);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
