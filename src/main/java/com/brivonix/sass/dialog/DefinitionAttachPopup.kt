/*
 * Shows an attached popup with up to three option rows, tv1 to tv3, which map to indexes 0 to 2 in
 * lis. relRatio decides which row starts out blue. Tapping a row reports its index and lis entry
 * through DefinitionListener, turns only that row blue and dismisses the popup. When lis holds
 * exactly two entries, the third row is hidden.
 */
package com.brivonix.sass.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brivonix.sass.R
import com.lxj.xpopup.core.HorizontalAttachPopupView

class DefinitionAttachPopup(context: Context,var relRatio: String,var lis: MutableList<String>,var listener: DefinitionListener) : HorizontalAttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val tv1 = findViewById<TextView>(R.id.tv1)
        val tv2 = findViewById<TextView>(R.id.tv2)
        val tv3 = findViewById<TextView>(R.id.tv3)
        // Hiding tv3 keeps its click handler, which reads lis[2], out of reach when only two
        // entries exist; any other size leaves all three rows visible.
        if (lis.size == 2) {
            tv3.visibility = View.GONE
        }
        // A label that matches no branch leaves every row in its layout color, so nothing starts
        // highlighted. The label order must follow the lis order: "标清" highlights tv2, and a tap
        // on tv2 sends lis[1].
        when(relRatio){
            "高清"->{
                tv1.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue
                    )
                )
            }
            "标清"->{
                tv2.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue
                    )
                )
            }
            "流畅"->{
                tv3.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.blue
                    )
                )
            }
        }
        tv1.setOnClickListener {
            // The listener runs before the recolor and dismiss, so it receives the choice while
            // the popup is still showing.
            listener.onDefinitionListener(0,lis[0])
            tv1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue
                )
            )
            tv2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            tv3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            dismiss()
        }
        tv2.setOnClickListener {
            listener.onDefinitionListener(1,lis[1])
            tv2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue
                )
            )
            tv1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            tv3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            dismiss()
        }
        tv3.setOnClickListener {
            listener.onDefinitionListener(2,lis[2])
            tv3.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.blue
                )
            )
            tv1.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            tv2.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.definition_attach_popup
    }

    /**
     * Callback for a chosen row, where pos is 0, 1 or 2 and url is the lis entry at that index.
     */
    interface DefinitionListener {
        fun onDefinitionListener(pos:Int,url: String)
    }


}
