/*
 * Shows preview images one per page. getCount reports Int.MAX_VALUE pages when there are two or
 * more images, and the real size (1 or 0) otherwise. convert loads each item's URL into the page's
 * image view.
 */
package com.belrozo.zone.feed.adapter

import com.belrozo.data.model.feed.AttachmentImage
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.view.viewpager.BaseViewsPagerAdapter
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ViewSingleImageLayoutBinding

class PreviewPagerAdapter : BaseViewsPagerAdapter<AttachmentImage , ViewSingleImageLayoutBinding>(R.layout.view_single_image_layout) {

    override fun getCount() : Int {
        return if (data.size > 1){
            Int.MAX_VALUE
        }else{
            data.size
        }
    }

    override fun convert(bind: ViewSingleImageLayoutBinding?, item: AttachmentImage, position: Int) {
        ImageManager.setImage(bind!!.image , item.url , 0)
    }
}
