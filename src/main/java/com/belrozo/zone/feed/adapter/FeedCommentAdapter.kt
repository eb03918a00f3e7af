/*
 * Shows a feed post's comments as top-level rows, each holding its own nested RecyclerView of
 * replies driven by FeedCommentChildesAdapter. Callers change data through replyFeedNotify,
 * replyComment, likeNotify and notifyMoreSecondComment. Each of these edits the CommentListBean in
 * place and then refreshes the whole row, so convert rebinds both the parent and its reply list.
 * Clicks on parent views and on reply views both reach one WrapperOnItemChildClickListener as a
 * (parentPos, childPos) pair.
 */
package com.belrozo.zone.feed.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.TimeUtil
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.util.setDrawableEnd

class FeedCommentAdapter(
    var mContent: Context,
    data: MutableList<CommentListBean>?
) : BaseQuickAdapter<CommentListBean, BaseViewHolder>(
    R.layout.item_feed_comment_parent_layout,
    data
),
    OnItemChildClickListener {

    /**
     * When false, tvMore stays hidden on every row that has a reply list, whatever replyNumber
     * says.
     */
    var isShowLoadMore = true

    /**
     * childPos is the reply index inside the row, or -1 when the top-level comment itself was
     * clicked.
     */
    interface WrapperOnItemChildClickListener {
        fun onItemChildClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            parentPos: Int,
            childPos: Int
        )
    }

    /**
     * Set through setWrapperItemChildChickListener; while it is null, clicks at both levels are
     * dropped.
     */
    private var mListener: WrapperOnItemChildClickListener? = null

    /**
     * Inserts a new top-level comment at position 0 with no reply list, so convert hides its
     * rvChildes and tvMore.
     */
    fun replyFeedNotify(newReply: CommentUserBean) {
        val bean = CommentListBean()
        bean.parent = newReply
        addData(0, bean)
    }

    /**
     * Puts the reply first in the row's reply list, creating the list if it is absent; targetPos
     * must be a valid index in data.
     */
    fun replyComment(targetPos: Int, newReply: CommentUserBean) {
        val bean = data[targetPos]
        if (bean.childes == null) {
            bean.childes = ArrayList()
        }
        bean.childes!!.add(0, newReply)
        this.notifyItemChanged(targetPos)
    }

    /**
     * childPos -1 targets the top-level comment, matching what onItemChildClick reports; any other
     * value targets the reply at that index. Example: likeNumber 3 with toLike true gives like 1
     * and likeNumber 4, while toLike false from 3 gives like 0 and likeNumber 2.
     */
    fun likeNotify(parentPos: Int, childPos: Int, toLike: Boolean) {
        val bean = data[parentPos]
        if (childPos == -1) {
            if (toLike) {
                bean.parent?.comment?.like = 1
                bean.parent?.comment?.likeNumber = (bean.parent?.comment?.likeNumber ?: 0) + 1
            } else {
                bean.parent?.comment?.like = 0
                bean.parent?.comment?.likeNumber = (bean.parent?.comment?.likeNumber ?: 0) - 1
            }
        } else {
            if (toLike) {
                bean.childes?.get(childPos)?.comment?.like = 1
                bean.childes?.get(childPos)?.comment?.likeNumber =
                    (bean.childes?.get(childPos)?.comment?.likeNumber ?: 0) + 1
            } else {
                bean.childes?.get(childPos)?.comment?.like = 0
                bean.childes?.get(childPos)?.comment?.likeNumber =
                    (bean.childes?.get(childPos)?.comment?.likeNumber ?: 0) - 1
            }
        }
        this.notifyItemChanged(parentPos)
    }

    /**
     * Appends a page of replies only when the row already has a reply list. With noMore,
     * replyNumber is overwritten by the loaded count, so onBindChildHolder hides tvMore. Example:
     * replyNumber 10 with 4 loaded plus 3 new gives replyNumber 7 and no tvMore.
     */
    fun notifyMoreSecondComment(
        parentPos: Int,
        newDatas: ArrayList<CommentUserBean>?,
        noMore: Boolean = false
    ) {
        val bean = data[parentPos]
        if (newDatas != null && bean.childes != null) bean.childes!!.addAll(newDatas)
        if (noMore && bean.parent?.comment != null) bean.parent?.comment?.replyNumber =
            bean.childes?.size ?: 0
        this.notifyItemChanged(parentPos)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CommentListBean) {
        // 父item
        item.parent?.let { parent ->
            onBindParentHolder(holder, parent)
            if ((parent.comment?.replyNumber ?: 0) >= (item.childes?.size
                    ?: 0)
            ) {
                holder.setGone(R.id.tvMore, true)
            } else {
                holder.setGone(R.id.tvMore, false)
            }
        }
        // 子item
        if (item.childes != null) {
            holder.setVisible(R.id.rvChildes, true)
            onBindChildHolder(holder, item, item.childes!!)
        } else {
            // A row without a reply list hides both the nested list and tvMore.
            holder.setGone(R.id.rvChildes, true)
            holder.setGone(R.id.tvMore, true)
        }
    }

    /**
     * Registers which views inside a parent row report clicks and routes them to onItemChildClick
     * below.
     */
    init {
        addChildClickViewIds(
            R.id.ivAvatar,
            R.id.tvUsername,
            R.id.ivLike,
            R.id.tvMore,
            R.id.flTextContainer,
            R.id.clCommentAll
        )
        setOnItemChildClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    private fun onBindParentHolder(holder: BaseViewHolder, item: CommentUserBean) {
        ImageManager.setCircleImage(
            holder.getView<ImageView>(R.id.ivAvatar),
            item.user?.avatar ?: "",
            R.drawable.default_avatar
        )
        holder.setText(R.id.tvUsername, item.user?.name.toString())
        val countryText = CountryFlagUtils.getCountryFlag(item.user?.country)
        // Rows are recycled, so the last branch clears any gender tag left over from a previous
        // binding.
        if (item.user?.sex == 1) {
            holder.setDrawableEnd(R.id.tvUsername, R.drawable.icon_boy_tag)
        } else if (item.user?.sex == 2) {
            holder.setDrawableEnd(R.id.tvUsername, R.drawable.icon_girl_tag)
        } else {
            holder.getView<TextView>(R.id.tvUsername).setCompoundDrawablesRelative(null, null, null, null)
        }
        holder.setText(R.id.tvCountry, countryText)
        holder.setText(
            R.id.tvDate,
            TimeUtil.getActionTimeFormatText(item.comment?.createTime ?: 0L)
        )
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        // Null content clears the text instead of leaving a recycled row's old comment.
        item.comment?.content?.let {
            tvContent.text = it
        } ?: run { tvContent.text = "" }
        // The shown count is likeNumber minus unlikeNumber, so 5 likes and 2 unlikes display the
        // formatted value of 3.
        holder.setText(
            R.id.tvLikeCount,
            FeedAdapter.getNumFormat((item.comment?.likeNumber ?: 0) - (item.comment?.unlikeNumber ?: 0))
        )
        val ivLike = holder.getView<ImageView>(R.id.ivLike)
        ivLike.isSelected = item.comment?.like == 1
    }


    @SuppressLint("SetTextI18n")
    private fun onBindChildHolder(
        holder: BaseViewHolder, item: CommentListBean, list: ArrayList<CommentUserBean>
    ) {
        // The nested adapter is created once per row view and reused after recycling, and
        // setNewInstance then swaps in this row's list. Each bind also replaces the reply click
        // listener. That listener reads bindingAdapterPosition at click time, so the parent index
        // it reports follows this row if the row moves.
        val rvChildes = holder.getView<RecyclerView>(R.id.rvChildes)
        if (rvChildes.adapter == null) {
            rvChildes.adapter =
                FeedCommentChildesAdapter(mContent = mContent, list)
        }

        (rvChildes.adapter as FeedCommentChildesAdapter).setNewInstance(list)
        (rvChildes.adapter as FeedCommentChildesAdapter).notifyDataSetChanged()

        rvChildes.itemAnimator?.apply {
            (this as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        (rvChildes.adapter as FeedCommentChildesAdapter).setOnItemChildClickListener { adapter, view, position ->
            mListener?.onItemChildClick(adapter, view, holder.bindingAdapterPosition, position)
        }

        // tvMore shows only when load-more is enabled and replyNumber exceeds the loaded replies.
        // For example, replyNumber 5 with 2 loaded shows it, and 2 with 2 loaded hides it.
        val childSize = item.parent?.comment?.replyNumber ?: 0
        holder.setGone(R.id.tvMore, !isShowLoadMore || childSize <= list.size)

    }

    fun setWrapperItemChildChickListener(listener: WrapperOnItemChildClickListener?) {
        this.mListener = listener
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mListener?.onItemChildClick(adapter, view, position, -1)
    }

}
