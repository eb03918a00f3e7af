/*
 * Loads each GifImageVO's url into the item's data-bound image view through ImageManager.setImage,
 * passing a gray background drawable resource.
 */
package com.belrozo.zone.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ItemGifChooseBinding

class GifChooseAdapter :
    BaseQuickAdapter<GifImageVO, BaseDataBindingHolder<ItemGifChooseBinding>>(R.layout.item_gif_choose) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemGifChooseBinding>,
        item: GifImageVO
    ) {
        // The cast gives typed access to imgGif on the holder's binding.
        val dataBinding = holder.dataBinding as ItemGifChooseBinding
        ImageManager.setImage(dataBinding.imgGif, item.url, R.drawable.app_image_gray_bg)
    }
}
