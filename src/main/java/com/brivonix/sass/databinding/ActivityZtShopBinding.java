/*
 * Binds the activity_zt_shop layout to twenty-six typed child references plus its ConstraintLayout
 * root. inflate builds the tree from the layout and hands it to bind, which looks up each child by
 * ID in a fixed order and stops at the first one that is absent. When all are present, bind passes
 * them to the private constructor. The result is a holder of final public fields that callers read
 * directly; it cannot be rebound, so a new tree needs a new bind call.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;

public final class ActivityZtShopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so only View methods are available through it without a cast;
     * lineBrea2 is held the same way.
     */
    @NonNull
    public final View bkLine1;

    @NonNull
    public final TextView btnCompany;

    @NonNull
    public final TextView btnPerson;

    @NonNull
    public final TextView btnSubmit;

    /**
     * A ConstraintLayout found among the root's descendants, so it is a different object from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final TextView courseCount;

    @NonNull
    public final TextView desc;

    /**
     * bind attaches no adapter, so the list shows nothing until a caller sets one.
     */
    @NonNull
    public final ExpandableListView explstv;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final View lineBrea2;

    @NonNull
    public final TextView liveCount;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout ll01;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView paperCount;

    @NonNull
    public final TextView price1;

    @NonNull
    public final TextView price2;

    @NonNull
    public final TextView totalTime;

    /**
     * bind applies no settings to this WebView; any configuration is left to the caller.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView xxlj;

    @NonNull
    public final ImageView xxljIndex;

    @NonNull
    public final TextView ztjj;

    @NonNull
    public final ImageView ztjjIndex;

    /**
     * Takes twenty-seven parameters in the same order as the fields. bind is the only caller, so
     * its argument order must be kept in step with this list whenever views are added or removed.
     */
    private ActivityZtShopBinding(@NonNull ConstraintLayout rootView, @NonNull View bkLine1,
                                  @NonNull TextView btnCompany, @NonNull TextView btnPerson, @NonNull TextView btnSubmit,
                                  @NonNull ConstraintLayout cl, @NonNull TextView courseCount, @NonNull TextView desc,
                                  @NonNull ExpandableListView explstv, @NonNull ImageView image, @NonNull ImageView ivBack,
                                  @NonNull ImageView ivBg, @NonNull View lineBrea2, @NonNull TextView liveCount,
                                  @NonNull LinearLayout ll, @NonNull LinearLayout ll01, @NonNull LinearLayout llView,
                                  @NonNull TextView name, @NonNull TextView paperCount, @NonNull TextView price1,
                                  @NonNull TextView price2, @NonNull TextView totalTime, @NonNull WebView webView,
                                  @NonNull TextView xxlj, @NonNull ImageView xxljIndex, @NonNull TextView ztjj,
                                  @NonNull ImageView ztjjIndex) {
        this.rootView = rootView;
        this.bkLine1 = bkLine1;
        this.btnCompany = btnCompany;
        this.btnPerson = btnPerson;
        this.btnSubmit = btnSubmit;
        this.cl = cl;
        this.courseCount = courseCount;
        this.desc = desc;
        this.explstv = explstv;
        this.image = image;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.lineBrea2 = lineBrea2;
        this.liveCount = liveCount;
        this.ll = ll;
        this.ll01 = ll01;
        this.llView = llView;
        this.name = name;
        this.paperCount = paperCount;
        this.price1 = price1;
        this.price2 = price2;
        this.totalTime = totalTime;
        this.webView = webView;
        this.xxlj = xxlj;
        this.xxljIndex = xxljIndex;
        this.ztjj = ztjj;
        this.ztjjIndex = ztjjIndex;
    }

    /**
     * Returns the root as a ConstraintLayout, the type bind casts it to.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent or attach, so the layout's root gets no
     * parent-derived layout parameters.
     */
    @NonNull
    public static ActivityZtShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZtShopBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // False leaves attaching to the explicit addView below. That call dereferences parent, so
        // parent must be non-null whenever attachToParent is true, and binding runs after the add.
        View root = inflater.inflate(R.layout.activity_zt_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Public, so a caller holding an already inflated tree can bind it without inflating again.
     * rootView must be the layout's root, not one of its children.
     */
    @NonNull
    public static ActivityZtShopBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value, the ID that failed, is still
        // readable on the error path.
        int id;
        missingId: {
            // Lookups run top to bottom in this order; if several views are absent, only the first
            // one here is reported.
            id = R.id.bk_line1;
            View bkLine1 = ViewBindings.findChildViewById(rootView, id);
            if (bkLine1 == null) {
                break missingId;
            }

            id = R.id.btn_company;
            TextView btnCompany = ViewBindings.findChildViewById(rootView, id);
            if (btnCompany == null) {
                break missingId;
            }

            id = R.id.btn_person;
            TextView btnPerson = ViewBindings.findChildViewById(rootView, id);
            if (btnPerson == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cl;
            // Each result takes its type from its variable. A view with the right ID but a
            // different class throws ClassCastException at this assignment instead of breaking
            // out.
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.courseCount;
            TextView courseCount = ViewBindings.findChildViewById(rootView, id);
            if (courseCount == null) {
                break missingId;
            }

            id = R.id.desc;
            TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            // explstv is checked after desc and before image, so if it is absent, any later
            // missing IDs such as webView go unreported.
            id = R.id.explstv;
            ExpandableListView explstv = ViewBindings.findChildViewById(rootView, id);
            if (explstv == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.line_brea2;
            View lineBrea2 = ViewBindings.findChildViewById(rootView, id);
            if (lineBrea2 == null) {
                break missingId;
            }

            id = R.id.liveCount;
            TextView liveCount = ViewBindings.findChildViewById(rootView, id);
            if (liveCount == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll01;
            LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
            if (ll01 == null) {
                break missingId;
            }

            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.paperCount;
            TextView paperCount = ViewBindings.findChildViewById(rootView, id);
            if (paperCount == null) {
                break missingId;
            }

            id = R.id.price1;
            TextView price1 = ViewBindings.findChildViewById(rootView, id);
            if (price1 == null) {
                break missingId;
            }

            id = R.id.price2;
            TextView price2 = ViewBindings.findChildViewById(rootView, id);
            if (price2 == null) {
                break missingId;
            }

            id = R.id.totalTime;
            TextView totalTime = ViewBindings.findChildViewById(rootView, id);
            if (totalTime == null) {
                break missingId;
            }

            // Searched beneath the root like every other ID, so the WebView may sit at any depth,
            // but the root itself is never matched.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.xxlj;
            TextView xxlj = ViewBindings.findChildViewById(rootView, id);
            if (xxlj == null) {
                break missingId;
            }

            id = R.id.xxljIndex;
            ImageView xxljIndex = ViewBindings.findChildViewById(rootView, id);
            if (xxljIndex == null) {
                break missingId;
            }

            id = R.id.ztjj;
            TextView ztjj = ViewBindings.findChildViewById(rootView, id);
            if (ztjj == null) {
                break missingId;
            }

            // This is the last lookup; passing it lets control fall through to the constructor
            // call.
            id = R.id.ztjjIndex;
            ImageView ztjjIndex = ViewBindings.findChildViewById(rootView, id);
            if (ztjjIndex == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups found a view. The root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityZtShopBinding((ConstraintLayout) rootView, bkLine1, btnCompany,
                    btnPerson, btnSubmit, cl, courseCount, desc, explstv, image, ivBack, ivBg,
                    lineBrea2, liveCount, ll, ll01, llView, name, paperCount, price1, price2,
                    totalTime, webView, xxlj, xxljIndex, ztjj, ztjjIndex);
        }
        // Example: if everything up to desc is found but explstv is absent, the block breaks with
        // id equal to R.id.explstv. getResourceName then yields a name of the form
        // package:id/explstv, and that name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
