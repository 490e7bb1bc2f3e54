/*
 * Binds fragment_course_ppt, a LinearLayout holding a PDFView and a tv_down TextView, into a
 * holder whose activityMain field is the root itself. The inflate overloads inflate the layout and
 * call bind, which looks up both children and throws, naming the first missing id.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.brivonix.sass.R;

public final class FragmentCoursePptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView tvDown;

  private FragmentCoursePptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull PDFView pdfView, @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.pdfView = pdfView;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoursePptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoursePptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects. addView
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_course_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoursePptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // pdfView is checked before tv_down, so a layout lacking both reports pdfView. rootView must
    // be a LinearLayout, or the cast throws ClassCastException before any lookup.
    missingId: {
      LinearLayout activityMain = (LinearLayout) rootView;

      PDFView pdfView = ViewBindings.findChildViewById(rootView, R.id.pdfView);
      if (pdfView == null) {
        id = R.id.pdfView;
        break missingId;
      }

      TextView tvDown = ViewBindings.findChildViewById(rootView, R.id.tv_down);
      if (tvDown == null) {
        id = R.id.tv_down;
        break missingId;
      }

      return new FragmentCoursePptBinding((LinearLayout) rootView, activityMain, pdfView, tvDown);
    }
    // Converts the stored id into its resource name, so the message reads like "Missing required
    // view with ID: ...:id/tv_down".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
