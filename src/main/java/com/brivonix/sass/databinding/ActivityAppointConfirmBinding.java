/*
 * Holds typed references to the views of the activity_appoint_confirm layout: a change button,
 * company, course and mobile text fields, a submit button, three title labels and the included
 * title bar. inflate builds the layout and passes it to bind, or bind can be called on an already
 * inflated view. bind takes the root as activityMain, finds each other required child by id in a
 * fixed order, wraps the title bar in LayoutTitlebarBinding, and throws naming the first child
 * that is absent, so a caller either gets every reference or none.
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

/**
 * Class representing the bindings for a layout file. Instance of this class can be used to access
 * views defined in the layout file.
 */
@SuppressWarnings("unused")
public final class ActivityAppointConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets activityMain to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: it is the root view passed to bind.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView btnChange;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView courseName;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView submitBtn;

  /**
   * A nested binding over the included title bar, not a view.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView title01;

  @NonNull
  public final TextView title02;

  @NonNull
  public final TextView title03;

  private ActivityAppointConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView btnChange,
      @NonNull TextView companyName, @NonNull TextView courseName, @NonNull TextView mobile,
      @NonNull TextView submitBtn, @NonNull LayoutTitlebarBinding title, @NonNull TextView title01,
      @NonNull TextView title02, @NonNull TextView title03) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnChange = btnChange;
    this.companyName = companyName;
    this.courseName = courseName;
    this.mobile = mobile;
    this.submitBtn = submitBtn;
    this.title = title;
    this.title01 = title01;
    this.title02 = title02;
    this.title03 = title03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the explicit addView; parent
    // still informs the inflater's layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_appoint_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a lookup failed, and id holds the id of the view that
    // failed; the return inside is reached only when all lookups succeed.
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException before any child is searched.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.btnChange;
      TextView btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.courseName;
      TextView courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only runs once the title view is found; the title bar's inner views are bound by its own
      // binding type.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.title01;
      TextView title01 = ViewBindings.findChildViewById(rootView, id);
      if (title01 == null) {
        break missingId;
      }

      id = R.id.title02;
      TextView title02 = ViewBindings.findChildViewById(rootView, id);
      if (title02 == null) {
        break missingId;
      }

      id = R.id.title03;
      TextView title03 = ViewBindings.findChildViewById(rootView, id);
      if (title03 == null) {
        break missingId;
      }

      return new ActivityAppointConfirmBinding((RelativeLayout) rootView, activityMain, btnChange,
          companyName, courseName, mobile, submitBtn, binding_title, title01, title02, title03);
    }
    // Example: if btnChange and courseName are both absent, the btnChange check runs first and
    // breaks with id set to R.id.btnChange, so only that resource's package:id/btnChange name
    // appears after "Missing required view with ID: ", and courseName is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
