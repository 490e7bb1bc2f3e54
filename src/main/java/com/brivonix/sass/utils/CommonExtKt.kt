/*
 * Groups Android helper extensions: dp, sp and pt to pixel conversion through blankj ConvertUtils
 * and AdaptScreenUtils, background drawables with corners, stroke, gradient and optional ripple,
 * Gson conversion between objects and JSON, packing key/value pairs into a Bundle, turning an
 * H:M:S string into seconds, and fitting text into a TextView with a clickable "more" label. The
 * Fragment and View overloads get a context with `!!` and pass to the Context versions, so they
 * throw when no context is attached. The functions keep no shared state between calls.
 */
@file:JvmName("CommonExtKt")

package com.brivonix.sass.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.os.Parcelable
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.brivonix.sass.BindingCommand

import java.io.Serializable

/**
 * dp to px
 */
inline val Float.dp: Int
    get() = ConvertUtils.dp2px(this)

/**
 * Rounds to whole pixels through ConvertUtils, so sizes under half a pixel become 0.
 */
inline val Float.sp: Int
    get() = ConvertUtils.sp2px(this)

/**
 * Uses AdaptScreenUtils' pt scale rather than display density.
 */
inline val Float.pt: Int
    get() = AdaptScreenUtils.pt2Px(this)

/**
 * dp to px
 */
inline val Int.dp: Int
    get() = ConvertUtils.dp2px(this.toFloat())

inline val Int.sp: Int
    get() = ConvertUtils.sp2px(this.toFloat())

inline val Int.pt: Int
    get() = AdaptScreenUtils.pt2Px(this.toFloat())

/**
 * The Context receiver is not used; ConvertUtils does the conversion by itself.
 */
inline fun Context.dp2px(dpValue: Float) = ConvertUtils.dp2px(dpValue)

inline fun Context.sp2px(spValue: Float) = ConvertUtils.sp2px(spValue)

/**
 * `context!!` throws NullPointerException when the fragment is not attached.
 */
inline fun Fragment.dp2px(dpValue: Float) = context!!.dp2px(dpValue)

inline fun Fragment.sp2px(dpValue: Float) = context!!.sp2px(dpValue)

inline fun View.dp2px(dpValue: Float) = context!!.dp2px(dpValue)

inline fun View.sp2px(dpValue: Float) = context!!.sp2px(dpValue)


/**
 * shadowColor and shadowSize are accepted and passed along by the overloads.
 */
fun Context.createDrawable(
    color: Int = 0,
    radius: Float = 0f,
    cornerRadiusArray: Array<Float>? = null,
    strokeColor: Int = 0,
    strokeWidth: Int = 0,
    enableRipple: Boolean = true,
    rippleColor: Int = Color.parseColor("#88999999"),
    gradientStartColor: Int = 0,
    gradientCenterColor: Int = 0,
    gradientEndColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    shadowColor: Int? = null,
    shadowSize: Float? = null
): Drawable {
    val drawable = GradientDrawable().apply {
        cornerRadius = radius
        // When cornerRadiusArray is given, it replaces the single radius and needs at least four
        // entries. Each entry is doubled into x and y radii for top-left, top-right, bottom-right
        // and bottom-left. For example [8f,8f,0f,0f] rounds only the top corners.
        cornerRadiusArray?.let {
            cornerRadii = floatArrayOf(
                it[0], it[0],
                it[1], it[1],
                it[2], it[2],
                it[3], it[3]
            )
        }
        // With the default width 0 no visible stroke is drawn.
        setStroke(strokeWidth, strokeColor)
        gradientType = GradientDrawable.LINEAR_GRADIENT
        // A start and end of 0 mean "no gradient", so a solid fill of color is used. As 0 is also
        // transparent, a fully transparent gradient cannot be requested.
        if (gradientStartColor == 0 && gradientEndColor == 0) {
            setColor(color)
        } else {
            orientation = gradientOrientation
            // A center of 0 gives a two-stop gradient. Any other value gives three stops.
            colors = if (gradientCenterColor != 0)
                intArrayOf(
                    gradientStartColor,
                    gradientCenterColor,
                    gradientEndColor
                ) else intArrayOf(gradientStartColor, gradientEndColor)
        }
    }
    return if (enableRipple) {
        // With a null mask, the ripple is clipped to the shape drawable, so rounded corners also
        // bound the ripple.
        RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            drawable,
            null
        )
    } else drawable
}

