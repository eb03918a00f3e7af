/*
 * Base row holder that keeps the row's Context and up to three click listeners, and leaves drawing
 * to subclasses through foreachRender. Each constructor sets its fields and then calls initView.
 * Because that call happens inside the superclass constructor, a subclass's initView runs before
 * that subclass's own field initializers. The adapter's bind step calls foreachRender for present
 * items and positionItemIsNull for null ones. hideItemView and showItemView collapse or restore
 * the row's footprint.
 */
package com.belrozo.framework.view.recyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.callback.listener.OnItemClickListener;
import com.belrozo.framework.callback.listener.OnItemLongClickListener;

/**
 * BaseRecycleViewHolder
 *
 * @param <T> 数据泛型
 */
public abstract class BaseRecycleViewHolder<T> extends RecyclerView.ViewHolder {
    //item数据监听
    public OnItemClickListener<T> mItemClickListener;
    public OnItemLongClickListener<T> mItemLongClickListener;

    public OnItemClickListener<Object> getCustomItemClickListener() {
        return mCustomItemClickListener;
    }

    //自定义View 数据监听
    public OnItemClickListener<Object> mCustomItemClickListener;

    public void setCustomItemClickListener(OnItemClickListener<Object> customItemClickListener) {
        mCustomItemClickListener = customItemClickListener;
    }

    public Context mContext;

    /**
     * recycleView列表条目使用
     * @param itemView
     */
    public BaseRecycleViewHolder(@NonNull View itemView) {
        // Delegates with no click listener. The cast to the raw type selects the two-argument
        // constructor.
        this(itemView, (OnItemClickListener) null);
    }

    public BaseRecycleViewHolder(@NonNull View itemView, OnItemClickListener<T> itemClickListener) {
        super(itemView);
        mContext = itemView.getContext();
        mItemClickListener = itemClickListener;
        initView();
    }


    public BaseRecycleViewHolder(@NonNull View itemView, OnItemClickListener<T> itemClickListener, OnItemClickListener<Object> customItemClickListener) {
        super(itemView);
        mContext = itemView.getContext();
        mItemClickListener = itemClickListener;
        mCustomItemClickListener = customItemClickListener;
        initView();
    }

    /**
     * No constructor sets both the custom listener and the long-click listener. Use
     * setCustomItemClickListener after this one if both are needed.
     */
    public BaseRecycleViewHolder(@NonNull View itemView, OnItemClickListener<T> itemClickListener, OnItemLongClickListener<T> itemLongClickListener) {
        super(itemView);
        mContext = itemView.getContext();
        mItemClickListener = itemClickListener;
        mItemLongClickListener = itemLongClickListener;
        initView();
    }

    protected void initView() {
    }

    /**
     * Called for each non-null item on every bind, so recycled holders must reset any state they
     * set earlier.
     */
    public abstract void foreachRender(T t, int position);

    /**
     * 判断Recycler是否渲染视图时 数据为空
     *
     * @param position
     */
    public void positionItemIsNull(int position) {
    }

    /**
     * 隐藏itemView
     */
    public void hideItemView() {
        // Visibility GONE alone can leave layout params sizing the row, so width and height are
        // also zeroed. This needs itemView to already have layout params, which it does once
        // inflated against the RecyclerView.
        itemView.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.height = 0;
        layoutParams.width = 0;
        itemView.setLayoutParams(layoutParams);

    }

    /**
     * 显示ItemView
     */
    public void showItemView() {
        itemView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Restores fixed values rather than the layout's own sizes, so rows whose XML sizes differ
        // from these come back changed.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        itemView.setLayoutParams(layoutParams);
    }
}
