/*
 * Binds the dialog_song_list layout to a text view indexBtn and a VerticalRecyclerView rcSong from
 * the XPopup widget package. Inflation never attaches inside LayoutInflater; when attachment is
 * asked for, it is a separate addView. bind then resolves both ids or throws a
 * NullPointerException naming the missing one, so both final fields stay non-null for the
 * binding's lifetime.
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
import com.lxj.xpopup.widget.VerticalRecyclerView;

public final class DialogSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indexBtn;

  @NonNull
  public final VerticalRecyclerView rcSong;

  private DialogSongListBinding(@NonNull LinearLayout rootView, @NonNull TextView indexBtn,
      @NonNull VerticalRecyclerView rcSong) {
    this.rootView = rootView;
    this.indexBtn = indexBtn;
    this.rcSong = rcSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root pick up layout params from the
    // parent without being added to it yet.
    View root = inflater.inflate(R.layout.dialog_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSongListBinding bind(@NonNull View rootView) {
    // id holds the view last looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.indexBtn;
      TextView indexBtn = ViewBindings.findChildViewById(rootView, id);
      if (indexBtn == null) {
        break missingId;
      }

      id = R.id.rcSong;
      // rcSong is checked after indexBtn, so if both ids are absent the message names indexBtn.
      VerticalRecyclerView rcSong = ViewBindings.findChildViewById(rootView, id);
      if (rcSong == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException rather
      // than the missing-view exception.
      return new DialogSongListBinding((LinearLayout) rootView, indexBtn, rcSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
