// Stand-in for com.csdn.roundview's RoundFrameLayout, which no registry here serves: a plain
// FrameLayout, without rounded corners.
package com.csdn.roundview

import android.content.Context
import android.widget.FrameLayout

class RoundFrameLayout(context: Context) : FrameLayout(context)
