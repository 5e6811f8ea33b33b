package net.garrovex.yjmeta.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame status_activity names for its status hint. */
class StatusLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
