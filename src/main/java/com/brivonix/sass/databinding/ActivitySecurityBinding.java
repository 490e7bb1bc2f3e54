/*
 * Gives typed access to the views of the activity_security layout under a RelativeLayout root.
 * inflate creates the tree and passes it to bind, which resolves each id in turn and wraps the
 * included title bar in a LayoutTitlebarBinding. bind throws naming the first id it cannot find,
 * and the object is built only once all ids are present. rlContainer and getRoot refer to the same
 * root view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout ll02;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Nested binding for the included title bar; its inner views are reached through this field.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvCancelUser;

  @NonNull
  public final TextView tvZhyaq;

  private ActivitySecurityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ll01,
      @NonNull LinearLayout ll02, @NonNull RelativeLayout rlContainer,
      @NonNull LayoutTitlebarBinding title, @NonNull TextView tv01, @NonNull TextView tvCancelUser,
      @NonNull TextView tvZhyaq) {
    this.rootView = rootView;
    this.ll01 = ll01;
    this.ll02 = ll02;
    this.rlContainer = rlContainer;
    this.title = title;
    this.tv01 = tv01;
    this.tvCancelUser = tvCancelUser;
    this.tvZhyaq = tvZhyaq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as ll01, ll02, title, tv01, tvCancelUser, tv_zhyaq. If both ll02 and tv01 are
    // absent, only ll02 is reported, because the first break leaves the block.
    missingId: {
      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.ll02;
      LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
      if (ll02 == null) {
        break missingId;
      }

      // rlContainer is not looked up: it is the root cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.tv01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tvCancelUser;
      TextView tvCancelUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelUser == null) {
        break missingId;
      }

      id = R.id.tv_zhyaq;
      TextView tvZhyaq = ViewBindings.findChildViewById(rootView, id);
      if (tvZhyaq == null) {
        break missingId;
      }

      return new ActivitySecurityBinding((RelativeLayout) rootView, ll01, ll02, rlContainer,
          binding_title, tv01, tvCancelUser, tvZhyaq);
    }
    // id still holds the value whose lookup failed, so the message carries that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
