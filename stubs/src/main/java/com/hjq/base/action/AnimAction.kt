// Stand-in for com.hjq.base.action.AnimAction (AndroidProject "base" library, not served by any
// registry): the window animation styles a dialog can be given.
package com.hjq.base.action

import com.hjq.base.R

interface AnimAction {

    companion object {
        /** Chosen by the dialog from its gravity. */
        const val ANIM_DEFAULT: Int = -1

        /** No animation. */
        const val ANIM_EMPTY: Int = 0

        val ANIM_SCALE: Int = R.style.ScaleAnimStyle

        val ANIM_IOS: Int = R.style.IOSAnimStyle

        val ANIM_TOAST: Int = android.R.style.Animation_Toast

        val ANIM_BOTTOM: Int = R.style.BottomAnimStyle
    }
}
