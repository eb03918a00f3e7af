/*
 * Inflates a content text view and a collapse button into a vertical layout and keeps the button's
 * visibility in step with the content's expand state. The EllipsizeLinesTextView reports changes
 * through its listener, and the button's enabled flag acts as a gate. Once the content reports
 * that no collapsing is needed, the button is disabled, and nothing in this class enables it
 * again. From then on, state changes no longer touch its visibility.
 */
package com.belrozo.zone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.belrozo.base.view.onClick
import com.belrozo.zone.R

class TiktokContentView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defRes) {

    /**
     * 点击收起的 TextView
     */
    private lateinit var collapseBt: TextView

    /**
     * 内容 TextView
     */
    private lateinit var contentTv: EllipsizeLinesTextView

    init {
        initView()
    }

    /**
     * init
     */
    private fun initView() {
        orientation = VERTICAL
        // Passing attachToRoot as true adds the inflated children directly to this LinearLayout,
        // so findViewById below can find them.
        LayoutInflater.from(context).inflate(R.layout.tiktok_text_conent_view, this, true)
        collapseBt = findViewById(R.id.collapseBt)
        contentTv = findViewById(R.id.contentTv)
        contentTv.setListener(object : EllipsizeLinesTextView.ExpandListener {
            override fun onStateChanged(isExpand: Boolean) {
                // A disabled button keeps whatever visibility it last had.
                if (collapseBt.isEnabled) {
                    if (isExpand) {
                        collapseBt.visibility = View.VISIBLE
                    } else {
                        collapseBt.visibility = View.GONE
                    }
                }
            }

            override fun noNeedCollapse(noNeed: Boolean) {
                // The noNeed argument is not read, so any call disables the button.
                collapseBt.isEnabled = false
            }
        })
        collapseBt.onClick {
            // A tap on the button is passed on as a click on the content view.
            contentTv.performClick()
        }
    }

    /**
     * 设置内容
     */
    fun setOriginalTxt(text: String?) {
        // A null text is passed on as an empty string.
        contentTv.setOriginalTxt(text ?: "")
    }
}
