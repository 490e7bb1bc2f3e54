/*
 * Binds fragment_course_introduce into a holder of final view fields. The layout is
 * RelativeLayout-rooted, with price and title texts, study-count and video-length labels, and a
 * ChildWebView. inflate builds the view tree and passes it to bind, which checks each required id
 * in turn and throws, naming the first one absent. bind can also be called on a tree inflated
 * elsewhere. Unlike the LinearLayout-rooted bindings beside it, getRoot returns a RelativeLayout,
 * so the layout root must be one.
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
import com.brivonix.sass.widget.ChildWebView;

public final class FragmentCourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityPrice;

  @NonNull
  public final TextView introduceTitle;

  @NonNull
  public final LinearLayout llCourseIntroduce;

  @NonNull
  public final TextView price;

  /**
   * Not looked up: bind takes the root view itself, so rlContent is the same RelativeLayout as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvCourseStudyCount;

  @NonNull
  public final TextView tvVideoLength;

  /**
   * ChildWebView comes from the app's widget package. bind only succeeds if the
   * wv_course_introduce view is one; otherwise assigning the lookup result throws
   * ClassCastException.
   */
  @NonNull
  public final ChildWebView wvCourseIntroduce;

  private FragmentCourseIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityPrice, @NonNull TextView introduceTitle,
      @NonNull LinearLayout llCourseIntroduce, @NonNull TextView price,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvCourseStudyCount,
      @NonNull TextView tvVideoLength, @NonNull ChildWebView wvCourseIntroduce) {
    this.rootView = rootView;
    this.activityPrice = activityPrice;
    this.introduceTitle = introduceTitle;
    this.llCourseIntroduce = llCourseIntroduce;
    this.price = price;
    this.rlContent = rlContent;
    this.tvCourseStudyCount = tvCourseStudyCount;
    this.tvVideoLength = tvVideoLength;
    this.wvCourseIntroduce = wvCourseIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // instead of the parent. attachToParent is then honoured with an explicit addView.
    View root = inflater.inflate(R.layout.fragment_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go activityPrice, introduce_title, ll_course_introduce, price,
    // tv_course_study_count, tv_video_length, wv_course_introduce. Each failure records its id and
    // breaks, so only the first missing view is reported.
    missingId: {
      TextView activityPrice = ViewBindings.findChildViewById(rootView, R.id.activityPrice);
      if (activityPrice == null) {
        id = R.id.activityPrice;
        break missingId;
      }

      TextView introduceTitle = ViewBindings.findChildViewById(rootView, R.id.introduce_title);
      if (introduceTitle == null) {
        id = R.id.introduce_title;
        break missingId;
      }

      LinearLayout llCourseIntroduce = ViewBindings.findChildViewById(rootView, R.id.ll_course_introduce);
      if (llCourseIntroduce == null) {
        id = R.id.ll_course_introduce;
        break missingId;
      }

      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      // A ClassCastException here means the layout root is not a RelativeLayout. It propagates
      // directly and is not turned into the missing-view message.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      TextView tvCourseStudyCount = ViewBindings.findChildViewById(rootView, R.id.tv_course_study_count);
      if (tvCourseStudyCount == null) {
        id = R.id.tv_course_study_count;
        break missingId;
      }

      TextView tvVideoLength = ViewBindings.findChildViewById(rootView, R.id.tv_video_length);
      if (tvVideoLength == null) {
        id = R.id.tv_video_length;
        break missingId;
      }

      ChildWebView wvCourseIntroduce = ViewBindings.findChildViewById(rootView, R.id.wv_course_introduce);
      if (wvCourseIntroduce == null) {
        id = R.id.wv_course_introduce;
        break missingId;
      }

      return new FragmentCourseIntroduceBinding((RelativeLayout) rootView, activityPrice,
          introduceTitle, llCourseIntroduce, price, rlContent, tvCourseStudyCount, tvVideoLength,
          wvCourseIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
