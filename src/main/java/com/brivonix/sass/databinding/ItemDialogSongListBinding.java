/*
 * Binds the item_dialog_song_list layout, whose LinearLayout root must contain a close image, a
 * SpectrumDrawView and a song name text. inflate creates the tree and delegates to bind. bind
 * looks the three up in order and builds the binding only if all are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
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
import com.brivonix.sass.record.weight.SpectrumDrawView;

public final class ItemDialogSongListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * The field is typed as the app's SpectrumDrawView. The view under the imgAnim id must be that
   * class or a subclass, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final SpectrumDrawView imgAnim;

  @NonNull
  public final TextView songName;

  private ItemDialogSongListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull SpectrumDrawView imgAnim, @NonNull TextView songName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgAnim = imgAnim;
    this.songName = songName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogSongListBinding inflate(@NonNull LayoutInflater inflater) {
    // This leaves the root unattached; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The manual addView below keeps the returned view
    // the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_song_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogSongListBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // btnClose is searched first, so its id is the one reported when several views are absent.
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imgAnim;
      SpectrumDrawView imgAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgAnim == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      // The root is checked as a LinearLayout only here, after every lookup succeeds.
      return new ItemDialogSongListBinding((LinearLayout) rootView, btnClose, imgAnim, songName);
    }
    // getResourceName converts the failing id into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
