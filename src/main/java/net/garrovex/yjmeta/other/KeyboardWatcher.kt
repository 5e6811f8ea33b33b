/*
 * Listens to global layouts of an activity's content view and compares the visible window frame
 * with the root view's height to decide whether the soft keyboard is showing. A flag keeps the
 * last state, so the listener hears only changes: one open or close call per transition.
 */
package net.garrovex.yjmeta.other

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/** Watches an activity's soft keyboard and reports it opening (with its height) and closing. */
class KeyboardWatcher private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        @JvmStatic
        fun with(activity: Activity): KeyboardWatcher = KeyboardWatcher(activity)
    }

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeight: Int)
        fun onSoftKeyboardClosed()
    }

    /**
     * Falls back to the decor view if the activity has no android.R.id.content view.
     */
    private val contentView: View = activity.findViewById<View>(android.R.id.content) ?: activity.window.decorView
    private var listener: SoftKeyboardStateListener? = null
    private var softKeyboardOpened = false

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setListener(listener: SoftKeyboardStateListener?) {
        this.listener = listener
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = contentView.rootView.height
        // This is the height hidden below the visible frame. For example, with a 2000 px root and
        // a frame bottom of 1200, it is 800. That is above 2000 / 5 = 400, so onSoftKeyboardOpened
        // fires with 800.
        val keyboardHeight = screenHeight - rect.bottom
        // more than a fifth of the screen hidden: the keyboard is up
        if (!softKeyboardOpened && keyboardHeight > screenHeight / 5) {
            // The flag stops later layouts, while the keyboard stays up, from calling
            // onSoftKeyboardOpened again.
            softKeyboardOpened = true
            listener?.onSoftKeyboardOpened(keyboardHeight)
        } else if (softKeyboardOpened && keyboardHeight <= screenHeight / 5) {
            softKeyboardOpened = false
            listener?.onSoftKeyboardClosed()
        }
    }
}
