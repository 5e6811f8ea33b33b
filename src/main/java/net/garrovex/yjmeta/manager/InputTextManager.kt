/*
 * Turns a set of text views and one main view into a form check. Every edit in a watched view
 * re-runs notifyChanged, which enables the main view only when no view is empty and the optional
 * listener also returns true. The Builder collects the views, the main view and the listener, and
 * build creates a manager that subscribes at once.
 */
package net.garrovex.yjmeta.manager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/** Enables the main view only while every watched text view holds text and the listener agrees. */
class InputTextManager private constructor(
    private val main: View,
    private val views: List<TextView>,
    private val listener: OnInputTextListener?
) : TextWatcher {

    companion object {
        @JvmStatic
        fun with(activity: Activity): Builder = Builder(activity)
    }

    interface OnInputTextListener {
        /** Extra rule for enabling the main view. */
        fun checkInputText(manager: InputTextManager): Boolean
    }

    /**
     * Registering and then calling notifyChanged right away sets the main view's state before the
     * first keystroke, for example disabled when a field starts empty.
     */
    init {
        for (view in views) {
            view.addTextChangedListener(this)
        }
        notifyChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        notifyChanged()
    }

    fun notifyChanged() {
        for (view in views) {
            // The first empty view disables the main view and returns, so the listener is never
            // asked. With two fields and one of them empty, the main view stays off whatever the
            // listener would say.
            if (view.text.isNullOrEmpty()) {
                setEnabled(false)
                return
            }
        }
        // With no listener, non-empty text alone enables the main view.
        setEnabled(listener?.checkInputText(this) ?: true)
    }

    fun setEnabled(enabled: Boolean) {
        main.isEnabled = enabled
    }

    class Builder(private val activity: Activity) {
        private var main: View? = null
        private val views: MutableList<TextView> = ArrayList()
        private var listener: OnInputTextListener? = null

        fun addView(vararg views: TextView?): Builder {
            for (view in views) {
                // Null views are dropped, so addView(a, null) watches only a.
                if (view != null) this.views.add(view)
            }
            return this
        }

        fun setMain(view: View): Builder {
            main = view
            return this
        }

        fun setListener(listener: OnInputTextListener?): Builder {
            this.listener = listener
            return this
        }

        fun build(): InputTextManager {
            // Calling build without setMain throws IllegalArgumentException.
            val mainView = main ?: throw IllegalArgumentException("setMain must be called before build")
            // Because the list is copied, views added to the Builder after build are not watched.
            return InputTextManager(mainView, ArrayList(views), listener)
        }
    }
}
