/*
 * Binds the gallery grid: each cell loads its thumbnail, marks videos and, depending on the pick
 * limit, either reports a tap as a pick or shows a checkbox whose taps become pick or cancel
 * events. It keeps its own copy of the photo list and never changes an item's selected flag; the
 * listener does that and then calls notifyItemChanged(item) to redraw the cell. canSelect is read
 * when a checkbox is tapped, so the host can block new picks at the limit while picked items can
 * still be cancelled.
 */
package com.belrozo.framework.component.imagepicker.grallery

import android.view.View
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.framework.R
import com.belrozo.framework.component.imagepicker.grallery.model.PhotoModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.databinding.ItemGalleryBinding
import com.galvavia.bobo.framework.recyclerview.BindingAdapter

class ImageGalleryAdapter : BindingAdapter<ItemGalleryBinding, PhotoModel>() {
    companion object {
        /**
         * Click kinds passed as the first argument of onViewClick.
         */
        const val CLICK_TYPE_SELECTED = 0
        const val CLICK_TYPE_PREVIEW = 1
        const val CLICK_TYPE_CANCEL = 2
    }

    /**
     * Own copy of the items; setPhotos replaces all of it and redraws the whole grid.
     */
    private val photos = arrayListOf<PhotoModel>()
    private var count = 1
    private var canSelect = true

    fun setPhotos(list: List<PhotoModel>) {
        this.photos.clear()
        this.photos.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectCount(count: Int) {
        this.count = count
    }


    fun enableSelect(enable: Boolean) {
        if (canSelect != enable) {
            canSelect = enable
        }
    }

    /**
     * Finds the position with indexOf, so by PhotoModel's equals; an item not in the list (-1) is
     * ignored.
     */
    fun notifyItemChanged(item: PhotoModel) {
        val indexOf = photos.indexOf(item)
        if (indexOf != -1) {
            notifyItemChanged(indexOf)
        }
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    override fun getLayout(viewType: Int): Int {
        return R.layout.item_gallery
    }

    override fun onViewBinding(binding: ItemGalleryBinding, position: Int) {
        val item = photos[position]
        val ivItemGalleryImage = binding.ivItemGalleryImage
        ImageManager.setImage(ivItemGalleryImage, item.uri, 0)
        val ivItemGalleryVideo = binding.ivItemGalleryVideo
        ivItemGalleryVideo.visibility = if (item.isVideo) View.VISIBLE else View.GONE

        // Limit 1: no checkbox, and tapping the image counts as a pick.
        if (count == 1) {
            binding.ivItemGallerySelect.visibility = View.GONE
            ivItemGalleryImage.onClick {
                mClickListener?.onViewClick(CLICK_TYPE_SELECTED, it, item)
            }
        } else {
            // Multi mode: tapping the image asks for a preview, and only the checkbox picks or
            // cancels.
            binding.ivItemGallerySelect.visibility = View.VISIBLE
            binding.ivItemGallerySelect.isSelected = item.selected
            ivItemGalleryImage.onClick {
                mClickListener?.onViewClick(CLICK_TYPE_PREVIEW, it, item)
            }
            binding.ivItemGallerySelect.onClick {
                val type: Int
                // A tap on a picked item always goes through as a cancel; an unpicked one becomes
                // a pick only while canSelect is true, otherwise the limit toast shows.
                if (canSelect || item.selected) {
                    type = if (item.selected) {
                        CLICK_TYPE_CANCEL
                    } else {
                        CLICK_TYPE_SELECTED
                    }
                    mClickListener?.onViewClick(type, it, item)
                } else {
                    ToastUtils.show(
                        binding.root.context.getString(com.belrozo.framework.R.string.photopicker_tip_most_photo, count)
                    )
                }
            }
        }
    }

}