fun Fragment.createDrawable(
    color: Int = 0,
    radius: Float = 0f,
    cornerRadiusArray: Array<Float>? = null,
    strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    enableRipple: Boolean = true,
    rippleColor: Int = Color.parseColor("#88999999"),
    gradientStartColor: Int = 0,
    gradientCenterColor: Int = 0,
    gradientEndColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    shadowColor: Int? = null,
    shadowSize: Float? = null
) = context!!.createDrawable(
    color, radius, cornerRadiusArray, strokeColor,
    strokeWidth, enableRipple, rippleColor, gradientStartColor, gradientCenterColor, gradientEndColor,
    gradientOrientation, shadowColor,shadowSize
)

fun View.createDrawable(
    color: Int = 0,
    radius: Float = 0f,
    cornerRadiusArray: Array<Float>? = null,
    strokeColor: Int = Color.TRANSPARENT,
    strokeWidth: Int = 0,
    enableRipple: Boolean = true,
    rippleColor: Int = Color.parseColor("#88999999"),
    gradientStartColor: Int = 0,
    gradientCenterColor: Int = 0,
    gradientEndColor: Int = 0,
    gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.LEFT_RIGHT,
    shadowColor: Int? = null,
    shadowSize: Float? = null
) = context!!.createDrawable(
    color, radius, cornerRadiusArray, strokeColor,
    strokeWidth, enableRipple, rippleColor, gradientStartColor, gradientCenterColor, gradientEndColor,
    gradientOrientation, shadowColor,shadowSize
)


//将任意类型转换为json
fun Any.toJson(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    lenient: Boolean = false,
    excludeFields: List<String>? = null
): String {
    // Builds a new Gson for each call, so the format and exclusion settings apply only to this
    // conversion.
    return GsonBuilder()
        .setDateFormat(dateFormat)
        .apply {
            if (lenient) setLenient()
            if (!excludeFields.isNullOrEmpty()) {
                setExclusionStrategies(object : ExclusionStrategy {
                    // Matches by bare field name in any class, so excluding "id" drops every field
                    // called id at any nesting depth.
                    override fun shouldSkipField(f: FieldAttributes?) =
                        f != null && excludeFields.contains(f.name)

                    override fun shouldSkipClass(clazz: Class<*>?) = false
                })
            }
        }
        .create()
        .toJson(this)
}

/**
 * The reified T inside an anonymous TypeToken keeps generic arguments. This lets a call such as
 * toBean<List<Item>>() produce Item objects instead of untyped maps.
 */
inline fun <reified T : Any> String.toBean(
    dateFormat: String = "yyyy-MM-dd HH:mm:ss",
    lenient: Boolean = false
): T =
    GsonBuilder()
        .setDateFormat(dateFormat)
        .apply {
            if (lenient) setLenient()
        }
        .create()
        .fromJson(this, object : TypeToken<T>() {}.type)

/**
 * Picks the Bundle put method from the runtime type of each value. A later pair with the same key
 * overwrites an earlier one.
 */
