/*
 * Wraps one inflated layout whose LinearLayout root holds twelve Buttons, each exposed as a final
 * field. inflate creates R.layout.samples and passes the root to bind, which can also be called
 * directly on a tree that is already inflated. bind looks up the twelve ids in a fixed order and
 * builds the binding only if every one is found. The first missing id ends the search and is
 * reported by name in a NullPointerException.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class SamplesBinding implements ViewBinding {
  /**
   * The same view that was given to bind, returned by getRoot; all twelve Buttons are found inside
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deepzoom;

  @NonNull
  public final Button download;

  @NonNull
  public final Button gallery;

  @NonNull
  public final Button imageSearch;

  @NonNull
  public final Button imageView;

  @NonNull
  public final Button kenburns;

  @NonNull
  public final Button lollipopTransition;

  @NonNull
  public final Button rounded;

  @NonNull
  public final Button twitter;

  @NonNull
  public final Button twitterGson;

  @NonNull
  public final Button twitterKotlin;

  @NonNull
  public final Button upload;

  /**
   * Only bind calls this, after checking each Button; the constructor only stores references.
   */
  private SamplesBinding(@NonNull LinearLayout rootView, @NonNull Button deepzoom,
      @NonNull Button download, @NonNull Button gallery, @NonNull Button imageSearch,
      @NonNull Button imageView, @NonNull Button kenburns, @NonNull Button lollipopTransition,
      @NonNull Button rounded, @NonNull Button twitter, @NonNull Button twitterGson,
      @NonNull Button twitterKotlin, @NonNull Button upload) {
    this.rootView = rootView;
    this.deepzoom = deepzoom;
    this.download = download;
    this.gallery = gallery;
    this.imageSearch = imageSearch;
    this.imageView = imageView;
    this.kenburns = kenburns;
    this.lollipopTransition = lollipopTransition;
    this.rounded = rounded;
    this.twitter = twitter;
    this.twitterGson = twitterGson;
    this.twitterKotlin = twitterKotlin;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout params and is left unattached.
   */
  @NonNull
  public static SamplesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamplesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only to shape the root's layout params. Attaching is done by addView
    // below so that the inflater returns the layout root, not the parent, and bind receives the
    // right view. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.samples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each Button is assigned from a generic lookup, so a non-Button view under one of these ids
   * fails with ClassCastException at that line instead of with the missing-view error.
   */
  @NonNull
  public static SamplesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    // The block exits at the first null lookup, with id still set to that lookup's id. For
    // example, a layout lacking only R.id.kenburns and R.id.upload reports kenburns, the earlier
    // of the two.
    missingId: {
      id = R.id.deepzoom;
      Button deepzoom = ViewBindings.findChildViewById(rootView, id);
      if (deepzoom == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.gallery;
      Button gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.image_search;
      Button imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.image_view;
      Button imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.kenburns;
      Button kenburns = ViewBindings.findChildViewById(rootView, id);
      if (kenburns == null) {
        break missingId;
      }

      id = R.id.lollipop_transition;
      Button lollipopTransition = ViewBindings.findChildViewById(rootView, id);
      if (lollipopTransition == null) {
        break missingId;
      }

      id = R.id.rounded;
      Button rounded = ViewBindings.findChildViewById(rootView, id);
      if (rounded == null) {
        break missingId;
      }

      id = R.id.twitter;
      Button twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.twitter_gson;
      Button twitterGson = ViewBindings.findChildViewById(rootView, id);
      if (twitterGson == null) {
        break missingId;
      }

      id = R.id.twitter_kotlin;
      Button twitterKotlin = ViewBindings.findChildViewById(rootView, id);
      if (twitterKotlin == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all twelve lookups, so a root of another type fails with
      // ClassCastException only when every Button is present.
      return new SamplesBinding((LinearLayout) rootView, deepzoom, download, gallery, imageSearch,
          imageView, kenburns, lollipopTransition, rounded, twitter, twitterGson, twitterKotlin,
          upload);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
