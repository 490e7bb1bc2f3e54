/*
 * Gives typed access to the views of the activity_zt_shop_new layout, so callers need no
 * findViewById calls of their own. A binding is made in one of two ways: inflate builds the layout
 * and passes the result to bind, or bind is called directly on a view tree that already exists.
 * bind looks up thirty-one child views by id in a fixed order. Only when every one of them is
 * found does it call the private constructor, which stores each view in a public final field.
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivonix.sass.R;

/**
 * Implementing ViewBinding lets generic code reach any binding's root through getRoot. An instance
 * has no mutable state: every field is final and is set once, in the constructor.
 */
public final class ActivityZtShopNewBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bkLine1;

  @NonNull
  public final TextView btnCompany;

  @NonNull
  public final TextView btnPerson;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView desc;

  /**
   * An ExpandableListView shows rows only through an ExpandableListAdapter, not a plain
   * ListAdapter.
   */
  @NonNull
  public final ExpandableListView explstv;

  /**
   * RoundLinearLayout comes from the com.flyco.roundview library. The view under this id in the
   * layout must be of that class, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundLinearLayout fabBack;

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
  public final LinearLayout llView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paperCount;

  @NonNull
  public final TextView price1;

  @NonNull
  public final TextView price2;

  @NonNull
  public final NestedScrollView rlList;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView xxlj;

  @NonNull
  public final ImageView xxljIndex;

  @NonNull
  public final TextView ztjj;

  @NonNull
  public final ImageView ztjjIndex;

  /**
   * The constructor is private, so bind is the only way in, and bind checks every argument first.
   * The constructor itself only stores references and does no checks.
   */
  private ActivityZtShopNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bkLine1, @NonNull TextView btnCompany,
      @NonNull TextView btnPerson, @NonNull TextView btnSubmit, @NonNull ConstraintLayout cl,
      @NonNull ConstraintLayout clTop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView courseCount, @NonNull TextView desc, @NonNull ExpandableListView explstv,
      @NonNull RoundLinearLayout fabBack, @NonNull ImageView image, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull View lineBrea2, @NonNull TextView liveCount,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll01, @NonNull LinearLayout llView,
      @NonNull TextView name, @NonNull TextView paperCount, @NonNull TextView price1,
      @NonNull TextView price2, @NonNull NestedScrollView rlList, @NonNull TextView totalTime,
      @NonNull WebView webView, @NonNull TextView xxlj, @NonNull ImageView xxljIndex,
      @NonNull TextView ztjj, @NonNull ImageView ztjjIndex) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bkLine1 = bkLine1;
    this.btnCompany = btnCompany;
    this.btnPerson = btnPerson;
    this.btnSubmit = btnSubmit;
    this.cl = cl;
    this.clTop = clTop;
    this.collapsingToolbar = collapsingToolbar;
    this.courseCount = courseCount;
    this.desc = desc;
    this.explstv = explstv;
    this.fabBack = fabBack;
    this.image = image;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.lineBrea2 = lineBrea2;
    this.liveCount = liveCount;
    this.ll = ll;
    this.ll01 = ll01;
    this.llView = llView;
    this.name = name;
    this.paperCount = paperCount;
    this.price1 = price1;
    this.price2 = price2;
    this.rlList = rlList;
    this.totalTime = totalTime;
    this.webView = webView;
    this.xxlj = xxlj;
    this.xxljIndex = xxljIndex;
    this.ztjj = ztjj;
    this.ztjjIndex = ztjjIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Every call returns the same view object, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityZtShopNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no layout params. The
    // caller must attach the root itself, for example by passing it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZtShopNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout root, and bind needs the root. Passing the parent still lets the inflater
    // build the root's layout params.
    View root = inflater.inflate(R.layout.activity_zt_shop_new, parent, false);
    // Attaching by hand keeps the layout root as the value handed to bind. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before the lookups run. If bind then throws, the root stays
    // attached to the parent even though no binding is returned.
    return bind(root);
  }

  /**
   * bind works on any tree that already holds these ids, such as one inflated elsewhere. rootView
   * itself must be a LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityZtShopNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so the code after the block can name the missing view.
      // Views after the first missing one are never looked up.
      id = R.id.appBarLayout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child matches. Its result is cast to the declared type unchecked, so a view of
      // another class under this id throws ClassCastException at this assignment.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.explstv;
      ExpandableListView explstv = ViewBindings.findChildViewById(rootView, id);
      if (explstv == null) {
        break missingId;
      }

      id = R.id.fab_back;
      RoundLinearLayout fabBack = ViewBindings.findChildViewById(rootView, id);
      if (fabBack == null) {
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

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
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

      id = R.id.rl_list;
      NestedScrollView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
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

      id = R.id.xxlj;
      TextView xxlj = ViewBindings.findChildViewById(rootView, id);
      if (xxlj == null) {
        break missingId;
      }

      id = R.id.xxljIndex;
      ImageView xxljIndex = ViewBindings.findChildViewById(rootView, id);
      if (xxljIndex == null) {
        break missingId;
      }

      id = R.id.ztjj;
      TextView ztjj = ViewBindings.findChildViewById(rootView, id);
      if (ztjj == null) {
        break missingId;
      }

      id = R.id.ztjjIndex;
      ImageView ztjjIndex = ViewBindings.findChildViewById(rootView, id);
      if (ztjjIndex == null) {
        break missingId;
      }

      // This line is reached only after all thirty-one lookups succeed. The cast assumes the
      // layout's top element is a LinearLayout, matching the type getRoot returns.
      return new ActivityZtShopNewBinding((LinearLayout) rootView, appBarLayout, bkLine1,
          btnCompany, btnPerson, btnSubmit, cl, clTop, collapsingToolbar, courseCount, desc,
          explstv, fabBack, image, ivBack, ivBg, lineBrea2, liveCount, ll, ll01, llView, name,
          paperCount, price1, price2, rlList, totalTime, webView, xxlj, xxljIndex, ztjj, ztjjIndex);
    }
    // id still holds the value whose lookup returned null. getResourceName turns it into the
    // package:type/entry form, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any one of these ids fails here, at bind time, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