fun Array<out Pair<String, Any?>>.toBundle(): Bundle {
    val bundle = Bundle()
    forEach { item ->
        val value = item.second
        when (value) {
            // A null value is kept as a null entry under the key rather than being skipped.
            null -> bundle.putSerializable(item.first, null)
            is Int -> bundle.putInt(item.first, value)
            is Long -> bundle.putLong(item.first, value)
            is CharSequence -> bundle.putCharSequence(item.first, value)
            is String -> bundle.putString(item.first, value)
            is Float -> bundle.putFloat(item.first, value)
            is Double -> bundle.putDouble(item.first, value)
            is Char -> bundle.putChar(item.first, value)
            is Short -> bundle.putShort(item.first, value)
            is Boolean -> bundle.putBoolean(item.first, value)
            is Serializable -> if (value is Array<*> && Parcelable::class.java.isAssignableFrom(value.javaClass.componentType!!)) {
                // Kotlin object arrays are Java arrays, which are Serializable. For this reason
                // arrays whose element type is Parcelable are detected in this branch and stored
                // as a Parcelable array.
                bundle.putParcelableArray(item.first, value as Array<Parcelable>)
            } else bundle.putSerializable(item.first, value)
            is Parcelable -> bundle.putParcelable(item.first, value)
            is IntArray -> bundle.putIntArray(item.first, value)
            is LongArray -> bundle.putLongArray(item.first, value)
            is FloatArray -> bundle.putFloatArray(item.first, value)
            is DoubleArray -> bundle.putDoubleArray(item.first, value)
            is CharArray -> bundle.putCharArray(item.first, value)
            is ShortArray -> bundle.putShortArray(item.first, value)
            is BooleanArray -> bundle.putBooleanArray(item.first, value)
            is Array<*> -> when {
                CharSequence::class.java.isAssignableFrom(value.javaClass.componentType!!) -> {
                    bundle.putCharSequenceArray(
                        item.first,
                        value as Array<CharSequence>
                    )

                }
                String::class.java.isAssignableFrom(value.javaClass.componentType!!) -> {
                    bundle.putStringArray(
                        item.first,
                        value as Array<String>
                    )

                }
                Parcelable::class.java.isAssignableFrom(value.javaClass.componentType!!) -> {
                    bundle.putParcelableArray(
                        item.first,
                        value as Array<Parcelable>
                    )

                }
            }
        }
    }
    return bundle
}

/**
 * Expects exactly "H:M:S" with two colons. For example "01:02:03" gives 3600 + 120 + 3 = 3723.
 * With fewer colons, an index of -1 makes substring throw. Non-numeric parts make toInt throw
 * NumberFormatException.
 */
fun formatTurnSecond(time: String): Int {
    val first = time.indexOf(":")
    val last = time.indexOf(":", first + 1)
    val hour = time.substring(0, first).toInt()
    val minute = time.substring(first + 1, last).toInt()
    val second = time.substring(last + 1).toInt()
    return (hour * 60 * 60) + (minute * 60) + second
}

fun setMoreString(
    textView: TextView,
    moreString: CharSequence,
    shrink: Boolean,
    shrinkLine: Int,
    contentText: String,
    moreColor: Int,
    clickMoreAction: BindingCommand
) {
    textView.apply {
        // Runs after layout so that width is measured. Before the first layout it would be 0.
        post {
            val mViewWidth = width - paddingStart - paddingEnd
            // Treats shrinkLine lines as one long strip of width. For example, 300 px of content
            // width with 2 lines gives a 600 px budget.
            val maxRealityLineNum = mViewWidth * shrinkLine
            val widths = FloatArray(contentText.length)
            // The sum of per-character widths is the single-line length of the whole text, which
            // is compared with the strip budget.
            paint.getTextWidths(contentText,0,contentText.length,widths)
            var totalTextRealityLine = 0f
            for (x in widths){
                totalTextRealityLine +=x
            }
            // Text shorter than the budget is shown as-is, and no "more" label is added.
            if (maxRealityLineNum > totalTextRealityLine) {
                text = contentText
            } else {
                val moreWidthReality = paint.measureText(moreString.toString())
                // Ellipsizes to the budget minus twice the label width. This leaves room for the
                // space and the label on the last line, since line wrapping can waste width.
                val fixText = TextUtils.ellipsize(
                    contentText,
                    paint,
                    maxRealityLineNum.toFloat() - moreWidthReality * 2,
                    TextUtils.TruncateAt.END
                )
                // With shrink false, the full content is shown followed by the label, for example
                // as a collapse link.
                val mSpanUtils = SpanUtils.with(this)
                    .append(if (shrink) fixText else contentText)
                    .append(" ")
                    .append(
                        moreString
                    )
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Sends the opposite state to the command. The caller is expected to
                            // call setMoreString again with that value.
                            clickMoreAction.execute(!shrink)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // The label is drawn in moreColor without the default link underline.
                            ds.color = moreColor
                            ds.isUnderlineText = false
                        }
                    })
                // Builds the spanned text through the SpanUtils instance bound to this TextView.
                mSpanUtils.create()
            }
        }
    }
}
