/*
 * Gives typed access to eleven child views of the activity_tjzz layout under a RelativeLayout
 * root, among them a ConstraintLayout, a SeekBar, a RecyclerView, a MarqueeTextView and a
 * BaseXTabLayout. inflate builds the tree and passes its root to bind, which looks up each id in
 * field order and throws naming the first one absent. Unlike the other bindings here, there is no
 * container field and no nested binding. The root is reached only through getRoot, and every field
 * is a view found by id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.base.MarqueeTextView;
import com.brivonix.sass.record.view.BaseXTabLayout;

public final class ActivityTjzzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomAudio;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivPlayClose;

  @NonNull
  public final ImageView ivPlayState;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rcTitle;

  /**
   * reTjzz is a child found by the id re_tjzz, not the root; code that needs the root must use
   * getRoot.
   */
  @NonNull
  public final RelativeLayout reTjzz;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAudioTime;

  /**
   * MarqueeTextView is a project class; the lookup below requires the view at tvAudioTitle to be
   * that class or a subclass.
   */
  @NonNull
  public final MarqueeTextView tvAudioTitle;

  @NonNull
  public final BaseXTabLayout xTablayoutTwo;

  private ActivityTjzzBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottomAudio, @NonNull ImageView ivOrderType,
      @NonNull ImageView ivPlayClose, @NonNull ImageView ivPlayState,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView rcTitle,
      @NonNull RelativeLayout reTjzz, @NonNull SeekBar seekBar, @NonNull TextView tvAudioTime,
      @NonNull MarqueeTextView tvAudioTitle, @NonNull BaseXTabLayout xTablayoutTwo) {
    this.rootView = rootView;
    this.clBottomAudio = clBottomAudio;
    this.ivOrderType = ivOrderType;
    this.ivPlayClose = ivPlayClose;
    this.ivPlayState = ivPlayState;
    this.llEmpty = llEmpty;
    this.rcTitle = rcTitle;
    this.reTjzz = reTjzz;
    this.seekBar = seekBar;
    this.tvAudioTime = tvAudioTime;
    this.tvAudioTitle = tvAudioTitle;
    this.xTablayoutTwo = xTablayoutTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTjzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind later casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_tjzz, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTjzzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup is tried in turn, and a null result breaks out with id still set. So if seekBar
    // and tvAudioTime are both absent, the message names seekBar and the rest are skipped.
    missingId: {
      id = R.id.clBottomAudio;
      // findChildViewById returns the declared type through a generic cast. A view of another
      // class under this id therefore fails with ClassCastException at this assignment rather than
      // reaching the break.
      ConstraintLayout clBottomAudio = ViewBindings.findChildViewById(rootView, id);
      if (clBottomAudio == null) {
        break missingId;
      }

      id = R.id.ivOrderType;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.ivPlayClose;
      ImageView ivPlayClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayClose == null) {
        break missingId;
      }

      id = R.id.ivPlayState;
      ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayState == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rcTitle;
      RecyclerView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.re_tjzz;
      RelativeLayout reTjzz = ViewBindings.findChildViewById(rootView, id);
      if (reTjzz == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvAudioTime;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tvAudioTitle;
      MarqueeTextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.xTablayoutTwo;
      BaseXTabLayout xTablayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (xTablayoutTwo == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all eleven views are found.
      return new ActivityTjzzBinding((RelativeLayout) rootView, clBottomAudio, ivOrderType,
          ivPlayClose, ivPlayState, llEmpty, rcTitle, reTjzz, seekBar, tvAudioTime, tvAudioTitle,
          xTablayoutTwo);
    }
    // getResourceName turns the failing int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
