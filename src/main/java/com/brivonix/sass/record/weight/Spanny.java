/*
 * SpannableStringBuilder whose append methods return this for chaining and attach spans to the
 * text just appended. Every span set through the private helper uses one flag, exclusive-exclusive
 * unless setFlag changes it. The static spanText helpers instead build a SpannableString with
 * spans over the whole text and always use exclusive-exclusive.
 */
package com.brivonix.sass.record.weight;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class Spanny extends SpannableStringBuilder {


    private int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object span) {
        super(text);
        setSpan(span, 0, text.length());
    }

    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans) {
            // Each span covers the full initial text.
            setSpan(span, 0, length());
        }
    }

    public Spanny appends(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            // The new text occupies the last text.length() chars; appending "ab" to "xyz" gives
            // length 5, so the span covers 3 to 5.
            setSpan(span, length() - text.length(), length());
        }
        return this;
    }
    public Spanny append(CharSequence text, Object span) {
        append(text);
        setSpan(span, length() - text.length(), length());
        return this;
    }
    
    public Spanny append(CharSequence text, ImageSpan span) {
        // A dot is prepended and only that one char carries the image span, so the image stands in
        // for the dot and the text follows unstyled; appending "Hi" to "ab" gives "ab.Hi" with the
        // span on 2 to 3.
        text = "." + text;
        append(text);
        setSpan(span, length() - text.length(), length() - text.length() + 1);
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        super.append(text);
        return this;
    }

    @Deprecated
    public Spanny appendText(CharSequence text) {
        append(text);
        return this;
    }

    /**
     * Affects only spans set after this call.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    private void setSpan(Object o, int start, int end) {
        setSpan(o, start, end, flag);
    }

    /**
     * Each search starts at index, and index then moves past the match, so matches don't overlap:
     * "aa" in "aaaa" gets spans on 0 to 2 and 2 to 4.
     */
    public Spanny findAndSpan(CharSequence text, GetSpan callback) {
        int index = 0;
        while (index != -1) {
            index = toString().indexOf(text.toString(), index);
            if (index != -1) {
                setSpan(callback.getSpan(), index, index + text.length());
                index += text.length();
            }
        }

        return this;
    }

    /**
     * Asked for a new span per match, since setting one span object again moves it rather than
     * adding a copy.
     */
    public interface GetSpan {
        Object getSpan();
    }

    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString spannableString = new SpannableString(text);
        for (Object span : spans) {
            spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public static SpannableString spanText(CharSequence text, Object span) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
