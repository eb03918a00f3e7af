/*
 * A media picker grid whose selection lives in a set of chosen ids. convert ticks each checkbox
 * from that set and shows a video or GIF badge based on the mime type. setItemClickAndRefreshUi
 * toggles one id in both the set and the model's _checked flag, then redraws that row. clearItems
 * resets the flags of chosen items and empties the set. setList empties the set unless told to
 * keep it.
 */
package com.belrozo.zone.feed.adapter

import android.net.Uri
import android.widget.CheckBox
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.framework.component.imagepicker.grallery.model.PhotoModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

class DriftChooseMediaAdapter :
    BaseQuickAdapter<PhotoModel, BaseViewHolder>(R.layout.item_media_choose, null) {

    private val chooseMediaId by lazy {
        hashSetOf<Long>()
    }

    /**
     * Sends plain setList calls to the two-argument form, so replacing the list drops the
     * selection by default.
     */
    override fun setList(list: Collection<PhotoModel>?) {
        setList(list, true)
    }

    /**
     * Passing false keeps the chosen ids across a list replacement, so they still tick any
     * matching rows.
     */
    fun setList(list: Collection<PhotoModel>?, isClearChoose: Boolean = true) {
        if (isClearChoose) {
            chooseMediaId.clear()
        }
        super.setList(list)
    }

    /**
     * Returning false means the base adapter treats no view type as a fixed one.
     */
    override fun isFixedViewType(type: Int): Boolean {
        return false
    }

    override fun convert(holder: BaseViewHolder, item: PhotoModel) {

        val checkTv: CheckBox = holder.getView(R.id.checkTv)
        val iv: ImageView = holder.getView(R.id.ivMedia)
        checkTv.setChecked(chooseMediaId.contains(item.id))
        // Videos are matched by "video/" anywhere in the mime type and take priority over the GIF
        // check. The GIF badge test ignores case.
        if (item.mineType.contains("video/")) {
            holder.setVisible(R.id.ivVideo, true)
                .setImageResource(R.id.ivVideo, R.drawable.ic_video)
        } else if (item.mineType.endsWith("/gif", ignoreCase = true)) {
            holder.setVisible(R.id.ivVideo, true)
                .setImageResource(R.id.ivVideo, R.drawable.ic_megia_gif)
        } else {
            holder.setVisible(R.id.ivVideo, false)
        }

        val uri = Uri.parse(item.uri)

        ImageManager.setImage(
            iv,
            uri,
            R.drawable.default_image_shape,
            if (item.mineType.endsWith("/gif")) DiskCacheStrategy.NONE else DiskCacheStrategy.RESOURCE,
            item.mineType.endsWith("/gif")
        )
    }

    fun isItemChose(l: Long): Boolean {
        return chooseMediaId.contains(l)
    }

    fun clearItems() {
        // Only the first item carrying each chosen id is unflagged, and ids not present in the
        // current data are skipped.
        chooseMediaId.forEach {
            val i = data.indexOfFirst { item ->
                item.id == it
            }
            if (i != -1) data[i]._checked = false
        }
        chooseMediaId.clear()
        notifyDataSetChanged()
    }

    fun setItemClickAndRefreshUi(l: Long) {
        val i = data.indexOfFirst { item ->
            item.id == l
        }
        if (i != -1) {
            // The new state is the opposite of current membership. For example, if id 42 is in the
            // set, its flag becomes false and 42 is removed.
            data[i]._checked = !chooseMediaId.contains(l)
            if (data[i]._checked) {
                chooseMediaId.add(l)
            } else {
                chooseMediaId.remove(l)
            }
        }
        notifyItemChanged(i)
    }
}
