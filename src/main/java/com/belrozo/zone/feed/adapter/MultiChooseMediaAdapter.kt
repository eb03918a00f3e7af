/*
 * Backs a multi-select grid of local photos, videos and GIFs. The selection is stored as adapter
 * positions in chooseMediaIndex. convert reads that set to tick checkboxes, and the getters map it
 * back to data. setList clears the selection so old positions never point into a new list.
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

class MultiChooseMediaAdapter :BaseQuickAdapter<PhotoModel , BaseViewHolder>(R.layout.item_media_choose){

    /**
     * Stores positions, not items, so these indexes stay meaningful only while data keeps its
     * order.
     */
    val chooseMediaIndex = HashSet<Int>()

    override fun setList(list: Collection<PhotoModel>?) {
        chooseMediaIndex.clear()
        super.setList(list)
    }

    override fun convert(holder: BaseViewHolder, item: PhotoModel) {
        val index = holder.bindingAdapterPosition
        val checkTv = holder.getView<CheckBox>(R.id.checkTv)
        val ivMedia = holder.getView<ImageView>(R.id.ivMedia)
        checkTv.isChecked = chooseMediaIndex.contains(index)
        // Video MIME types get the video badge, types ending in /gif (case ignored) get the GIF
        // badge, and any other type hides the badge.
        if (item.mineType.contains("video/")){
            holder.setVisible(R.id.ivVideo , true).setImageResource(R.id.ivVideo , R.drawable.ic_video)
        }else if (item.mineType.endsWith("/gif" , true)){
            holder.setVisible(R.id.ivVideo , true).setImageResource(R.id.ivVideo , R.drawable.ic_megia_gif)
        }else{
            holder.setVisible(R.id.ivVideo, false)
        }
        // GIFs load with no disk caching and the final flag set to true; other media cache the
        // decoded resource.
        ImageManager.setImage(ivMedia , Uri.parse(item.uri) , R.drawable.default_image_shape , if (item.mineType.endsWith("/gif")) DiskCacheStrategy.NONE else DiskCacheStrategy.RESOURCE , item.mineType.endsWith("/gif"))
    }

    fun isItemChose(index : Int) : Boolean{
        return chooseMediaIndex.contains(index)
    }

    fun setItemClickAndRefreshUi(index : Int){
        // The new state is the inverse of current membership, so after this call the item's
        // _checked flag and the set agree.
        data[index]._checked = !chooseMediaIndex.contains(index)
        if (data[index]._checked){
            chooseMediaIndex.add(index)
        }else{
            chooseMediaIndex.remove(index)
        }
        notifyItemChanged(index)
    }

    val choseCount : Int get(){
        return chooseMediaIndex.size
    }

    fun getChooseListString() : List<String> {
        if (chooseMediaIndex.size == 0){
            return emptyList()
        }else {
            val result = ArrayList<String>()
            // HashSet order is unspecified, so the paths need not follow grid or tap order; a null
            // path becomes an empty string.
            chooseMediaIndex.forEach {
                result.add(data[it].path ?: "")
            }
            return result
        }
    }

    val chooseMediaModel : List<PhotoModel> get() {
        if (chooseMediaIndex.size == 0){
            return emptyList()
        }else {
            val result = ArrayList<PhotoModel>()
            chooseMediaIndex.forEach {
                result.add(data[it])
            }
            return result
        }
    }
}
