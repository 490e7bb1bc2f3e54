/*
 * Binds the list_item_layout layout: a LinearLayout root with a name TextView and a value
 * EditText. inflate creates the tree and passes it to bind. bind finds both children by id and
 * either returns the binding or throws naming the missing one.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText valueEt;

  private ListItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull EditText valueEt) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.valueEt = valueEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is an AdapterView, attachToParent must stay false, since AdapterView.addView
    // throws UnsupportedOperationException; passing parent still supplies its layout params.
    View root = inflater.inflate(R.layout.list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // name_tv is looked up before value_et, so when both are missing the message names name_tv.
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.value_et;
      // An EditText is required here; a plain TextView with id value_et throws ClassCastException
      // at this assignment.
      EditText valueEt = ViewBindings.findChildViewById(rootView, id);
      if (valueEt == null) {
        break missingId;
      }

      return new ListItemLayoutBinding((LinearLayout) rootView, nameTv, valueEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
