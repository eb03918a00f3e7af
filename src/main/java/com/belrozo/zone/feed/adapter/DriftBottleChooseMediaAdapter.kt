/*
 * Binds photo models as thumbnails, each with a close button. Alongside the list it keeps a map
 * from media id to index. Callers store an index with setChooseMediaIndex and take it back once
 * with getChoseMediaIndex. setList and clearItems both empty the map, so stored indexes never
 * outlive the list they were recorded for.
 */
package com.belrozo.zone.feed.adapter

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.framework.component.imagepicker.grallery.model.PhotoModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

class DriftBottleChooseMediaAdapter :
    BaseQuickAdapter<PhotoModel, BaseViewHolder>(
        R.layout.item_media_drift_bottle_choose,
        null
    ) {
    init {
        // Registers ivClose so the base adapter reports taps on it through its child-click
        // listener.
        addChildClickViewIds(R.id.ivClose)
    }

    private val chooseMediaIndexMap: HashMap<Long, Int> by lazy {
        hashMapOf()
    }

    override fun convert(holder: BaseViewHolder, item: PhotoModel) {

        val iv: ImageView = holder.getView(R.id.ivMedia)
        val uri = Uri.parse(item.uri)

        // GIF mime types load with DiskCacheStrategy.NONE and true as the last argument. Other
        // types cache the decoded resource.
        ImageManager.setImage(
            iv,
            uri,
            R.drawable.default_image_shape,
            if (item.mineType.endsWith("/gif")) {
                DiskCacheStrategy.NONE
            } else {
                DiskCacheStrategy.RESOURCE
            },
            item.mineType.endsWith("/gif")
        )
    }

    override fun setList(list: Collection<PhotoModel>?) {
        chooseMediaIndexMap.clear()
        super.setList(list)
    }

    fun setChooseMediaIndex(mediaId: Long, mediaIndex: Int) {
        chooseMediaIndexMap[mediaId] = mediaIndex
    }

    fun clearItems() {
        chooseMediaIndexMap.clear()
        // The map is cleared before the rows, so no index survives an empty list.
        data.clear()
        notifyDataSetChanged()
    }

    fun getChoseMediaIndex(mediaId: Long): Int? {
        // remove both returns and deletes the entry, so a second call for the same id returns
        // null.
        return chooseMediaIndexMap.remove(mediaId)
    }

}
