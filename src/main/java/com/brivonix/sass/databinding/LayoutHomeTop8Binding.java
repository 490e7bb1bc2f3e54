/*
 * Binds layout_home_top_8: a RoundLinearLayout root with eight LinearLayout entries, tv1 to tv8,
 * and the three RoundTextView views rv_free, rv_live_num and tv_tjzz. Both inflate overloads build
 * the tree from the layout and pass it to bind. bind resolves all eleven ids in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * id not found. Fields are final and are set once in the private constructor.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivonix.sass.R;

/**
 * ViewBinding class for layout file 'layout_home_top_8.xml'.
 */
public final class LayoutHomeTop8Binding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the passed view to RoundLinearLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final RoundTextView rvFree;

  @NonNull
  public final RoundTextView rvLiveNum;

  /**
   * tv1 to tv8 are typed LinearLayout, not TextView, so setText is not available on these fields.
   */
  @NonNull
  public final LinearLayout tv1;

  @NonNull
  public final LinearLayout tv2;

  @NonNull
  public final LinearLayout tv3;

  @NonNull
  public final LinearLayout tv4;

  @NonNull
  public final LinearLayout tv5;

  @NonNull
  public final LinearLayout tv6;

  @NonNull
  public final LinearLayout tv7;

  @NonNull
  public final LinearLayout tv8;

  @NonNull
  public final RoundTextView tvTjzz;

  private LayoutHomeTop8Binding(@NonNull RoundLinearLayout rootView, @NonNull RoundTextView rvFree,
      @NonNull RoundTextView rvLiveNum, @NonNull LinearLayout tv1, @NonNull LinearLayout tv2,
      @NonNull LinearLayout tv3, @NonNull LinearLayout tv4, @NonNull LinearLayout tv5,
      @NonNull LinearLayout tv6, @NonNull LinearLayout tv7, @NonNull LinearLayout tv8,
      @NonNull RoundTextView tvTjzz) {
    this.rootView = rootView;
    this.rvFree = rvFree;
    this.rvLiveNum = rvLiveNum;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvTjzz = tvTjzz;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTop8Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTop8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params. When
    // attachToParent is true, addView attaches the root, and a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_top_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTop8Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Eleven checks run top to bottom, each setting id first. If tv3 and tv_tjzz are both missing,
    // the break comes at tv3 and the message names it, since the later lookups never run.
    missingId: {
      id = R.id.rv_free;
      RoundTextView rvFree = ViewBindings.findChildViewById(rootView, id);
      if (rvFree == null) {
        break missingId;
      }

      id = R.id.rv_live_num;
      RoundTextView rvLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveNum == null) {
        break missingId;
      }

      id = R.id.tv1;
      LinearLayout tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      LinearLayout tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      LinearLayout tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      LinearLayout tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      LinearLayout tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      LinearLayout tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      LinearLayout tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      LinearLayout tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_tjzz;
      RoundTextView tvTjzz = ViewBindings.findChildViewById(rootView, id);
      if (tvTjzz == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, which is what allows every field to be
      // @NonNull.
      return new LayoutHomeTop8Binding((RoundLinearLayout) rootView, rvFree, rvLiveNum, tv1, tv2,
          tv3, tv4, tv5, tv6, tv7, tv8, tvTjzz);
    }
    // getResourceName gives the id's full resource name for the message, and the thrown type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
