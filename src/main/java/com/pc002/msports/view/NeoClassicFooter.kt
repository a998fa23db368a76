package com.pc002.msports.view

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/** Load-more footer of the SDK's lists. */
class NeoClassicFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ClassicsFooter(context, attrs)
