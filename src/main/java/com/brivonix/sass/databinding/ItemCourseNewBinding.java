/*
 * Binds the item_course_new layout, whose root is a FrameLayout, to ten descendants, including a
 * GifView from the gifview library. bind takes the root as flcontainer by a cast and finds each of
 * the ten children by id in turn. A lookup that returns null exits the labelled block and throws a
 * NullPointerException naming that id. If all ten succeed, the private constructor stores them and
 * every field is non-null.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cunoraz.gifview.library.GifView;
import com.brivonix.sass.R;

public final class ItemCourseNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flcontainer;

  @NonNull
  public final TextView headerRight;

  @NonNull
  public final GifView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final RelativeLayout rlcontainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvIsvip;

  /**
   * Only bind calls it; the views arrive already checked for null.
   */
  private ItemCourseNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flcontainer,
      @NonNull TextView headerRight, @NonNull GifView img01, @NonNull ImageView img02,
      @NonNull RelativeLayout rl01, @NonNull RelativeLayout rl02,
      @NonNull RelativeLayout rlcontainer, @NonNull TextView title, @NonNull TextView tv02,
      @NonNull TextView tvEnterRoom, @NonNull TextView tvIsvip) {
    this.rootView = rootView;
    this.flcontainer = flcontainer;
    this.headerRight = headerRight;
    this.img01 = img01;
    this.img02 = img02;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.rlcontainer = rlcontainer;
    this.title = title;
    this.tv02 = tv02;
    this.tvEnterRoom = tvEnterRoom;
    this.tvIsvip = tvIsvip;
  }

  /**
   * Narrows getRoot to FrameLayout, the same object as flcontainer.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the result is the item root; the manual addView below then attaches
    // it when asked.
    View root = inflater.inflate(R.layout.item_course_new, parent, false);
    // parent must be non-null here, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseNewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Because this cast comes first, a root of the wrong class throws ClassCastException before
      // any lookup runs.
      FrameLayout flcontainer = (FrameLayout) rootView;

      id = R.id.headerRight;
      TextView headerRight = ViewBindings.findChildViewById(rootView, id);
      if (headerRight == null) {
        break missingId;
      }

      id = R.id.img01;
      GifView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.rl01;
      RelativeLayout rl01 = ViewBindings.findChildViewById(rootView, id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl02;
      RelativeLayout rl02 = ViewBindings.findChildViewById(rootView, id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.rlcontainer;
      // rlcontainer is the one container here that is looked up rather than cast, since it is a
      // child of the root.
      RelativeLayout rlcontainer = ViewBindings.findChildViewById(rootView, id);
      if (rlcontainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_enter_room;
      TextView tvEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterRoom == null) {
        break missingId;
      }

      id = R.id.tv_isvip;
      TextView tvIsvip = ViewBindings.findChildViewById(rootView, id);
      if (tvIsvip == null) {
        break missingId;
      }

      return new ItemCourseNewBinding((FrameLayout) rootView, flcontainer, headerRight, img01, img02,
          rl01, rl02, rlcontainer, title, tv02, tvEnterRoom, tvIsvip);
    }
    // id holds the value from the failed lookup, for example R.id.tv02 if tv02 alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
