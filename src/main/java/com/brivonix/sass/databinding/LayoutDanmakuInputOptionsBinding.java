/*
 * Gives typed, non-null access to the views of the danmaku input options layout. Both inflate
 * overloads inflate the layout resource and pass the new root to bind, which looks up each
 * required child by id, stops at the first one that is absent, and either builds the binding or
 * throws with that id's resource name. The private constructor only stores what bind found, so
 * each instance has all 24 public view fields set and a root that is the bound LinearLayout
 * itself. Callers take the top-level view from getRoot to place it in a hierarchy.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

/**
 * Field names follow the ids looked up in bind, in camel case without underscores:
 * input_options_color_drak_blue becomes inputOptionsColorDrakBlue and input_options_group_textsize
 * becomes inputOptionsGroupTextsize, so renaming an id means changing its lookup and its field
 * together.
 */
public final class LayoutDanmakuInputOptionsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view passed to bind, cast to
   * LinearLayout, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout inputOptionsBasic;

  @NonNull
  public final RadioButton inputOptionsBottomType;

  @NonNull
  public final RadioButton inputOptionsColorBlue;

  @NonNull
  public final RadioButton inputOptionsColorBrown;

  @NonNull
  public final RadioButton inputOptionsColorCurrent;

  @NonNull
  public final RadioButton inputOptionsColorDrakBlue;

  @NonNull
  public final RadioButton inputOptionsColorGreen;

  /**
   * One of three RadioGroup fields beside the RadioButton ones; each is checked for null in bind
   * like any other view, so a layout lacking this id cannot be bound at all.
   */
  @NonNull
  public final RadioGroup inputOptionsColorGroup;

  @NonNull
  public final RadioButton inputOptionsColorLightGreen;

  @NonNull
  public final RadioButton inputOptionsColorLiteBlue;

  @NonNull
  public final ImageView inputOptionsColorMoreIcon;

  @NonNull
  public final RadioButton inputOptionsColorOrange;

  @NonNull
  public final RadioButton inputOptionsColorPink;

  @NonNull
  public final RadioButton inputOptionsColorPurple;

  @NonNull
  public final RadioButton inputOptionsColorRed;

  @NonNull
  public final RadioButton inputOptionsColorWhite;

  @NonNull
  public final RadioButton inputOptionsColorYellow;

  @NonNull
  public final RadioGroup inputOptionsGroupTextsize;

  @NonNull
  public final RadioGroup inputOptionsGroupType;

  @NonNull
  public final RadioButton inputOptionsMediumTextsize;

  @NonNull
  public final LinearLayout inputOptionsMore;

  @NonNull
  public final RadioButton inputOptionsRlType;

  @NonNull
  public final RadioButton inputOptionsSmallTextsize;

  @NonNull
  public final RadioButton inputOptionsTopType;

  /**
   * Private, so instances come only from bind once every lookup has returned non-null. Parameters
   * follow the lookup order in bind; since many share the RadioButton type, swapping two of them
   * would still compile but store each button under the other's field.
   */
  private LayoutDanmakuInputOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inputOptionsBasic, @NonNull RadioButton inputOptionsBottomType,
      @NonNull RadioButton inputOptionsColorBlue, @NonNull RadioButton inputOptionsColorBrown,
      @NonNull RadioButton inputOptionsColorCurrent, @NonNull RadioButton inputOptionsColorDrakBlue,
      @NonNull RadioButton inputOptionsColorGreen, @NonNull RadioGroup inputOptionsColorGroup,
      @NonNull RadioButton inputOptionsColorLightGreen,
      @NonNull RadioButton inputOptionsColorLiteBlue,
      @NonNull ImageView inputOptionsColorMoreIcon, @NonNull RadioButton inputOptionsColorOrange,
      @NonNull RadioButton inputOptionsColorPink, @NonNull RadioButton inputOptionsColorPurple,
      @NonNull RadioButton inputOptionsColorRed, @NonNull RadioButton inputOptionsColorWhite,
      @NonNull RadioButton inputOptionsColorYellow,
      @NonNull RadioGroup inputOptionsGroupTextsize, @NonNull RadioGroup inputOptionsGroupType,
      @NonNull RadioButton inputOptionsMediumTextsize, @NonNull LinearLayout inputOptionsMore,
      @NonNull RadioButton inputOptionsRlType, @NonNull RadioButton inputOptionsSmallTextsize,
      @NonNull RadioButton inputOptionsTopType) {
    this.rootView = rootView;
    this.inputOptionsBasic = inputOptionsBasic;
    this.inputOptionsBottomType = inputOptionsBottomType;
    this.inputOptionsColorBlue = inputOptionsColorBlue;
    this.inputOptionsColorBrown = inputOptionsColorBrown;
    this.inputOptionsColorCurrent = inputOptionsColorCurrent;
    this.inputOptionsColorDrakBlue = inputOptionsColorDrakBlue;
    this.inputOptionsColorGreen = inputOptionsColorGreen;
    this.inputOptionsColorGroup = inputOptionsColorGroup;
    this.inputOptionsColorLightGreen = inputOptionsColorLightGreen;
    this.inputOptionsColorLiteBlue = inputOptionsColorLiteBlue;
    this.inputOptionsColorMoreIcon = inputOptionsColorMoreIcon;
    this.inputOptionsColorOrange = inputOptionsColorOrange;
    this.inputOptionsColorPink = inputOptionsColorPink;
    this.inputOptionsColorPurple = inputOptionsColorPurple;
    this.inputOptionsColorRed = inputOptionsColorRed;
    this.inputOptionsColorWhite = inputOptionsColorWhite;
    this.inputOptionsColorYellow = inputOptionsColorYellow;
    this.inputOptionsGroupTextsize = inputOptionsGroupTextsize;
    this.inputOptionsGroupType = inputOptionsGroupType;
    this.inputOptionsMediumTextsize = inputOptionsMediumTextsize;
    this.inputOptionsMore = inputOptionsMore;
    this.inputOptionsRlType = inputOptionsRlType;
    this.inputOptionsSmallTextsize = inputOptionsSmallTextsize;
    this.inputOptionsTopType = inputOptionsTopType;
  }

  /**
   * Returns the view bind received; every public field refers to a view inside its subtree, so
   * adding this root to a parent brings them all along.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are not turned into
   * layout parameters and nothing is attached; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static LayoutDanmakuInputOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Hands parent to the inflater only to build the root's layout parameters, always with attach
   * false, then adds the root itself when attachToParent is set, so the binding wraps the same
   * root either way. A true attachToParent needs a non-null parent, because addView is called on
   * it.
   */
  @NonNull
  public static LayoutDanmakuInputOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_danmaku_input_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; a view that is not a ViewGroup makes the
   * first lookup return null, so the error names input_options_basic, and the view must be a
   * LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static LayoutDanmakuInputOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the failing one; if
    // input_options_color_blue and input_options_color_red are both absent, only the blue id is
    // named, since lookups run in alphabetical id order.
    missingId: {
      id = R.id.input_options_basic;
      // findChildViewById searches the root's children and their subtrees, never the root itself;
      // its result is cast to the variable's type here, so a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      LinearLayout inputOptionsBasic = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsBasic == null) {
        break missingId;
      }

      id = R.id.input_options_bottom_type;
      RadioButton inputOptionsBottomType = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsBottomType == null) {
        break missingId;
      }

      id = R.id.input_options_color_blue;
      RadioButton inputOptionsColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorBlue == null) {
        break missingId;
      }

      id = R.id.input_options_color_brown;
      RadioButton inputOptionsColorBrown = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorBrown == null) {
        break missingId;
      }

      id = R.id.input_options_color_current;
      RadioButton inputOptionsColorCurrent = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorCurrent == null) {
        break missingId;
      }

      id = R.id.input_options_color_drak_blue;
      RadioButton inputOptionsColorDrakBlue = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorDrakBlue == null) {
        break missingId;
      }

      id = R.id.input_options_color_green;
      RadioButton inputOptionsColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorGreen == null) {
        break missingId;
      }

      // Checked between the green and light green buttons because the lookup order is alphabetical
      // by id, not by position in the layout.
      id = R.id.input_options_color_group;
      RadioGroup inputOptionsColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorGroup == null) {
        break missingId;
      }

      id = R.id.input_options_color_light_green;
      RadioButton inputOptionsColorLightGreen = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorLightGreen == null) {
        break missingId;
      }

      id = R.id.input_options_color_lite_blue;
      RadioButton inputOptionsColorLiteBlue = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorLiteBlue == null) {
        break missingId;
      }

      id = R.id.input_options_color_more_icon;
      ImageView inputOptionsColorMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorMoreIcon == null) {
        break missingId;
      }

      id = R.id.input_options_color_orange;
      RadioButton inputOptionsColorOrange = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorOrange == null) {
        break missingId;
      }

      id = R.id.input_options_color_pink;
      RadioButton inputOptionsColorPink = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorPink == null) {
        break missingId;
      }

      id = R.id.input_options_color_purple;
      RadioButton inputOptionsColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorPurple == null) {
        break missingId;
      }

      id = R.id.input_options_color_red;
      RadioButton inputOptionsColorRed = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorRed == null) {
        break missingId;
      }

      id = R.id.input_options_color_white;
      RadioButton inputOptionsColorWhite = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorWhite == null) {
        break missingId;
      }

      id = R.id.input_options_color_yellow;
      RadioButton inputOptionsColorYellow = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsColorYellow == null) {
        break missingId;
      }

      id = R.id.input_options_group_textsize;
      RadioGroup inputOptionsGroupTextsize = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsGroupTextsize == null) {
        break missingId;
      }

      id = R.id.input_options_group_type;
      RadioGroup inputOptionsGroupType = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsGroupType == null) {
        break missingId;
      }

      id = R.id.input_options_medium_textsize;
      RadioButton inputOptionsMediumTextsize = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsMediumTextsize == null) {
        break missingId;
      }

      id = R.id.input_options_more;
      LinearLayout inputOptionsMore = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsMore == null) {
        break missingId;
      }

      id = R.id.input_options_rl_type;
      RadioButton inputOptionsRlType = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsRlType == null) {
        break missingId;
      }

      id = R.id.input_options_small_textsize;
      RadioButton inputOptionsSmallTextsize = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsSmallTextsize == null) {
        break missingId;
      }

      id = R.id.input_options_top_type;
      RadioButton inputOptionsTopType = ViewBindings.findChildViewById(rootView, id);
      if (inputOptionsTopType == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null; the root is cast to LinearLayout here,
      // so a root of another class fails with ClassCastException only after every child was found.
      return new LayoutDanmakuInputOptionsBinding((LinearLayout) rootView, inputOptionsBasic,
          inputOptionsBottomType, inputOptionsColorBlue, inputOptionsColorBrown,
          inputOptionsColorCurrent, inputOptionsColorDrakBlue, inputOptionsColorGreen,
          inputOptionsColorGroup, inputOptionsColorLightGreen, inputOptionsColorLiteBlue,
          inputOptionsColorMoreIcon, inputOptionsColorOrange, inputOptionsColorPink,
          inputOptionsColorPurple, inputOptionsColorRed, inputOptionsColorWhite,
          inputOptionsColorYellow, inputOptionsGroupTextsize, inputOptionsGroupType,
          inputOptionsMediumTextsize, inputOptionsMore, inputOptionsRlType,
          inputOptionsSmallTextsize, inputOptionsTopType);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the message,
    // and itself throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to catch it; a layout lacking
    // any required id fails here at bind time instead of at a later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
