/*
 * Centered popup for rating a course record with stars and text. The RatingBar enables or disables
 * the submit button, and both submit and close report through CourseScoreListener as a star-count
 * string plus the comment text.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import com.brivonix.sass.R
import com.lxj.xpopup.core.CenterPopupView

class CourseScoreDialog(
    context: Context,
    var recordId: Int,
    var listener: CourseScoreListener
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val etContent: EditText = findViewById(R.id.et_content)
        // The comment box cannot take focus or show a cursor, so it cannot be typed into from this
        // screen.
        etContent.isFocusable = false;
        etContent.setFocusableInTouchMode(false);
        etContent.isCursorVisible = false
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            // Closing reports "0" stars with empty content. This differs from a real submission,
            // because submit is enabled only for a rating above zero.
            listener.onCourseScoreListener("0", "")
            dismiss()
        }

        val tvSubmit: Button = findViewById(R.id.tv_submit)
        val ratingBar = findViewById<RatingBar>(R.id.ratingBar)

        ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                if (rating > 0) {
                    tvSubmit.isEnabled = true
                    tvSubmit.setBackgroundResource(R.drawable.shape_blue_score_20)
                } else {
                    tvSubmit.isEnabled = false
                    tvSubmit.setBackgroundResource(R.drawable.shape_black_score_20)
                }
            }
        tvSubmit.setOnClickListener {
            // The float rating is truncated, so 3.5 is sent as "3". This click does not dismiss
            // the dialog itself.
            listener.onCourseScoreListener(ratingBar.rating.toLong().toString(),etContent.text.toString())
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_course_score
    }

    /**
     * 自定义回调接口
     */
    interface CourseScoreListener {
        /**
         * starCount arrives as a whole-number string, and "0" comes only from the close icon.
         */
        fun onCourseScoreListener(starCount: String,content:String)
    }
}
