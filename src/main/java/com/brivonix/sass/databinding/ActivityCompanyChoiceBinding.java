/*
 * Gives typed access to the views of the activity_company_choice layout, whose root is a
 * RelativeLayout. inflate builds the view tree, then bind searches for listview, notify, title,
 * tv_submit and txt_welcome in that order. It wraps listview and title in their own binding
 * classes. The first id not found aborts with a NullPointerException naming it, so a partly filled
 * binding is never returned.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityCompanyChoiceBinding implements ViewBinding {
  /**
   * The root has no field other than this one; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding object built by ListviewBinding.bind, not the View found by id.
   */
  @NonNull
  public final ListviewBinding listview;

  @NonNull
  public final ImageView notify;

  @NonNull
  public final LayoutTitlebarBinding title;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView txtWelcome;

  private ActivityCompanyChoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ListviewBinding listview, @NonNull ImageView notify,
      @NonNull LayoutTitlebarBinding title, @NonNull TextView tvSubmit,
      @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.listview = listview;
    this.notify = notify;
    this.title = title;
    this.tvSubmit = tvSubmit;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent then calls addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_company_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the first missing view. With
    // listview and notify present but title absent, the message names title.
    missingId: {
      id = R.id.listview;
      View listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }
      ListviewBinding binding_listview = ListviewBinding.bind(listview);
      id = R.id.notify;
      ImageView notify = ViewBindings.findChildViewById(rootView, id);
      if (notify == null) {
        break missingId;
      }
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }
      id = R.id.txt_welcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }
      // The root is cast only here, after all lookups. A root that is not a RelativeLayout but has
      // every child throws ClassCastException at this point rather than earlier.
      return new ActivityCompanyChoiceBinding((RelativeLayout) rootView, binding_listview, notify,
          binding_title, tvSubmit, txtWelcome);
    }
    // getResourceName yields the qualified package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
