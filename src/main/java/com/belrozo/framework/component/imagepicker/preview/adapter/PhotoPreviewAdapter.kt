/*
 * Supplies ViewPager pages that each show one image Uri in a PhotoPreview view. setData appends
 * Uris to the backing list, instantiateItem builds a fresh holder view per page and loads the Uri
 * through ImageManager, and remove drops one entry and refreshes. Because getItemPosition always
 * answers POSITION_NONE, every notifyDataSetChanged makes the pager destroy and rebuild all live
 * pages. One tap listener is shared by every page.
 */
package com.belrozo.framework.component.imagepicker.preview.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belrozo.framework.R
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.view.PhotoPreview

class PhotoPreviewAdapter(private val context: Context) : PagerAdapter() {

    /**
     * Backing list of image Uris; the page index is the list index.
     */
    private var mList = arrayListOf<Uri>()

    /**
     * Each page captures this in render when it is built, so pages created before
     * setOnTapClickListener keep a null listener until they are rebuilt.
     */
    private var mTap: ((OnPhotoTap))? = null


    /**
     * The returned view is also the key object that isViewFromObject compares by equality and
     * destroyItem removes from the container.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.setBackgroundColor(Color.BLACK)
        var currentPosition = 0
        if (container is ViewPager) {
            currentPosition = container.currentItem
        }
        val holder = PhotoPreviewViewHolder(context)
        val path = mList[position]!!

        val view = holder.render(currentPosition, position, path, mTap)

        container.addView(view)
        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (`object` as? View)?.let { container.removeView(it) }
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return mList.size
    }

    fun remove(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }


    /**
     * Appends rather than replaces, so two calls show both lists; an empty list changes nothing
     * and sends no refresh.
     */
    fun setData(list: List<Uri>) {
        list.run {
            if (list.isNotEmpty()) {
                mList.addAll(list)
                super.notifyDataSetChanged()
            }
        }
    }

    fun setOnTapClickListener(onTap: (OnPhotoTap)) {
        mTap = onTap
    }

    /**
     * A NullPointerException from the base update is printed and swallowed instead of propagating.
     */
    override fun finishUpdate(container: ViewGroup) {
        try {
            super.finishUpdate(container)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * No page is matched to its old position, so remove and setData force a full rebuild of the
     * visible pages.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


    interface OnPhotoTap {
        fun photoTap()//图片点击回调
    }

    /**
     * The layout is inflated without a parent so that instantiateItem can add the view to the
     * pager itself.
     */
    @SuppressLint("InflateParams")
    inner class PhotoPreviewViewHolder(val context: Context) {
        val mView =
            LayoutInflater.from(context).inflate(R.layout.item_photo_preview, null) as PhotoPreview

        fun render(
            currentPosition: Int,
            position: Int,
            path: Uri,
            tap: (OnPhotoTap)?
        ): View {

            // 点击事件回调
            mView.setOnViewTapListener { _, _, _ ->
                tap?.photoTap()
            }

            // http and https Uris load with the default cache; any other scheme, such as content
            // or file, passes DiskCacheStrategy.NONE so Glide writes nothing to its disk cache.
            when (path.scheme) {
                "http", "https" -> ImageManager.setImage(mView, path, 0)//网络图片加载
                else -> ImageManager.setImage(
                    mView,
                    path, 0, DiskCacheStrategy.NONE
                )
            }

            return mView
        }
    }
}
