/*
 * Binds the activity_zt_order_confirm layout to typed references. inflate builds the tree from
 * that layout, and bind fills one final field per required child, including a nested
 * LayoutTitlebarBinding built from the title view, before returning the holder. Lookups run in a
 * fixed order and stop at the first absent ID, which is reported by resource name in a
 * NullPointerException. The root RelativeLayout is stored twice: as rootView for getRoot and as
 * activityMain for callers.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityZtOrderConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityMain;

    @NonNull
    public final TextView companyName;

    @NonNull
    public final TextView courseInfo;

    @NonNull
    public final TextView currentPrice;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout ll01;

    @NonNull
    public final LinearLayout ll02;

    @NonNull
    public final TextView prePrice;

    @NonNull
    public final TextView price1;

    @NonNull
    public final TextView submitBtn;

    /**
     * Holds a LayoutTitlebarBinding built from the view with ID title, not that view itself.
     */
    @NonNull
    public final LayoutTitlebarBinding title;

    @NonNull
    public final TextView ztTitle;

    /**
     * Private, so instances come only from bind, after every argument has been checked non-null.
     */
    private ActivityZtOrderConfirmBinding(@NonNull RelativeLayout rootView,
                                          @NonNull RelativeLayout activityMain, @NonNull TextView companyName,
                                          @NonNull TextView courseInfo, @NonNull TextView currentPrice, @NonNull ImageView image,
                                          @NonNull LinearLayout ll01, @NonNull LinearLayout ll02, @NonNull TextView prePrice,
                                          @NonNull TextView price1, @NonNull TextView submitBtn, @NonNull LayoutTitlebarBinding title,
                                          @NonNull TextView ztTitle) {
        this.rootView = rootView;
        this.activityMain = activityMain;
        this.companyName = companyName;
        this.courseInfo = courseInfo;
        this.currentPrice = currentPrice;
        this.image = image;
        this.ll01 = ll01;
        this.ll02 = ll02;
        this.prePrice = prePrice;
        this.price1 = price1;
        this.submitBtn = submitBtn;
        this.title = title;
        this.ztTitle = ztTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so layout_ attributes on the layout's root are not
     * turned into layout parameters.
     */
    @NonNull
    public static ActivityZtOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZtOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching, and a non-null parent only supplies layout
        // parameters. The explicit addView below needs parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_zt_order_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZtOrderConfirmBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches only beneath the root, so activityMain comes from casting
            // the root itself. A root of any other type throws ClassCastException here.
            RelativeLayout activityMain = (RelativeLayout) rootView;
            id = R.id.companyName;
            // The result takes the type of the variable it is assigned to, so a view with this ID
            // but of another class throws ClassCastException rather than leading to the missing-ID
            // path.
            TextView companyName = ViewBindings.findChildViewById(rootView, id);
            if (companyName == null) {
                break missingId;
            }

            id = R.id.courseInfo;
            TextView courseInfo = ViewBindings.findChildViewById(rootView, id);
            if (courseInfo == null) {
                break missingId;
            }

            id = R.id.current_price;
            TextView currentPrice = ViewBindings.findChildViewById(rootView, id);
            if (currentPrice == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ll01;
            LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
            if (ll01 == null) {
                break missingId;
            }

            id = R.id.ll02;
            LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
            if (ll02 == null) {
                break missingId;
            }

            id = R.id.prePrice;
            TextView prePrice = ViewBindings.findChildViewById(rootView, id);
            if (prePrice == null) {
                break missingId;
            }

            id = R.id.price1;
            TextView price1 = ViewBindings.findChildViewById(rootView, id);
            if (price1 == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.title;
            // Fetched as a plain View because it is only handed to LayoutTitlebarBinding.bind on
            // the next line.
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            LayoutTitlebarBinding binding_title = LayoutTitlebarBinding.bind(title);

            id = R.id.ztTitle;
            TextView ztTitle = ViewBindings.findChildViewById(rootView, id);
            if (ztTitle == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups have found a view.
            return new ActivityZtOrderConfirmBinding((RelativeLayout) rootView, activityMain,
                    companyName, courseInfo, currentPrice, image, ll01, ll02, prePrice, price1,
                    submitBtn, binding_title, ztTitle);
        }
        // Example: if companyName and courseInfo are found but current_price is not, id still
        // holds R.id.current_price and the message ends with a name of the form
        // package:id/current_price. No later ID is ever checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
