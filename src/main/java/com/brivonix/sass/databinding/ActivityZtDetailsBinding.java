/*
 * Binds the views of the activity_zt_details layout to typed fields so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which creates the layout and then
 * hands it to bind, or from bind alone on a root that is already inflated. bind looks up
 * twenty-one child views by id in a fixed order and builds the binding only when every one is
 * found. The first absent id stops the search and is reported by name in a NullPointerException.
 * All fields are final and set once in the private constructor, so an instance is a fixed set of
 * references.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityZtDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the view
   * passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bkLine1;

  @NonNull
  public final TextView btnCompany;

  @NonNull
  public final TextView btnPerson;

  @NonNull
  public final TextView btnSubmit;

  /**
   * A ConstraintLayout found by id among the root's descendants, so it is a different view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View lineBrea2;

  @NonNull
  public final TextView liveCount;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paperCount;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView ztjj;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no field is ever null
   * once an instance exists.
   */
  private ActivityZtDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View bkLine1,
      @NonNull TextView btnCompany, @NonNull TextView btnPerson, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout cl, @NonNull TextView courseCount, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull View lineBrea2, @NonNull TextView liveCount, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll01, @NonNull TextView name, @NonNull TextView paperCount,
      @NonNull TextView price1, @NonNull TextView price2, @NonNull TextView totalTime,
      @NonNull WebView webView, @NonNull TextView ztjj) {
    this.rootView = rootView;
    this.bkLine1 = bkLine1;
    this.btnCompany = btnCompany;
    this.btnPerson = btnPerson;
    this.btnSubmit = btnSubmit;
    this.cl = cl;
    this.courseCount = courseCount;
    this.desc = desc;
    this.image = image;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.lineBrea2 = lineBrea2;
    this.liveCount = liveCount;
    this.ll = ll;
    this.ll01 = ll01;
    this.name = name;
    this.paperCount = paperCount;
    this.price1 = price1;
    this.price2 = price2;
    this.totalTime = totalTime;
    this.webView = webView;
    this.ztjj = ztjj;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the hierarchy, the same object that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityZtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout parameters from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done explicitly below; the parent
    // is still passed so the inflater can build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_zt_details, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view fails only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityZtDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before looking it up, so when a lookup returns null and breaks
    // out of this block, id still names the view that was missing. For example, if bk_line1 is
    // found but btn_company is not, the search stops at btn_company, no later ids are tried, and
    // the exception names btn_company.
    missingId: {
      id = R.id.bk_line1;
      View bkLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bkLine1 == null) {
        break missingId;
      }

      id = R.id.btn_company;
      TextView btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = R.id.btn_person;
      TextView btnPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnPerson == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.courseCount;
      TextView courseCount = ViewBindings.findChildViewById(rootView, id);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line_brea2;
      View lineBrea2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBrea2 == null) {
        break missingId;
      }

      id = R.id.liveCount;
      TextView liveCount = ViewBindings.findChildViewById(rootView, id);
      if (liveCount == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paperCount;
      TextView paperCount = ViewBindings.findChildViewById(rootView, id);
      if (paperCount == null) {
        break missingId;
      }

      id = R.id.price1;
      TextView price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.ztjj;
      TextView ztjj = ViewBindings.findChildViewById(rootView, id);
      if (ztjj == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast assumes the layout's root is
      // a ConstraintLayout and would throw ClassCastException otherwise.
      return new ActivityZtDetailsBinding((ConstraintLayout) rootView, bkLine1, btnCompany,
          btnPerson, btnSubmit, cl, courseCount, desc, image, ivBack, ivBg, lineBrea2, liveCount,
          ll, ll01, name, paperCount, price1, price2, totalTime, webView, ztjj);
    }
    // Converts the numeric id of the first missing view into its full resource name so the message
    // identifies it by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
