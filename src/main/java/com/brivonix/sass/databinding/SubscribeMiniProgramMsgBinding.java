/*
 * Binds the subscribe_mini_program_msg layout, a LinearLayout root with one EditText and two
 * Buttons, to typed public fields. inflate builds the tree and hands its root to bind. bind finds
 * each child by id in order and throws on the first one absent, so a returned binding always has
 * all three views.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class SubscribeMiniProgramMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button checkSubscribeMessageBtn;

  @NonNull
  public final EditText miniProgramAppidEt;

  @NonNull
  public final Button subscribeMessageBtn;

  /**
   * Only bind calls this, with views it has already found non-null.
   */
  private SubscribeMiniProgramMsgBinding(@NonNull LinearLayout rootView,
      @NonNull Button checkSubscribeMessageBtn, @NonNull EditText miniProgramAppidEt,
      @NonNull Button subscribeMessageBtn) {
    this.rootView = rootView;
    this.checkSubscribeMessageBtn = checkSubscribeMessageBtn;
    this.miniProgramAppidEt = miniProgramAppidEt;
    this.subscribeMessageBtn = subscribeMessageBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeMiniProgramMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to build layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeMiniProgramMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The explicit addView keeps the returned root as the
    // layout's own view, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.subscribe_mini_program_msg, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeMiniProgramMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.check_subscribe_message_btn;
      Button checkSubscribeMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkSubscribeMessageBtn == null) {
        break missingId;
      }

      id = R.id.mini_program_appid_et;
      EditText miniProgramAppidEt = ViewBindings.findChildViewById(rootView, id);
      if (miniProgramAppidEt == null) {
        break missingId;
      }

      id = R.id.subscribe_message_btn;
      Button subscribeMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeMessageBtn == null) {
        break missingId;
      }

      return new SubscribeMiniProgramMsgBinding((LinearLayout) rootView, checkSubscribeMessageBtn,
          miniProgramAppidEt, subscribeMessageBtn);
    }
    // If only subscribe_message_btn is absent, id was last set to its value, so the exception
    // names that id after the two earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
