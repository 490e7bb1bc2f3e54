/*
 * Binds the activity_appt_me layout, a list and an included title bar, to typed fields. inflate
 * creates the views unattached and passes them to bind, which looks up each child by id and throws
 * naming the first one missing. The title bar view is wrapped in its own binding object, so its
 * inner views are reached through the title field.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * View binding for activity_appt_me; my appointments.
 */
public final class ActivityApptMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rc;

  @NonNull
  public final LayoutTitlebarBinding title;

  private ActivityApptMeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rc, @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.rc = rc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApptMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApptMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand only when asked; a true flag with a
    // null parent cannot be served.
    View root = inflater.inflate(R.layout.activity_appt_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApptMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc;
      RecyclerView rc = ViewBindings.findChildViewById(rootView, id);
      if (rc == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is only the root of the included bar;
      // LayoutTitlebarBinding.bind then gives typed access to it.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      return new ActivityApptMeBinding((LinearLayout) rootView, rc, binding_title);
    }
    // id still holds whichever lookup broke out, for example title when the bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
