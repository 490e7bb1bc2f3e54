/*
 * Wraps the view tree of the activity_course_edit layout in typed final fields, so callers reach
 * its views without repeated lookups. inflate builds the tree from the layout resource and hands
 * it to bind, and bind can also wrap a tree built elsewhere. bind fetches every required view by
 * id beneath the root and throws with the name of the first absent id. Only when every view is
 * found does it call the private constructor, so a returned instance never holds a null field. The
 * search bar is kept as its own nested binding rather than as a plain view.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot.
 */
public final class ActivityCourseEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; bind casts it to RelativeLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes both from the one root view.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final TextView btnCareateCourse;

  @NonNull
  public final EditText edCourseNameInput;

  @NonNull
  public final LinearLayout llCourseChoice;

  @NonNull
  public final LinearLayout llStudyGroupTitle;

  /**
   * Nested binding for the included search bar, built from the view found under R.id.search_bar.
   */
  @NonNull
  public final LayoutSearchTitlebarBinding searchBar;

  @NonNull
  public final ListView selectCourseList;

  @NonNull
  public final ListView studyCountList;

  @NonNull
  public final TextView tvChoiceCourseTitle;

  @NonNull
  public final TextView tvChoiceStudyNumTitle;

  @NonNull
  public final TextView tvChourseChouiceCount;

  @NonNull
  public final TextView tvCourseGroupTitle;

  @NonNull
  public final TextView tvStudyNumCount;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityCourseEditBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMain, @NonNull TextView btnCareateCourse,
      @NonNull EditText edCourseNameInput, @NonNull LinearLayout llCourseChoice,
      @NonNull LinearLayout llStudyGroupTitle, @NonNull LayoutSearchTitlebarBinding searchBar,
      @NonNull ListView selectCourseList, @NonNull ListView studyCountList,
      @NonNull TextView tvChoiceCourseTitle, @NonNull TextView tvChoiceStudyNumTitle,
      @NonNull TextView tvChourseChouiceCount, @NonNull TextView tvCourseGroupTitle,
      @NonNull TextView tvStudyNumCount) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.btnCareateCourse = btnCareateCourse;
    this.edCourseNameInput = edCourseNameInput;
    this.llCourseChoice = llCourseChoice;
    this.llStudyGroupTitle = llStudyGroupTitle;
    this.searchBar = searchBar;
    this.selectCourseList = selectCourseList;
    this.studyCountList = studyCountList;
    this.tvChoiceCourseTitle = tvChoiceCourseTitle;
    this.tvChoiceStudyNumTitle = tvChoiceStudyNumTitle;
    this.tvChourseChouiceCount = tvChourseChouiceCount;
    this.tvCourseGroupTitle = tvCourseGroupTitle;
    this.tvStudyNumCount = tvStudyNumCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; adding is left to the explicit step below, so bind receives
    // the same tree either way.
    View root = inflater.inflate(R.layout.activity_course_edit, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks to the code after it, with id still holding the id of
    // that lookup.
    missingId: {
      // The root itself serves as activityMain and is not looked up as a child, since
      // findChildViewById searches only beneath the root.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.btn_careate_course;
      TextView btnCareateCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnCareateCourse == null) {
        break missingId;
      }

      id = R.id.ed_course_name_input;
      EditText edCourseNameInput = ViewBindings.findChildViewById(rootView, id);
      if (edCourseNameInput == null) {
        break missingId;
      }

      id = R.id.ll_course_choice;
      LinearLayout llCourseChoice = ViewBindings.findChildViewById(rootView, id);
      if (llCourseChoice == null) {
        break missingId;
      }

      id = R.id.ll_study_group_title;
      LinearLayout llStudyGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStudyGroupTitle == null) {
        break missingId;
      }

      id = R.id.search_bar;
      // Looked up as a plain View because only its id is known here; the next line wraps it.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, which is what the searchBar field stores.
      LayoutSearchTitlebarBinding binding_searchBar = LayoutSearchTitlebarBinding.bind(searchBar);

      id = R.id.select_course_list;
      ListView selectCourseList = ViewBindings.findChildViewById(rootView, id);
      if (selectCourseList == null) {
        break missingId;
      }

      id = R.id.study_count_list;
      ListView studyCountList = ViewBindings.findChildViewById(rootView, id);
      if (studyCountList == null) {
        break missingId;
      }

      id = R.id.tv_choice_course_title;
      TextView tvChoiceCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_choice_study_num_title;
      TextView tvChoiceStudyNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceStudyNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_chourse_chouice_count;
      TextView tvChourseChouiceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChourseChouiceCount == null) {
        break missingId;
      }

      id = R.id.tv_course_group_title;
      TextView tvCourseGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_num_count;
      TextView tvStudyNumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyNumCount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is cast again for the root field,
      // which matches activityMain.
      return new ActivityCourseEditBinding((RelativeLayout) rootView, activityMain, btnCareateCourse,
          edCourseNameInput, llCourseChoice, llStudyGroupTitle, binding_searchBar,
          selectCourseList, studyCountList, tvChoiceCourseTitle, tvChoiceStudyNumTitle,
          tvChourseChouiceCount, tvCourseGroupTitle, tvStudyNumCount);
    }
    // Example: if btn_careate_course is found but ed_course_name_input is not, id holds
    // R.id.ed_course_name_input here and the message ends with its full resource name, of the form
    // package:id/ed_course_name_input. Later ids are never checked, so only the first absent view
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
