/*
 * Holds typed references to the views of the activity_device_add_confirm layout, and it wraps the
 * included title bar in its own binding. inflate builds the layout and hands the root to bind.
 * bind looks up each required view by id and either returns a complete binding or throws, naming
 * the first id it could not find. Callers use getRoot as the content view and the public fields in
 * place of findViewById.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityDeviceAddConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edDeviceNum;

  @NonNull
  public final ImageView imgGpsBashou;

  @NonNull
  public final ImageView imgGpsQrcode;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final LinearLayout lllayout;

  /**
   * The title id points at an included layout, so this field is a nested binding rather than a
   * single view.
   */
  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView title01;

  @NonNull
  public final TextView title02;

  @NonNull
  public final TextView txtArea01;

  @NonNull
  public final TextView txtArea02;

  @NonNull
  public final TextView txtBtnAdd;

  /**
   * Private, so instances come only from bind, which passes in views it has already found.
   */
  private ActivityDeviceAddConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edDeviceNum, @NonNull ImageView imgGpsBashou,
      @NonNull ImageView imgGpsQrcode, @NonNull ImageView imgScan, @NonNull LinearLayout lllayout,
      @NonNull LayoutTitlebarBinding title, @NonNull TextView title01, @NonNull TextView title02,
      @NonNull TextView txtArea01, @NonNull TextView txtArea02, @NonNull TextView txtBtnAdd) {
    this.rootView = rootView;
    this.edDeviceNum = edDeviceNum;
    this.imgGpsBashou = imgGpsBashou;
    this.imgGpsQrcode = imgGpsQrcode;
    this.imgScan = imgScan;
    this.lllayout = lllayout;
    this.title = title;
    this.title01 = title01;
    this.title02 = title02;
    this.txtArea01 = txtArea01;
    this.txtArea02 = txtArea02;
    this.txtBtnAdd = txtBtnAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root as the layout itself
    // while the parent still supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_device_add_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labelled block, skips the constructor and falls through
    // to the throw; lookups run in a fixed order, so only the first missing view is reported.
    // Example: if img_scan is absent, the three views before it are found, id holds R.id.img_scan,
    // and the message names that resource.
    missingId: {
      id = R.id.ed_device_num;
      EditText edDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (edDeviceNum == null) {
        break missingId;
      }

      id = R.id.img_gps_bashou;
      ImageView imgGpsBashou = ViewBindings.findChildViewById(rootView, id);
      if (imgGpsBashou == null) {
        break missingId;
      }

      id = R.id.img_gps_qrcode;
      ImageView imgGpsQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgGpsQrcode == null) {
        break missingId;
      }

      id = R.id.img_scan;
      ImageView imgScan = ViewBindings.findChildViewById(rootView, id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.lllayout;
      LinearLayout lllayout = ViewBindings.findChildViewById(rootView, id);
      if (lllayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The included title bar is then checked by its own bind, which can throw for views missing
      // inside it.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      id = R.id.title01;
      TextView title01 = ViewBindings.findChildViewById(rootView, id);
      if (title01 == null) {
        break missingId;
      }

      id = R.id.title02;
      TextView title02 = ViewBindings.findChildViewById(rootView, id);
      if (title02 == null) {
        break missingId;
      }

      id = R.id.txt_area_01;
      TextView txtArea01 = ViewBindings.findChildViewById(rootView, id);
      if (txtArea01 == null) {
        break missingId;
      }

      id = R.id.txt_area_02;
      TextView txtArea02 = ViewBindings.findChildViewById(rootView, id);
      if (txtArea02 == null) {
        break missingId;
      }

      id = R.id.txtBtnAdd;
      TextView txtBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityDeviceAddConfirmBinding((RelativeLayout) rootView, edDeviceNum,
          imgGpsBashou, imgGpsQrcode, imgScan, lllayout, binding_title, title01, title02, txtArea01,
          txtArea02, txtBtnAdd);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
