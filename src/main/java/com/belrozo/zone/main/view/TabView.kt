/*
 * Extends TabLayout so each tab is an inflated data-binding item view driven by a TabModel entry,
 * which supplies text, colors and icons for the selected and unselected states. setTabList stores
 * the list and adds one custom tab per entry. It keeps the bindings in tabBindList so the badge
 * methods can reach them by index. A selection listener registered at construction moves an
 * optional ViewPager to the chosen position and swaps text color and icon between the entry's
 * selected and unselected resources.
 */
package com.belrozo.zone.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ItemMainTabLayoutBinding
import com.belrozo.zone.main.TabModel
import com.google.android.material.tabs.TabLayout

/**
 *
 * ScreenDescription :  自定义 TabLayout
 *
 */

class TabView : TabLayout {
    /**
     * The listener indexes this list directly by tab position, so tab order must match list order.
     */
    private var  mTabList : ArrayList<TabModel> = arrayListOf()

    private var mLayoutInflater : LayoutInflater
    private var mViewPager : ViewPager? = null
    /**
     * Filled in tab order by setTabView; the badge methods index into it and throw
     * IndexOutOfBoundsException for an index outside it.
     */
    private val tabBindList = ArrayList<ItemMainTabLayoutBinding>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The inflater is created here because setTabView needs it, and the listener is attached
        // before any tab exists so the first selection is seen.
        mLayoutInflater =LayoutInflater.from(context)
        setTabListener()
    }

    fun setViewPager(viewPager: ViewPager){
        mViewPager = viewPager
    }

    /**
     * The list is assigned before the tabs are built: adding the first tab selects it, which runs
     * onTabSelected and reads mTabList.
     */
    fun setTabList(tabList:ArrayList<TabModel>){
        mTabList = tabList
        setTabView()
    }

    /**
     * Returns null for an empty list, an index outside the list or a missing tab; otherwise it
     * reads the binding back from the tab's custom view.
     */
    fun getViewBinding(index:Int) : ItemMainTabLayoutBinding? {
        if(mTabList.isEmpty() || index <0 || index >= mTabList.size) return null
        val tab = getTabAt(index) ?: return null
        return DataBindingUtil.findBinding(tab.customView!!)
    }

    private fun setTabView() {
        var size = mTabList.size
        for (index in 0 until size){
            // With a null parent the attach flag has no effect, so the root view comes back
            // unattached and is then handed to the tab.
            val viewBinding: ItemMainTabLayoutBinding = DataBindingUtil.inflate(
                mLayoutInflater,
                R.layout.item_main_tab_layout,
                null,
                true
            )
            tabBindList.add(viewBinding)
            var tab =  mTabList[index]
            viewBinding.tvTabText.text  = tab.content
            viewBinding.tvTabText.setTextColor(ContextCompat.getColor(context, tab.unSelectedColorRes))
            viewBinding.ivTabIcon.setImageResource(tab.unSelectedImageRes)
            val newTab = newTab().setCustomView(viewBinding.root)
            // Only index 0 is added as selected, so the first tab starts in its selected colors
            // and icon.
            addTab(newTab,index == 0)
        }
    }

   /**
    * Shows the dot and hides the count; showNumRed does the reverse and hideRedShow hides both.
    */
   fun showCircleRed(index:Int){
       //只显示圆点
       val itemBinding = tabBindList[index]
       itemBinding.circleRed.visibility = View.VISIBLE
       itemBinding.numRed.visibility = View.GONE
   }

    fun showNumRed(index:Int,num:String) {
        //显示数量
        val itemBinding = tabBindList[index]
        itemBinding.circleRed.visibility = View.GONE
        itemBinding.numRed.visibility = View.VISIBLE
        itemBinding.numRed.text  = num
    }

    fun hideRedShow(index:Int){
        //隐藏所有 红点
        val itemBinding = tabBindList[index]
        itemBinding.circleRed.visibility = View.GONE
        itemBinding.numRed.visibility = View.GONE
    }

    private fun setTabListener() {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            //tab选中
            override fun onTabSelected(tab : Tab) {

                val currentItem =tab.position
                // Passing false switches pages without a smooth scroll animation.
                mViewPager?.setCurrentItem(currentItem, false)
                val model = mTabList[currentItem]
                val customView = tab.customView ?: return
                val viewBinding: ItemMainTabLayoutBinding? = DataBindingUtil.findBinding(customView)
                if (viewBinding == null) return
                viewBinding.tvTabText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        model.selectedColorRes
                    )
                )
                viewBinding.ivTabIcon.setImageResource(model.selectedImageRes)
            }

            //tab未被选中
            override fun onTabUnselected(tab : Tab) {
                var unSelectedIndex = tab.position
                val model = mTabList[unSelectedIndex]
                val customView = tab.customView ?: return
                val viewBinding: ItemMainTabLayoutBinding? = DataBindingUtil.findBinding(customView)
                if (viewBinding == null) return
                viewBinding.tvTabText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        model.unSelectedColorRes
                    )
                )
                viewBinding.ivTabIcon.setImageResource(model.unSelectedImageRes)
            }

            // Reselecting the current tab changes nothing.
            override fun onTabReselected(tab: Tab) {
            }
        })
    }

}
