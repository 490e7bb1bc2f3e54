/*
 * Binds file rows in item_pro_manage with a type icon, a title led by a rounded tag, a size, a
 * download count and an action label driven by downStatus. The title is one
 * SpannableStringBuilder: a two-character tag, one zero-width space, then the title with a
 * zero-width space between every character. Spans are set by index, so the tag must stay exactly
 * two characters at indices 0 and 1, with the separator at index 2. dpToPx uses the system display
 * density, while spToPx uses the adapter context's metrics.
 */
package com.brivonix.sass.adapter

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.brivonix.sass.R
import com.brivonix.sass.entry.ProFileListBean
import com.brivonix.sass.utils.StorageUtils
import com.brivonix.sass.view.PaddingBackgroundSpan
import com.brivonix.sass.view.SpaceSpan

class ProFileManageAdapter :
    BaseQuickAdapter<ProFileListBean, QuickViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_pro_manage, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ProFileListBean?) {
        val imgType = holder.getView<ImageView>(R.id.tvFile)


        // Only a fileType of exactly "pdf" (case-sensitive) gets the PDF icon. Any other value,
        // including null, gets the zip icon.
        if (item?.fileType.equals("pdf")) {
            imgType.setBackgroundResource(R.drawable.pdf_preview)
        } else {
            imgType.setBackgroundResource(R.drawable.zip_preview)
        }

        val spannable = SpannableStringBuilder()


        val views = holder.getView<TextView>(R.id.tvTitle)


        // 标签样式
        val verticalPaddingDp = 2 // 垂直 padding 2dp
        // Uses the system density, so 2dp at density 3.0 gives 6f px.
        val verticalPaddingPx = dpToPx(verticalPaddingDp)

        // vip 0 shows the free tag. Any other vip value, and a null item, take the exclusive
        // branch.
        if (item?.vip == 0) {
            spannable.append("免费")
            spannable.append("\u200B")
            // toString on a null title yields the literal text "null".
            spannable.append(insertZeroWidthSpaces(item?.title.toString()))
            // Range 0 to 2 covers only the two tag characters. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge outside the span.
            spannable.setSpan(
                PaddingBackgroundSpan(
                    ContextCompat.getColor(context, R.color.freelist_orange),
                    ContextCompat.getColor(context, R.color.black),
                    cornerRadiusPx = dpToPx(5),
                    verticalPaddingPx,
                    radius = 4.0f
                ), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val fontSizeSp = 13
            val fontSizePx = spToPx(fontSizeSp)

            // AbsoluteSizeSpan takes pixels here, so the tag is 13sp whatever the TextView's size.
            // toInt truncates, so 35.75 px becomes 35.
            spannable.setSpan(
                AbsoluteSizeSpan(fontSizePx.toInt()),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spaceWidthDp = 10
            val spaceWidthPx = dpToPx(spaceWidthDp)
            // Index 2 is the zero-width space appended after the tag. SpaceSpan gets 10dp
            // converted to px over that one character.
            spannable.setSpan(SpaceSpan(spaceWidthPx), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            views?.text = spannable
        } else {
            // Mirrors the free branch with other text and colours. The index ranges still hold
            // because this tag is also two characters.
            spannable.append("专享")
            spannable.append("\u200B")
            spannable.append(insertZeroWidthSpaces(item?.title.toString()))
            spannable.setSpan(
                PaddingBackgroundSpan(
                    ContextCompat.getColor(context, R.color.viplist_orange),
                    ContextCompat.getColor(context, R.color.freelist_orange),
                    cornerRadiusPx = dpToPx(5),
                    verticalPaddingPx,
                    radius = 4.0f
                ), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val fontSizeSp = 13
            val fontSizePx = spToPx(fontSizeSp)

            spannable.setSpan(
                AbsoluteSizeSpan(fontSizePx.toInt()),
                0,
                2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val spaceWidthDp = 10
            val spaceWidthPx = dpToPx(spaceWidthDp)
            spannable.setSpan(SpaceSpan(spaceWidthPx), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            views?.text = spannable
        }

        holder.getView<TextView>(R.id.tvSize).text = StorageUtils.formatFileSize(item?.size)
        holder.getView<TextView>(R.id.tvDownNumber).text = item?.dlc.toString()
        val progressBar = holder.getView<ProgressBar>(R.id.progress)


        val view = holder.getView<TextView>(R.id.tv_state)
        // 1 shows the view label and 0 the download label, both in the grey style. Any other value
        // shows the downloading label in the blue style.
        if (item?.downStatus == 1) {
            view.text = "查看"
            view.setBackgroundResource(R.drawable.shape_black_12_profile)
            view.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            progressBar.visibility = View.GONE
        } else if (item?.downStatus == 0) {
            view.text = "下载"
            view.setBackgroundResource(R.drawable.shape_black_12_profile)
            view.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            progressBar.visibility = View.GONE
        } else {
            view.text = "下载中"
            view.setBackgroundResource(R.drawable.shape_blue_12_profile)
            view.setTextColor(ContextCompat.getColor(context, R.color.blue))
            progressBar.visibility = View.GONE
            // Progress is scaled by 100 and truncated, so 0.42 gives 42 and 0.999 gives 99.
            progressBar.progress = (item?.progress!! * 100).toInt()
        }
    }

    /**
     * Reads Resources.getSystem(), not the adapter context. For example, 5dp at density 2.0 is
     * 10f.
     */
    private fun dpToPx(dp: Int): Float {
        return dp * Resources.getSystem().displayMetrics.density
    }

    /**
     * Uses the context's metrics, so the user's font scale applies. For example, 13sp at a scaled
     * density of 3.0 is 39f.
     */
    fun spToPx(sp: Int): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp.toFloat(),
            context.resources.displayMetrics // 需要视图的 context
        )
    }

    /**
     * 在文本的相邻字符之间插入零宽空格 (U+200B)，使得文本可以在任意字符处换行。
     *
     * @param text 原始字符串
     * @return 插入零宽空格后的字符串
     */
    private fun insertZeroWidthSpaces(text: String): String {
        val zeroWidthSpace = "\u200B" // 零宽空格字符
        // An empty title gives an empty string, and a one-character title gets no separator.
        return text.toCharArray().map { it.toString() }.joinToString(zeroWidthSpace)
    }
}
