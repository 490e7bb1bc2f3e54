/*
 * Binds the activity_persioninfo layout: a LinearLayout root, a RoundImageView, four LinearLayout
 * rows, a nested title bar held as a LayoutTitlebarBinding, and seven TextViews. Each inflate
 * overload inflates without attaching, optionally adds the root to the parent, and passes it to
 * bind. bind looks up thirteen ids in a fixed order and builds the nested title binding partway
 * through. It returns an instance only when all are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.base.RoundImageView;

public final class ActivityPersioninfoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout when the instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RoundImageView from the base package; bind assigns the lookup result to
   * this type, so a view of another class under iv_header throws ClassCastException.
   */
  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llNick;

  /**
   * A binding built over the view under R.id.title, not the raw view.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTitleArea;

  @NonNull
  public final TextView tvTitleGender;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvTitleNick;

  /**
   * Private; only bind calls it, after every argument has passed a null check.
   */
  private ActivityPersioninfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivHeader, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llHeader, @NonNull LinearLayout llNick,
      @NonNull LayoutTitlebarBinding title, @NonNull TextView tvArea, @NonNull TextView tvGender,
      @NonNull TextView tvNick, @NonNull TextView tvTitleArea, @NonNull TextView tvTitleGender,
      @NonNull TextView tvTitleHeader, @NonNull TextView tvTitleNick) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llArea = llArea;
    this.llGender = llGender;
    this.llHeader = llHeader;
    this.llNick = llNick;
    this.title = title;
    this.tvArea = tvArea;
    this.tvGender = tvGender;
    this.tvNick = tvNick;
    this.tvTitleArea = tvTitleArea;
    this.tvTitleGender = tvTitleGender;
    this.tvTitleHeader = tvTitleHeader;
    this.tvTitleNick = tvTitleNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersioninfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersioninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView below, never by the inflater, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_persioninfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersioninfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the missing view. For
      // example, with iv_header present and ll_area absent, the message names R.id.ll_area.
      id = R.id.iv_header;
      RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      // The title bar is checked and bound between the row layouts and the text views. A missing
      // tv_area is therefore reported only after LayoutTitlebarBinding.bind has already run on the
      // title view, and that nested binding is then dropped along with everything else.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      // Each tv_* id and its tv_title_* counterpart are distinct ids, looked up and stored
      // separately.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The four tv_title_* lookups run last, in the order area, gender, header, nick, which
      // differs from the row order above.
      id = R.id.tv_title_area;
      TextView tvTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArea == null) {
        break missingId;
      }

      id = R.id.tv_title_gender;
      TextView tvTitleGender = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGender == null) {
        break missingId;
      }

      id = R.id.tv_title_header;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.tv_title_nick;
      TextView tvTitleNick = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNick == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all thirteen lookups succeed; a root of another
      // type fails here with ClassCastException.
      return new ActivityPersioninfoBinding((LinearLayout) rootView, ivHeader, llArea, llGender,
          llHeader, llNick, binding_title, tvArea, tvGender, tvNick, tvTitleArea, tvTitleGender,
          tvTitleHeader, tvTitleNick);
    }
    // Reached only through a break, so id is one of the thirteen ids assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
