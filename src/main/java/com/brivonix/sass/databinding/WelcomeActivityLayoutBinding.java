/*
 * Binds the welcome_activity_layout tree to typed fields: a Banner and two TextViews under a
 * RelativeLayout root. inflate creates the tree from the layout and hands it to bind, while bind
 * alone can wrap a tree inflated elsewhere. Either way, all three children must be present.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.youth.banner.Banner;

public final class WelcomeActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStudy;

  private WelcomeActivityLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvSkip, @NonNull TextView tvStudy) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvSkip = tvSkip;
    this.tvStudy = tvStudy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_activity_layout, parent, false);
    // Setting attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so after a break id holds the first required id
    // whose view was absent. For example, if banner is found but tvSkip is not, the message names
    // tvSkip and tvStudy is never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvStudy;
      TextView tvStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvStudy == null) {
        break missingId;
      }

      // The root is cast only after all three lookups, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view error.
      return new WelcomeActivityLayoutBinding((RelativeLayout) rootView, banner, tvSkip, tvStudy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
