/*
 * Binds the item_cp_member layout, whose LinearLayout root must contain three texts. The third is
 * typed as AppCompatTextView rather than TextView. inflate builds the tree and passes the root to
 * bind. bind resolves the three ids in order and returns the binding, or throws a
 * NullPointerException naming the first one absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCpMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  /**
   * This field is narrower than tv01 and tv02. The view under the tv03 id must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tv03;

  private ItemCpMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull AppCompatTextView tv03) {
    this.rootView = rootView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCpMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCpMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params and attached afterwards, so bind
    // always sees the layout root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_cp_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCpMemberBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for the message: if tv01 and tv03 are both absent, only tv01 is reported.
      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv03;
      AppCompatTextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeed.
      return new ItemCpMemberBinding((LinearLayout) rootView, tv01, tv02, tv03);
    }
    // Every lookup assigns id before searching, so id identifies the missing view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
