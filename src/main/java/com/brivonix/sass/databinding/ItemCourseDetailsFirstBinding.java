/*
 * Binds the item_course_details_first layout by inflating it or taking an inflated view, finding
 * each required child by id and keeping them in final fields so callers skip their own lookups.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * each instance holds eleven non-null public views. A missing child stops binding with a
 * NullPointerException that names the id. A root that is not a ConstraintLayout fails its cast
 * with a ClassCastException.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ItemCourseDetailsFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStc;

  @NonNull
  public final ConstraintLayout ll01;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewClick1;

  @NonNull
  public final View viewTopLine;

  /**
   * Stores the views without checking them; bind has already rejected every null lookup before
   * calling it.
   */
  private ItemCourseDetailsFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivArrow, @NonNull ImageView ivStc,
      @NonNull ConstraintLayout ll01, @NonNull LinearLayout llTime, @NonNull LinearLayout llTitle,
      @NonNull TextView speed, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewClick1, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivArrow = ivArrow;
    this.ivStc = ivStc;
    this.ll01 = ll01;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.speed = speed;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewClick1 = viewClick1;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseDetailsFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseDetailsFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies the LayoutParams type; attaching
    // by hand below keeps the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_course_details_first, parent, false);
    // When attachToParent is true, parent must be non-null; addView appends root after any
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseDetailsFirstBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the variable's type, so a view with this id but a different class throws
      // ClassCastException.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivStc;
      ImageView ivStc = ViewBindings.findChildViewById(rootView, id);
      if (ivStc == null) {
        break missingId;
      }

      id = R.id.ll01;
      ConstraintLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewClick1;
      View viewClick1 = ViewBindings.findChildViewById(rootView, id);
      if (viewClick1 == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemCourseDetailsFirstBinding((ConstraintLayout) rootView, cl, ivArrow, ivStc,
          ll01, llTime, llTitle, speed, tvTime, tvTitle, viewClick1, viewTopLine);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
