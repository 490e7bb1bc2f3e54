/*
 * Holds typed references to the views of the activity_play_detail layout, whose root is a
 * LinearLayout: ImageViews, ConstraintLayouts, LinearLayouts, TextViews, a SeekBar, a PDFView, two
 * RecyclerViews, a SquareImageView and an XTabLayout. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind resolves every child by id, in the order the fields
 * are declared, and only then calls the private constructor. The first child not found stops the
 * lookup and is reported by resource name in a NullPointerException, so a binding is either
 * complete or not created at all.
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

import com.androidkun.xtablayout.XTabLayout;
import com.github.barteksc.pdfviewer.PDFView;
import com.brivonix.sass.R;
import com.brivonix.sass.record.SquareImageView;

public final class ActivityPlayDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it as a LinearLayout, and the cast in bind fixes
   * which root element the layout must have.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are final and non-null: each is set once from a successful lookup, so
   * callers can use them without null checks for as long as they hold the binding.
   */
  @NonNull
  public final ImageView btnCatalog;

  @NonNull
  public final ImageView btnNextSong;

  @NonNull
  public final ImageView btnPlayCollect;

  @NonNull
  public final ImageView btnPlayMode;

  @NonNull
  public final ImageView btnPlayState;

  @NonNull
  public final ImageView btnPreSong;

  /**
   * clBottomAudio, clPPT, clPlay, clRelated and clTab1 are all required, so any variant of this
   * layout must keep each of them with a ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout clBottomAudio;

  @NonNull
  public final ConstraintLayout clPPT;

  @NonNull
  public final ConstraintLayout clPlay;

  @NonNull
  public final ConstraintLayout clRelated;

  @NonNull
  public final ConstraintLayout clTab1;

  /**
   * Held as a RelativeLayout; the lookup in bind casts the view with id flTab to this type, so the
   * layout must declare it as one.
   */
  @NonNull
  public final RelativeLayout flTab;

  /**
   * Looked up under iv_back; the snake_case id maps to this camelCase field, as iv_share does to
   * ivShare.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPPTEmpty;

  @NonNull
  public final LinearLayout llPlayBs1;

  @NonNull
  public final LinearLayout llPlayCollect;

  @NonNull
  public final LinearLayout llPlayList;

  @NonNull
  public final LinearLayout llPlayMode;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Bound like any other child; nothing here loads a document into the PDFView.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView progressText;

  /**
   * Both RecyclerViews are exposed without adapters or layout managers; nothing in this class sets
   * them.
   */
  @NonNull
  public final RecyclerView rcPPT;

  @NonNull
  public final RecyclerView rcRelated;

  @NonNull
  public final RelativeLayout remotePdfRoot;

  /**
   * The SeekBar is bound as found; its range and listener are not touched here.
   */
  @NonNull
  public final SeekBar seekBar;

  /**
   * SquareImageView is the app's own view class; the view inflated for songCover must be of this
   * type, or the cast in the lookup fails.
   */
  @NonNull
  public final SquareImageView songCover;

  @NonNull
  public final TextView songDesc;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvPlayBs;

  @NonNull
  public final TextView tvPlayBs1;

  @NonNull
  public final TextView tvPlayCollect;

  @NonNull
  public final TextView tvPlayMode;

  /**
   * Like every field here, the XTabLayout is bound but not configured.
   */
  @NonNull
  public final XTabLayout xTablayout;

  /**
   * Parameter order matches the single constructor call at the end of bind; swapping two arguments
   * of the same type, such as two ImageViews, would still compile but bind the wrong views.
   */
  private ActivityPlayDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCatalog,
      @NonNull ImageView btnNextSong, @NonNull ImageView btnPlayCollect,
      @NonNull ImageView btnPlayMode, @NonNull ImageView btnPlayState,
      @NonNull ImageView btnPreSong, @NonNull ConstraintLayout clBottomAudio,
      @NonNull ConstraintLayout clPPT, @NonNull ConstraintLayout clPlay,
      @NonNull ConstraintLayout clRelated, @NonNull ConstraintLayout clTab1,
      @NonNull RelativeLayout flTab, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llPPTEmpty,
      @NonNull LinearLayout llPlayBs1, @NonNull LinearLayout llPlayCollect,
      @NonNull LinearLayout llPlayList, @NonNull LinearLayout llPlayMode,
      @NonNull LinearLayout llTop, @NonNull PDFView pdfView, @NonNull TextView progressText,
      @NonNull RecyclerView rcPPT, @NonNull RecyclerView rcRelated,
      @NonNull RelativeLayout remotePdfRoot, @NonNull SeekBar seekBar,
      @NonNull SquareImageView songCover, @NonNull TextView songDesc, @NonNull TextView songName,
      @NonNull TextView timeText, @NonNull TextView tvPlayBs, @NonNull TextView tvPlayBs1,
      @NonNull TextView tvPlayCollect, @NonNull TextView tvPlayMode,
      @NonNull XTabLayout xTablayout) {
    this.rootView = rootView;
    this.btnCatalog = btnCatalog;
    this.btnNextSong = btnNextSong;
    this.btnPlayCollect = btnPlayCollect;
    this.btnPlayMode = btnPlayMode;
    this.btnPlayState = btnPlayState;
    this.btnPreSong = btnPreSong;
    this.clBottomAudio = clBottomAudio;
    this.clPPT = clPPT;
    this.clPlay = clPlay;
    this.clRelated = clRelated;
    this.clTab1 = clTab1;
    this.flTab = flTab;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llEmpty = llEmpty;
    this.llPPTEmpty = llPPTEmpty;
    this.llPlayBs1 = llPlayBs1;
    this.llPlayCollect = llPlayCollect;
    this.llPlayList = llPlayList;
    this.llPlayMode = llPlayMode;
    this.llTop = llTop;
    this.pdfView = pdfView;
    this.progressText = progressText;
    this.rcPPT = rcPPT;
    this.rcRelated = rcRelated;
    this.remotePdfRoot = remotePdfRoot;
    this.seekBar = seekBar;
    this.songCover = songCover;
    this.songDesc = songDesc;
    this.songName = songName;
    this.timeText = timeText;
    this.tvPlayBs = tvPlayBs;
    this.tvPlayBs1 = tvPlayBs1;
    this.tvPlayCollect = tvPlayCollect;
    this.tvPlayMode = tvPlayMode;
    this.xTablayout = xTablayout;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build the root's layout
    // parameters from the parent while the actual attach stays under attachToParent's control.
    View root = inflater.inflate(R.layout.activity_play_detail, parent, false);
    if (attachToParent) {
      // Runs only when requested, and then needs a non-null parent; because this adds the root
      // before bind, a missing child still leaves the root attached when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of an activity_play_detail tree; children are searched below
   * it, and rootView itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityPlayDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Each lookup casts the found view to its declared type at the assignment, so a view of
      // another class throws ClassCastException instead of being reported as missing.
      ImageView btnCatalog = ViewBindings.findChildViewById(rootView, R.id.btnCatalog);
      if (btnCatalog == null) {
        id = R.id.btnCatalog;
        break missingId;
      }

      ImageView btnNextSong = ViewBindings.findChildViewById(rootView, R.id.btnNextSong);
      if (btnNextSong == null) {
        id = R.id.btnNextSong;
        break missingId;
      }

      ImageView btnPlayCollect = ViewBindings.findChildViewById(rootView, R.id.btnPlayCollect);
      if (btnPlayCollect == null) {
        id = R.id.btnPlayCollect;
        break missingId;
      }

      ImageView btnPlayMode = ViewBindings.findChildViewById(rootView, R.id.btnPlayMode);
      if (btnPlayMode == null) {
        id = R.id.btnPlayMode;
        break missingId;
      }

      ImageView btnPlayState = ViewBindings.findChildViewById(rootView, R.id.btnPlayState);
      if (btnPlayState == null) {
        id = R.id.btnPlayState;
        break missingId;
      }

      ImageView btnPreSong = ViewBindings.findChildViewById(rootView, R.id.btnPreSong);
      if (btnPreSong == null) {
        id = R.id.btnPreSong;
        break missingId;
      }

      // Lookups run in field order; reordering them changes which id is reported when several are
      // missing, but not whether bind succeeds.
      ConstraintLayout clBottomAudio = ViewBindings.findChildViewById(rootView, R.id.clBottomAudio);
      if (clBottomAudio == null) {
        id = R.id.clBottomAudio;
        break missingId;
      }

      ConstraintLayout clPPT = ViewBindings.findChildViewById(rootView, R.id.clPPT);
      if (clPPT == null) {
        id = R.id.clPPT;
        break missingId;
      }

      ConstraintLayout clPlay = ViewBindings.findChildViewById(rootView, R.id.clPlay);
      if (clPlay == null) {
        id = R.id.clPlay;
        break missingId;
      }

      ConstraintLayout clRelated = ViewBindings.findChildViewById(rootView, R.id.clRelated);
      if (clRelated == null) {
        id = R.id.clRelated;
        break missingId;
      }

      ConstraintLayout clTab1 = ViewBindings.findChildViewById(rootView, R.id.clTab1);
      if (clTab1 == null) {
        id = R.id.clTab1;
        break missingId;
      }

      RelativeLayout flTab = ViewBindings.findChildViewById(rootView, R.id.flTab);
      if (flTab == null) {
        id = R.id.flTab;
        break missingId;
      }

      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      ImageView ivShare = ViewBindings.findChildViewById(rootView, R.id.iv_share);
      if (ivShare == null) {
        id = R.id.iv_share;
        break missingId;
      }

      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, R.id.llEmpty);
      if (llEmpty == null) {
        id = R.id.llEmpty;
        break missingId;
      }

      LinearLayout llPPTEmpty = ViewBindings.findChildViewById(rootView, R.id.llPPTEmpty);
      if (llPPTEmpty == null) {
        id = R.id.llPPTEmpty;
        break missingId;
      }

      LinearLayout llPlayBs1 = ViewBindings.findChildViewById(rootView, R.id.llPlayBs1);
      if (llPlayBs1 == null) {
        id = R.id.llPlayBs1;
        break missingId;
      }

      LinearLayout llPlayCollect = ViewBindings.findChildViewById(rootView, R.id.llPlayCollect);
      if (llPlayCollect == null) {
        id = R.id.llPlayCollect;
        break missingId;
      }

      LinearLayout llPlayList = ViewBindings.findChildViewById(rootView, R.id.llPlayList);
      if (llPlayList == null) {
        id = R.id.llPlayList;
        break missingId;
      }

      LinearLayout llPlayMode = ViewBindings.findChildViewById(rootView, R.id.llPlayMode);
      if (llPlayMode == null) {
        id = R.id.llPlayMode;
        break missingId;
      }

      LinearLayout llTop = ViewBindings.findChildViewById(rootView, R.id.llTop);
      if (llTop == null) {
        id = R.id.llTop;
        break missingId;
      }

      // A missing PDFView is reported as R.id.pdfView and stops the remaining lookups.
      PDFView pdfView = ViewBindings.findChildViewById(rootView, R.id.pdfView);
      if (pdfView == null) {
        id = R.id.pdfView;
        break missingId;
      }

      TextView progressText = ViewBindings.findChildViewById(rootView, R.id.progressText);
      if (progressText == null) {
        id = R.id.progressText;
        break missingId;
      }

      RecyclerView rcPPT = ViewBindings.findChildViewById(rootView, R.id.rcPPT);
      if (rcPPT == null) {
        id = R.id.rcPPT;
        break missingId;
      }

      RecyclerView rcRelated = ViewBindings.findChildViewById(rootView, R.id.rcRelated);
      if (rcRelated == null) {
        id = R.id.rcRelated;
        break missingId;
      }

      // remote_pdf_root maps to remotePdfRoot; it is a separate required RelativeLayout, so its
      // presence is checked independently of pdfView.
      RelativeLayout remotePdfRoot = ViewBindings.findChildViewById(rootView, R.id.remote_pdf_root);
      if (remotePdfRoot == null) {
        id = R.id.remote_pdf_root;
        break missingId;
      }

      SeekBar seekBar = ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        id = R.id.seekBar;
        break missingId;
      }

      SquareImageView songCover = ViewBindings.findChildViewById(rootView, R.id.songCover);
      if (songCover == null) {
        id = R.id.songCover;
        break missingId;
      }

      TextView songDesc = ViewBindings.findChildViewById(rootView, R.id.songDesc);
      if (songDesc == null) {
        id = R.id.songDesc;
        break missingId;
      }

      TextView songName = ViewBindings.findChildViewById(rootView, R.id.songName);
      if (songName == null) {
        id = R.id.songName;
        break missingId;
      }

      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.timeText);
      if (timeText == null) {
        id = R.id.timeText;
        break missingId;
      }

      TextView tvPlayBs = ViewBindings.findChildViewById(rootView, R.id.tvPlayBs);
      if (tvPlayBs == null) {
        id = R.id.tvPlayBs;
        break missingId;
      }

      TextView tvPlayBs1 = ViewBindings.findChildViewById(rootView, R.id.tvPlayBs1);
      if (tvPlayBs1 == null) {
        id = R.id.tvPlayBs1;
        break missingId;
      }

      TextView tvPlayCollect = ViewBindings.findChildViewById(rootView, R.id.tvPlayCollect);
      if (tvPlayCollect == null) {
        id = R.id.tvPlayCollect;
        break missingId;
      }

      TextView tvPlayMode = ViewBindings.findChildViewById(rootView, R.id.tvPlayMode);
      if (tvPlayMode == null) {
        id = R.id.tvPlayMode;
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the constructor below is reached.
      XTabLayout xTablayout = ViewBindings.findChildViewById(rootView, R.id.xTablayout);
      if (xTablayout == null) {
        id = R.id.xTablayout;
        break missingId;
      }

      // The cast is the only check on the root's type; a root of any other class throws
      // ClassCastException after all children were found.
      return new ActivityPlayDetailBinding((LinearLayout) rootView, btnCatalog, btnNextSong,
          btnPlayCollect, btnPlayMode, btnPlayState, btnPreSong, clBottomAudio, clPPT, clPlay,
          clRelated, clTab1, flTab, ivBack, ivShare, llEmpty, llPPTEmpty, llPlayBs1, llPlayCollect,
          llPlayList, llPlayMode, llTop, pdfView, progressText, rcPPT, rcRelated, remotePdfRoot,
          seekBar, songCover, songDesc, songName, timeText, tvPlayBs, tvPlayBs1, tvPlayCollect,
          tvPlayMode, xTablayout);
    }
    // Example: with btnCatalog present but btnNextSong absent, id is R.id.btnNextSong, and
    // getResourceName yields a name of the form package:id/btnNextSong, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the result of bind non-null, as its annotation
    // states.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
