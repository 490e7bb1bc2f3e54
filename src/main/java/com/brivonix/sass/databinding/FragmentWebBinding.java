/*
 * Binds the fragment_web layout: its LinearLayout root is exposed both through getRoot and as the
 * linearLayout field. The one included title bar is wrapped in its own binding. inflate inflates
 * the layout and delegates to bind, which throws an error naming the id when the title is absent.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LayoutTitlebarBinding title;

  private FragmentWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout,
      @NonNull LayoutTitlebarBinding title) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false so the returned view is the layout root itself. Attaching, if
    // requested, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The root doubles as the linearLayout field, so this step has no lookup that can fail. A
      // root that is not a LinearLayout throws a ClassCastException here, before the title is
      // searched.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Only the nested LayoutTitlebarBinding is stored; the raw include view found above is not
      // kept as a field.
      LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

      return new FragmentWebBinding((LinearLayout) rootView, linearLayout, binding_title);
    }
    // Reached only through the break, when id still holds R.id.title. The message then ends with
    // that id's resource name, for example com.brivonix.sass:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
