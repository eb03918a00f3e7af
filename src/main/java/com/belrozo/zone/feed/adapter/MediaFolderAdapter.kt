/*
 * Lists album folders, each row showing the folder name, its item count in brackets such as (12),
 * and a cover loaded from the folder's uri.
 */
package com.belrozo.zone.feed.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

class MediaFolderAdapter : BaseQuickAdapter<ImageGalleryViewModel.AlbumFolderModel , BaseViewHolder>(R.layout.item_media_folder) {
    override fun convert(holder: BaseViewHolder, item: ImageGalleryViewModel.AlbumFolderModel) {
        holder.setText(R.id.tvFolderName , item.name)
            .setText(R.id.tvCount , "("+item.count+")")
        ImageManager.setImage(holder.getView(R.id.ivFolderCover) , item.uri , 0)
    }
}
