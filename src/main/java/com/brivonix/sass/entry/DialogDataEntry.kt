/*
 * Describes which dialog to show: a kind plus title, text, button labels, an optional view and
 * click listeners. Callers build it through one of three factory methods, and each one sets kind
 * to the matching DialogKind. Fields that the chosen factory leaves unset keep their defaults.
 */
package com.brivonix.sass.entry

import android.view.View

import com.brivonix.sass.enums.DialogKind

import kotlin.jvm.JvmStatic

class DialogDataEntry {
    @JvmField
    var kind: DialogKind? = null
    @JvmField
    var title: String = ""
    @JvmField
    var text: String = ""
    @JvmField
    var sureBtn: String = ""
    @JvmField
    var cancelBtn: String = ""
    @JvmField
    var view: View? = null
    @JvmField
    var cancelable = false
    @JvmField
    var gravity = 0
    /**
     * Only buildAlert sets this, so reading it on an entry from buildLoad or buildCastom throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Array<out View.OnClickListener>

    companion object {
        @JvmStatic
        fun buildLoad(loadText: String): DialogDataEntry {
            val dialogDataEntry = DialogDataEntry()
            dialogDataEntry.kind = DialogKind.LOADING
            dialogDataEntry.text = loadText
            return dialogDataEntry
        }

        @JvmStatic
        fun buildCastom(view: View?): DialogDataEntry {
            val dialogDataEntry = DialogDataEntry()
            dialogDataEntry.view = view
            dialogDataEntry.kind = DialogKind.CASTOM
            return dialogDataEntry
        }

        // Unlike the other factories, this one is not @JvmStatic, so Java callers reach it through
        // Companion. Listeners are kept in the order passed, and passing none stores an empty
        // array.
        fun buildAlert(
            title: String,
            text: String,
            gravity: Int,
            sureBtn: String,
            cancelBtn: String,
            view: View?,
            vararg listener: View.OnClickListener
        ): DialogDataEntry {
            val dialogDataEntry = DialogDataEntry()
            dialogDataEntry.title = title
            dialogDataEntry.text = text
            dialogDataEntry.gravity = gravity
            dialogDataEntry.sureBtn = sureBtn
            dialogDataEntry.cancelBtn = cancelBtn
            dialogDataEntry.view = view
            dialogDataEntry.listener = listener
            dialogDataEntry.kind = DialogKind.ALTER
            return dialogDataEntry
        }
    }
}
