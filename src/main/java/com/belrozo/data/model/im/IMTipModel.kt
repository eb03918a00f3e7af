/*
 * Tip message holding plain text plus an optional styled version, null by default.
 */
package com.belrozo.data.model.im

import android.text.SpannableString
import java.io.Serializable

data class IMTipModel(
    val context: String,
    val contextSpannable: SpannableString? = null
) : Serializable
