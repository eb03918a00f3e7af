/*
 * Shows GIF images in a two-column vertical staggered grid and reports which one the user taps.
 * The view owns the backing list: setList replaces it, addList appends to it, and both refresh the
 * whole adapter. The inner adapter reads that list, loads each URL through ImageManager with a
 * gray placeholder, and sizes each cell from the GIF's own dimensions.
 */
package com.belrozo.zone.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

/**
 * 聊天中选择动图的列表控件
 */
class ChatGifListView constructor(context: Context, attributeSet: AttributeSet?) : RecyclerView(context, attributeSet) {
    private val gifList: MutableList<GifImageVO> = mutableListOf()
    private val inflater: LayoutInflater by lazy { LayoutInflater.from(context) }
    /**
     * Stays null until setOnGifClickListener is called, so taps before that do nothing.
     */
    private var gifClickListener: OnGifClickListener? = null

    init {
        // With no item animator, full refreshes update items without animation.
        itemAnimator = null
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = GifAdapter()
    }

    fun setList(list: List<GifImageVO>) {
        gifList.clear()
        gifList.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    fun addList(list: List<GifImageVO>) {
        gifList.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    fun setOnGifClickListener(listener: OnGifClickListener) {
        this.gifClickListener = listener
    }

    inner class GifAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = inflater.inflate(R.layout.item_chat_gif_image, parent, false)
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val gifImageVO = gifList[position]
            // The root view of the item layout must be an ImageView for this cast to succeed.
            val imageView = holder.itemView as ImageView

            ImageManager.setImage(imageView, gifImageVO.url, R.drawable.app_image_gray_bg)
            // Each bind replaces the previous handler, so a recycled holder reports the GIF now
            // bound to it.
            imageView.setOnClickListener {
                gifClickListener?.onGifClick(gifImageVO)
            }

            // Two columns: scale the item height to half the list width, keeping the gif's aspect ratio
            val height = measuredWidth / 2 * gifImageVO.height / gifImageVO.width
            // The height uses integer math: a 1080-pixel-wide list and a 200×100 GIF give 1080 / 2
            // * 100 / 200 = 270 pixels.
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            holder.itemView.layoutParams = layoutParams
        }

        override fun getItemCount(): Int {
            return gifList.size
        }

    }

    interface OnGifClickListener {
        fun onGifClick(gifImageVO: GifImageVO)
    }
}
