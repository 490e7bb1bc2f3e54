/*
 * Holds typed references to the audio_bottom_popup_base view tree. Its RelativeLayout root is
 * exposed as clBottomAudio, alongside a second RelativeLayout, three ImageViews, two
 * LinearLayouts, a SeekBar, a time TextView and a MarqueeTextView title. The inflate overloads
 * build the tree and pass it to bind. bind checks nine child ids in order and constructs the
 * instance only when all are present; otherwise it throws with the first missing id's name.
 */
package com.brivonix.sass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivonix.sass.R;
import com.brivonix.sass.base.MarqueeTextView;

public final class AudioBottomPopupBaseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same instance as rootView: bind fills it by casting the root, so no id lookup can fail for
     * it.
     */
    @NonNull
    public final RelativeLayout clBottomAudio;

    @NonNull
    public final RelativeLayout clSkipDetails;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivPlayClose;

    @NonNull
    public final ImageView ivPlayState;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llAudioTitle;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvAudioTime;

    /**
     * Typed as the app's MarqueeTextView, so the view under tvAudioTitle must be that class or a
     * subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final MarqueeTextView tvAudioTitle;

    private AudioBottomPopupBaseBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout clBottomAudio, @NonNull RelativeLayout clSkipDetails,
                                        @NonNull ImageView iv, @NonNull ImageView ivPlayClose,
                                        @NonNull ImageView ivPlayState, @NonNull LinearLayout ll,
                                        @NonNull LinearLayout llAudioTitle, @NonNull SeekBar seekBar,
                                        @NonNull TextView tvAudioTime, @NonNull MarqueeTextView tvAudioTitle) {
        this.rootView = rootView;
        this.clBottomAudio = clBottomAudio;
        this.clSkipDetails = clSkipDetails;
        this.iv = iv;
        this.ivPlayClose = ivPlayClose;
        this.ivPlayState = ivPlayState;
        this.ll = ll;
        this.llAudioTitle = llAudioTitle;
        this.seekBar = seekBar;
        this.tvAudioTime = tvAudioTime;
        this.tvAudioTitle = tvAudioTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioBottomPopupBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioBottomPopupBaseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only supplies layout parameters. The optional
        // addView below needs parent to be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.audio_bottom_popup_base, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AudioBottomPopupBaseBinding bind(@NonNull View rootView) {
        // This cast comes first, so a root that is not a RelativeLayout throws ClassCastException
        // before any child is looked up. The later cast of rootView in the constructor call then
        // cannot fail.
        RelativeLayout clBottomAudio = (RelativeLayout) rootView;

        // Holds the id of the lookup in progress, so the throw after a break can name the view
        // that was not found.
        int id;
        missingId: {
            // Checks run from clSkipDetails to tvAudioTitle and stop at the first null. If seekBar
            // were the only absent view, the first six lookups succeed and the exception names
            // seekBar.
            id = R.id.clSkipDetails;
            RelativeLayout clSkipDetails = ViewBindings.findChildViewById(rootView, id);
            if (clSkipDetails == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.ivPlayClose;
            ImageView ivPlayClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayClose == null) {
                break missingId;
            }

            id = R.id.ivPlayState;
            ImageView ivPlayState = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayState == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.llAudioTitle;
            LinearLayout llAudioTitle = ViewBindings.findChildViewById(rootView, id);
            if (llAudioTitle == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvAudioTime;
            TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTime == null) {
                break missingId;
            }

            id = R.id.tvAudioTitle;
            MarqueeTextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null, so every field of the new
            // binding is set.
            return new AudioBottomPopupBaseBinding((RelativeLayout) rootView, clBottomAudio,
                    clSkipDetails, iv, ivPlayClose, ivPlayState, ll, llAudioTitle, seekBar, tvAudioTime,
                    tvAudioTitle);
        }
        // getResourceName turns the id left by the break into its resource name, and the binding
        // is never returned half-filled.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
