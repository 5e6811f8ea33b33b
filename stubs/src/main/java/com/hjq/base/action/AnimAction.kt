// Stand-in for com.hjq.base.action.AnimAction (AndroidProject "base" library): a dialog's window animations.
package com.hjq.base.action

import com.hjq.base.R

interface AnimAction {

    companion object {
        /** Chosen by the dialog from its gravity. */
        const val ANIM_DEFAULT: Int = -1

        val ANIM_SCALE: Int = R.style.ScaleAnimStyle

        val ANIM_TOAST: Int = android.R.style.Animation_Toast

        val ANIM_BOTTOM: Int = R.style.BottomAnimStyle
    }
}
