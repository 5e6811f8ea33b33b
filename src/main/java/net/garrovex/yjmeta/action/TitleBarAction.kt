package net.garrovex.yjmeta.action

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import java.util.WeakHashMap

/** A screen with a TitleBar: finds the bar in its view tree; a left click finishes the activity. */
interface TitleBarAction : OnTitleBarListener {

    fun getTitleBar(): TitleBar?

    /** The first TitleBar in the tree below [group] (depth first), or null. */
    fun createTitleBar(group: ViewGroup?): TitleBar? {
        val bar = findTitleBar(group)
        synchronized(FOUND) { FOUND[this] = bar }
        return bar
    }

    /** True while the bar [createTitleBar] last found is still in a window or a parent. */
    fun isTitleBarAttached(): Boolean {
        val bar = synchronized(FOUND) { FOUND[this] } ?: return false
        return bar.isAttachedToWindow || bar.parent != null
    }

    override fun onLeftClick(view: View) {
        findActivity(view.context)?.finish()
    }

    companion object {
        private val FOUND = WeakHashMap<TitleBarAction, TitleBar?>()

        private fun findTitleBar(group: ViewGroup?): TitleBar? {
            if (group == null) return null
            for (i in 0 until group.childCount) {
                val child = group.getChildAt(i)
                if (child is TitleBar) return child
                if (child is ViewGroup) {
                    findTitleBar(child)?.let { return it }
                }
            }
            return null
        }

        private fun findActivity(context: Context?): Activity? {
            var current = context
            while (current != null) {
                if (current is Activity) return current
                current = (current as? ContextWrapper)?.baseContext ?: return null
            }
            return null
        }
    }
}
