/*
 * getDefItemViewType asks the subclass for each item's type, onCreateDefViewHolder inflates that
 * type's layout, and convert forwards every bind to a per-key ChatItemViewHolder, so each type in
 * use must be registered with addItemType before its rows are created.
 */
package com.belrozo.zone.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.chat.list.viewholder.ChatItemViewHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多类型列表: 每个 view type 对应一个布局和一个 [ChatItemViewHolder] 类.
 * ChatItemViewHolder 用构造参数为本适配器的构造函数创建, 按 getItemKey 缓存复用.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, VH extends BaseViewHolder> extends BaseFetchLoadAdapter<T, VH> {

    private final Map<Integer, Integer> layouts = new HashMap<>();
    private final Map<Integer, Class<? extends ChatItemViewHolder>> holderClasses = new HashMap<>();
    /**
     * Filled on first use per key and never emptied in this class.
     */
    private final Map<String, ChatItemViewHolder> holders = new HashMap<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    /**
     * Registering a type again replaces both its layout and its binder class.
     */
    protected void addItemType(int type, @LayoutRes int layoutResId, Class<? extends ChatItemViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    public boolean needShowUserAvatar() {
        return true;
    }

    protected abstract int getViewType(T item);

    protected abstract String getItemKey(T item);

    @Override
    protected int getDefItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Integer layout = layouts.get(viewType);
        // An unregistered type throws here rather than showing an empty row.
        if (layout == null) throw new IllegalStateException("no layout for view type " + viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return (VH) new BaseViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(VH holder, T item, int position, boolean isScrolling) {
        ChatItemViewHolder itemHolder = getItemHolder(holder.getItemViewType(), item);
        // With no binder, because the type has no class or no constructor matched, the row keeps
        // its inflated layout unbound.
        if (itemHolder != null) itemHolder.convert(holder, item, position, isScrolling);
    }

    private ChatItemViewHolder getItemHolder(int viewType, T item) {
        String key = getItemKey(item);
        // A hit ignores viewType, so rows that share a key share one binder.
        ChatItemViewHolder itemHolder = holders.get(key);
        if (itemHolder != null) return itemHolder;
        Class<? extends ChatItemViewHolder> clazz = holderClasses.get(viewType);
        if (clazz == null) return null;
        try {
            // Only a public constructor with exactly one parameter that this adapter is an
            // instance of qualifies, and the first one found is used.
            for (Constructor<?> constructor : clazz.getConstructors()) {
                Class<?>[] params = constructor.getParameterTypes();
                if (params.length == 1 && params[0].isInstance(this)) {
                    itemHolder = (ChatItemViewHolder) constructor.newInstance(this);
                    break;
                }
            }
        } catch (Exception e) {
            // Reflection failures, including exceptions thrown by the constructor itself, are
            // rethrown unchecked.
            throw new IllegalStateException("cannot create " + clazz.getName(), e);
        }
        // When nothing matched, nothing is cached, and the search runs again on the next bind with
        // that key.
        if (itemHolder != null) holders.put(key, itemHolder);
        return itemHolder;
    }
}
