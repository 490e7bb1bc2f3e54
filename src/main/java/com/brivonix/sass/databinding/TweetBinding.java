/*
 * Binds the tweet layout, a LinearLayout root with two TextViews and an ImageView, to typed
 * fields. inflate builds the tree and hands its root to bind. bind looks up handle, image and
 * tweet in that order and throws naming the first id not found.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class TweetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView handle;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tweet;

  /**
   * Called only from bind once all three views are known to exist.
   */
  private TweetBinding(@NonNull LinearLayout rootView, @NonNull TextView handle,
      @NonNull ImageView image, @NonNull TextView tweet) {
    this.rootView = rootView;
    this.handle = handle;
    this.image = image;
    this.tweet = tweet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TweetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TweetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater, so the value passed to
    // bind is the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tweet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TweetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.handle;
      TextView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tweet;
      TextView tweet = ViewBindings.findChildViewById(rootView, id);
      if (tweet == null) {
        break missingId;
      }

      return new TweetBinding((LinearLayout) rootView, handle, image, tweet);
    }
    // If image is absent, handle was found first and id was then set to image's id, so the message
    // names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
