package com.belrozo.framework.view

import android.content.Context
import android.util.AttributeSet

/**
 * The reply box's EditText: a FixedEditText.
 */
open class CustomEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : FixedEditText(context, attrs, defStyleAttr)
