/*
 * Binds the main layout, a ScrollView root holding six Buttons and a result TextView, into a
 * holder of final fields. Either inflate overload creates the tree and passes it to bind. bind
 * looks up all seven children by id in a fixed order, throws a NullPointerException naming the
 * first one it cannot find, and otherwise builds the holder. Callers use getRoot as the content
 * view and the fields for listeners and text.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class MainBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the inflated root to that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button gotoSendBtn;

  @NonNull
  public final Button gotoSubscribeMessageBtn;

  @NonNull
  public final Button gotoSubscribeMiniProgramMsgBtn;

  @NonNull
  public final Button jumpToOfflinePay;

  @NonNull
  public final Button launchWxBtn;

  @NonNull
  public final Button regBtn;

  @NonNull
  public final TextView resultTv;

  private MainBinding(@NonNull ScrollView rootView, @NonNull Button gotoSendBtn,
      @NonNull Button gotoSubscribeMessageBtn, @NonNull Button gotoSubscribeMiniProgramMsgBtn,
      @NonNull Button jumpToOfflinePay, @NonNull Button launchWxBtn, @NonNull Button regBtn,
      @NonNull TextView resultTv) {
    this.rootView = rootView;
    this.gotoSendBtn = gotoSendBtn;
    this.gotoSubscribeMessageBtn = gotoSubscribeMessageBtn;
    this.gotoSubscribeMiniProgramMsgBtn = gotoSubscribeMiniProgramMsgBtn;
    this.jumpToOfflinePay = jumpToOfflinePay;
    this.launchWxBtn = launchWxBtn;
    this.regBtn = regBtn;
    this.resultTv = resultTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params without attaching it, so the next step decides whether to add it; true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so when a check breaks out of this labelled block,
    // id still holds the id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.goto_send_btn;
      Button gotoSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoSendBtn == null) {
        break missingId;
      }

      id = R.id.goto_subscribe_message_btn;
      Button gotoSubscribeMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoSubscribeMessageBtn == null) {
        break missingId;
      }

      id = R.id.goto_subscribe_mini_program_msg_btn;
      Button gotoSubscribeMiniProgramMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoSubscribeMiniProgramMsgBtn == null) {
        break missingId;
      }

      id = R.id.jump_to_offline_pay;
      Button jumpToOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (jumpToOfflinePay == null) {
        break missingId;
      }

      id = R.id.launch_wx_btn;
      Button launchWxBtn = ViewBindings.findChildViewById(rootView, id);
      if (launchWxBtn == null) {
        break missingId;
      }

      id = R.id.reg_btn;
      Button regBtn = ViewBindings.findChildViewById(rootView, id);
      if (regBtn == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      // Casting a root that is not a ScrollView throws ClassCastException after all seven lookups
      // have succeeded.
      return new MainBinding((ScrollView) rootView, gotoSendBtn, gotoSubscribeMessageBtn,
          gotoSubscribeMiniProgramMsgBtn, jumpToOfflinePay, launchWxBtn, regBtn, resultTv);
    }
    // Example: if only result_tv is absent, all six buttons are found and the message ends with
    // result_tv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
