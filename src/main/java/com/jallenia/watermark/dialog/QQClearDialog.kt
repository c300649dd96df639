/*
 * Base DialogFragment for full-screen dialogs. It inflates the layout given to the constructor
 * and, in onStart, makes the window transparent, top-anchored and match-parent. Once the view
 * exists, it runs onViewReady and then the onContentViewCreated hook that subclasses override.
 * Showing and dismissing both go through paths that tolerate state loss, so they don't throw after
 * the host has saved its state. isShowing is set by every show variant and cleared on dismiss.
 */
package com.jallenia.watermark.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jallenia.watermark.R
import com.gyf.immersionbar.ImmersionBar

open class QQClearDialog: DialogFragment {
    companion object

    private var onViewReady: ((View, QQClearDialog) -> Unit)? = null

    /**
     * -1 means no layout was given, so onCreateView inflates nothing of its own.
     */
    @LayoutRes
    private var layoutId = -1

    private var contentView: View? = null
    private var isShowing = false
    private var animated = true

    constructor () : super()

    constructor (@LayoutRes idLayout:Int): super() {
        layoutId = idLayout
    }

    /**
     * Routed to dismissAllowingStateLoss so dismissing after onSaveInstanceState does not throw.
     */
    override fun dismiss() {
        isShowing = false
        dismissAllowingStateLoss()
    }

    override fun dismissAllowingStateLoss() {
        isShowing = false
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, for the style to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.QQDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back closes the dialog only when it is cancelable; otherwise returning false leaves the
        // key to the dialog's own handling.
        dialog.setOnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent ->
            if (keyCode == KeyEvent.KEYCODE_BACK && isCancelable) {
                dismiss()
                return@setOnKeyListener true
            }
            false
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = super.onCreateView(inflater, container, savedInstanceState)
        // Fall back to the layout passed to the constructor
        if (contentView == null && layoutId != -1) {
            contentView = inflater.inflate(layoutId, container, false)
        }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.TOP
            // When animated is false, -1 is set instead of the input-method animation.
            params.windowAnimations =
                if (animated) android.R.style.Animation_InputMethod else -1;
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(android.R.color.transparent)
            .init()
        // Non-null here because the fragment calls onViewCreated only when onCreateView returned a
        // view, which is the one stored in contentView.
        val layout = contentView!!
        onViewReady?.invoke(layout, this)
        onContentViewCreated(layout)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        isShowing = true
        // Set DialogFragment's private state flags as super.show() would, then commit allowing state loss
        try {
            // Mirrors DialogFragment.show, which sets these private fields before committing; if a
            // field is not found, the error is printed and showing continues with that field
            // unchanged.
            val dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            dismissedField.isAccessible = true
            dismissedField[this] = false
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        try {
            val shownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            shownByMeField.isAccessible = true
            shownByMeField[this] = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        // commitAllowingStateLoss, unlike the commit in super.show, does not throw when the state
        // is already saved.
        ft.commitAllowingStateLoss()
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        isShowing = true
        super.showNow(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        isShowing = true
        return super.show(transaction, tag)
    }

    open fun onContentViewCreated(viewLayout: View) {}
}
