/*
 * Binds the fragment_live_course_introduce layout, whose root is a RelativeLayout, to typed fields
 * for its layouts, text views, scroll view and web view. inflate creates the view tree and hands
 * it to bind. bind resolves eleven descendants by id in a fixed order, takes rlContent as the root
 * itself, and builds the binding only if every lookup succeeds. The first missing id stops the
 * search and is reported through a NullPointerException, so a returned object never holds a null
 * field.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.widget.ChildWebView;

public final class FragmentLiveCourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCourseIntroduce;

  @NonNull
  public final LinearLayout llZixun;

  @NonNull
  public final TextView price;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDuihuan;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottomLine;

  /**
   * Because the field is typed ChildWebView, an element of another class at wv_course_introduce
   * makes bind throw ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final ChildWebView wvCourseIntroduce;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLiveCourseIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCourseIntroduce,
      @NonNull LinearLayout llZixun, @NonNull TextView price, @NonNull RelativeLayout rlContent,
      @NonNull ScrollView scrollView, @NonNull TextView tvBuy, @NonNull TextView tvCourseName,
      @NonNull TextView tvDuihuan, @NonNull TextView tvTime, @NonNull View viewBottomLine,
      @NonNull ChildWebView wvCourseIntroduce) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCourseIntroduce = llCourseIntroduce;
    this.llZixun = llZixun;
    this.price = price;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvBuy = tvBuy;
    this.tvCourseName = tvCourseName;
    this.tvDuihuan = tvDuihuan;
    this.tvTime = tvTime;
    this.viewBottomLine = viewBottomLine;
    this.wvCourseIntroduce = wvCourseIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parameters until the caller adds
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout parameters; attaching is done
    // separately, so bind receives the inflated root whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_live_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCourseIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_buy is missing, llBottom through scrollView are found, the break leaves
    // id as R.id.tv_buy, and tv_course_name and the lookups after it are never tried.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_course_introduce;
      LinearLayout llCourseIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llCourseIntroduce == null) {
        break missingId;
      }

      id = R.id.ll_zixun;
      LinearLayout llZixun = ViewBindings.findChildViewById(rootView, id);
      if (llZixun == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // rlContent is the cast root, placed between price and scrollView, so a root of the wrong
      // type throws ClassCastException only after the first four lookups have succeeded.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_duihuan;
      TextView tvDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (tvDuihuan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.wv_course_introduce;
      ChildWebView wvCourseIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (wvCourseIntroduce == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields refer to the same
      // RelativeLayout.
      return new FragmentLiveCourseIntroduceBinding((RelativeLayout) rootView, llBottom,
          llCourseIntroduce, llZixun, price, rlContent, scrollView, tvBuy, tvCourseName, tvDuihuan,
          tvTime, viewBottomLine, wvCourseIntroduce);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
