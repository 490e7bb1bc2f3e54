/*
 * Binds the flash_sale_header layout: a LinearLayout root with four RoundTextView chips, an
 * ImageView ivBack and a RoundLinearLayout rlShare below it. The inflate overloads create the tree
 * and call bind, which can also take a view inflated elsewhere. bind looks up the six children one
 * at a time in declaration order and builds the holder only when all six are present. The first
 * missing child stops the search and becomes the subject of a NullPointerException, so later
 * children are never checked.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.brivonix.sass.R;

/**
 * 布局文件对应的数据绑定协议类
 */
public final class FlashSaleHeaderBinding implements ViewBinding {
    
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four chip fields come from the layout ids chip_discount, chip_expert, chip_limited and
     * chip_yearly; bind maps each snake_case id to a camelCase field.
     */
    @NonNull
    public final RoundTextView chipDiscount;

    @NonNull
    public final RoundTextView chipExpert;

    @NonNull
    public final RoundTextView chipLimited;

    @NonNull
    public final RoundTextView chipYearly;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed as RoundLinearLayout, so the view with id rl_share must be that class or a subclass,
     * or the typed lookup fails with ClassCastException.
     */
    @NonNull
    public final RoundLinearLayout rlShare;

    private FlashSaleHeaderBinding(@NonNull LinearLayout rootView,
                                   @NonNull RoundTextView chipDiscount,
                                   @NonNull RoundTextView chipExpert,
                                   @NonNull RoundTextView chipLimited,
                                   @NonNull RoundTextView chipYearly,
                                   @NonNull ImageView ivBack,
                                   @NonNull RoundLinearLayout rlShare) {
        this.rootView = rootView;
        this.chipDiscount = chipDiscount;
        this.chipExpert = chipExpert;
        this.chipLimited = chipLimited;
        this.chipYearly = chipYearly;
        this.ivBack = ivBack;
        this.rlShare = rlShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlashSaleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FlashSaleHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flash_sale_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlashSaleHeaderBinding bind(@NonNull View rootView) {

        // Overwritten before every lookup, so after a break it names the failed one; for example,
        // with chip_expert absent, id stays R.id.chip_expert and chip_limited through rl_share are
        // never searched.
        int id;
        missingId: {
            id = R.id.chip_discount;
            RoundTextView chipDiscount = ViewBindings.findChildViewById(rootView, id);
            if (chipDiscount == null) {
                break missingId;
            }

            id = R.id.chip_expert;
            RoundTextView chipExpert = ViewBindings.findChildViewById(rootView, id);
            if (chipExpert == null) {
                break missingId;
            }

            id = R.id.chip_limited;
            RoundTextView chipLimited = ViewBindings.findChildViewById(rootView, id);
            if (chipLimited == null) {
                break missingId;
            }

            id = R.id.chip_yearly;
            RoundTextView chipYearly = ViewBindings.findChildViewById(rootView, id);
            if (chipYearly == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_share;
            RoundLinearLayout rlShare = ViewBindings.findChildViewById(rootView, id);
            if (rlShare == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null; the root is cast to
            // LinearLayout here.
            return new FlashSaleHeaderBinding((LinearLayout) rootView, chipDiscount,
                    chipExpert, chipLimited, chipYearly, ivBack, rlShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
