/*
 * Toolbar for Navigation-component screens: it inflates a data-bound layout, fills the title and
 * end icon from XML attributes, and pops the back stack when the back button is tapped. The end
 * icon is shown unless enableEndIcon is false.
 */
package com.belrozo.zone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.belrozo.base.view.onClick
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ToolbarForNavigationBinding

class NavigationToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    lateinit var binding: ToolbarForNavigationBinding;

    init {
        // Must run before the attribute handling below, because binding is lateinit and reading it
        // earlier throws.
        initLayout()
        val typeArray = context.obtainStyledAttributes(
            attrs, R.styleable.NavigationToolbar, defStyleAttr,
            defStyleRes
        )
        val lable = typeArray.getString(R.styleable.NavigationToolbar_lable)
        val endIcon = typeArray.getDrawable(R.styleable.NavigationToolbar_endIcon)
        val showEndIcon = typeArray.getBoolean(R.styleable.NavigationToolbar_enableEndIcon, true)
        // The TypedArray is recycled right after the three reads; the title and icon stay
        // unchanged when their attributes are absent.
        typeArray.recycle()
        lable?.let {
            binding.tvPageTile.text = it
        }
        endIcon?.let {
            binding.btEndIcon.setImageDrawable(it)
        }
        binding.btEndIcon.visibility = if (showEndIcon) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.btBack.onClick {
            // Uses the NavController found from this button's view hierarchy; findNavController
            // throws if none is attached.
            binding.btBack.findNavController().popBackStack()
        }
    }


    private fun initLayout() {
        binding = DataBindingUtil.inflate<ToolbarForNavigationBinding>(
            LayoutInflater.from(context), R.layout.toolbar_for_navigation,
            this, true
        )
    }
}
