package com.pc002.msports.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.header.ClassicsHeader

/** Pull-to-refresh header of the SDK's lists (the classic arrow, text and time). */
class NeoClassicHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ClassicsHeader(context, attrs)
