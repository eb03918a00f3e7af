/*
 * Base holder for the login list that keeps the item's data binding for subclasses, together with
 * a per-holder record of which positions have already played their entrance animation. Subclasses
 * check isNotPlayed first and call setPlayed afterwards.
 */
package com.belrozo.zone.login.view.adapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.callback.listener.OnItemClickListener;
import com.belrozo.framework.view.recyclerview.adapter.BaseRecycleViewHolder;

public abstract class LoginBaseViewHolder<Binding extends ViewDataBinding, Bean> extends BaseRecycleViewHolder<Bean> {
    protected Binding mBinding;

    /**
     * A played position maps to 1; a key that was never put reads as 0.
     */
    protected SparseIntArray mIntArray = new SparseIntArray();

    public LoginBaseViewHolder(View itemView, OnItemClickListener<Bean> itemClickListener, Binding binding) {
        super(itemView, itemClickListener);
        mBinding = binding;
    }

    protected boolean isNotPlayed(int position) {
        return mIntArray.get(position, 0) == 0;
    }

    protected void setPlayed(int position) {
        mIntArray.put(position, 1);
    }
}
