/*
 * Shows a list of image strings, one image per row, through a BaseQuickAdapter. setList hands the
 * strings to the adapter, which replaces its data and refreshes; each row then passes its string,
 * the row's ImageView and a drawable resource to ImageManager.setImage.
 */
package com.belrozo.zone.profile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

class UserInfoLeastImgListView(
    context: Context, attributeSet: AttributeSet?
) : RecyclerView(context, attributeSet) {

    /**
     * Lazy, but first read in init, so it is built while the view is constructed.
     */
    private val mAdapter by lazy {
        ImgAdapter(R.layout.item_feed_single_image_layout)
    }

    init {
        adapter = mAdapter
    }

    fun setList(data: List<String>) {
        mAdapter.setList(data)
    }

    private class ImgAdapter(layoutId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutId) {

        override fun convert(holder: BaseViewHolder, item: String) {
            ImageManager.setImage(
                holder.getView<ImageView>(R.id.image),
                item,
                R.drawable.chat_tab_bar_image_normal
            )
        }
    }
}
