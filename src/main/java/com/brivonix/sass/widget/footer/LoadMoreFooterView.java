/*
 * A footer whose visible child follows a single status field. setStatus shows the one matching
 * child and hides the rest. canLoadMore reads the same field to tell the list whether another page
 * may be requested. Taps on the error view go to the retry listener.
 */
package com.brivonix.sass.widget.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.brivonix.sass.databinding.LayoutIrecyclerviewLoadMoreFooterViewBinding;

/**
 * The load-more footer of the IRecyclerView lists: shows the loading, error ("tap to retry") or
 * "the end" view for its status, or nothing for GONE.
 */
public class LoadMoreFooterView extends FrameLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    public interface OnRetryListener {
        void onRetry(LoadMoreFooterView view);
    }

    private final LayoutIrecyclerviewLoadMoreFooterViewBinding binding;
    /**
     * Starts at GONE, so no child is visible and loading is allowed.
     */
    private Status mStatus = Status.GONE;
    private OnRetryListener mOnRetryListener;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutIrecyclerviewLoadMoreFooterViewBinding.inflate(LayoutInflater.from(context), this, true);
        // Only the error view gets a click handler; a tap with no listener set is ignored.
        binding.errorView.getRoot().setOnClickListener(v -> {
            if (mOnRetryListener != null) {
                mOnRetryListener.onRetry(LoadMoreFooterView.this);
            }
        });
        setStatus(Status.GONE);
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.mOnRetryListener = listener;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        // A null status is treated as GONE, so mStatus is never null.
        mStatus = status == null ? Status.GONE : status;
        // Each child is visible only for its own status; GONE hides all three.
        binding.loadingView.getRoot().setVisibility(mStatus == Status.LOADING ? VISIBLE : GONE);
        binding.errorView.getRoot().setVisibility(mStatus == Status.ERROR ? VISIBLE : GONE);
        binding.theEndView.getRoot().setVisibility(mStatus == Status.THE_END ? VISIBLE : GONE);
    }

    /**
     * More can be loaded unless a load is running or the end was reached.
     */
    public boolean canLoadMore() {
        // ERROR still allows loading, so a retry can start a new load.
        return mStatus == Status.GONE || mStatus == Status.ERROR;
    }
}
