/*
 * Inflates its own layout into itself and starts in the idle pull state: the success icon and the
 * progress bar are hidden, and the prompt text is set.
 */
package com.brivonix.sass.widget.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.brivonix.sass.databinding.LayoutIrecyclerviewClassicRefreshHeaderViewBinding;

/**
 * The pull-to-refresh header of the IRecyclerView lists: an arrow and "下拉刷新".
 */
public class ClassicRefreshHeaderView extends RelativeLayout {

    private final LayoutIrecyclerviewClassicRefreshHeaderViewBinding binding;

    public ClassicRefreshHeaderView(Context context) {
        this(context, null);
    }

    public ClassicRefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicRefreshHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two-argument binding inflate attaches the layout's views directly to this view, so
        // the bound children already live inside it.
        binding = LayoutIrecyclerviewClassicRefreshHeaderViewBinding.inflate(LayoutInflater.from(context), this);
        binding.ivSuccess.setVisibility(View.GONE);
        binding.progressbar.setVisibility(View.GONE);
        binding.tvRefresh.setText("下拉刷新");
    }
}
