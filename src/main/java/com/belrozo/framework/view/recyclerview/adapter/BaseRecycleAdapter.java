/*
 * Base RecyclerView adapter that keeps a list of items of type T and hands each one to a
 * BaseRecycleViewHolder for drawing. RecyclerView calls onCreateViewHolder, which inflates the
 * single layout from getLayoutId and passes it to the subclass's createViewHolder. It then calls
 * onBindViewHolder, which looks up the item by position and routes it to the holder's
 * foreachRender, or to positionItemIsNull when the slot holds null. The list and the three
 * listeners are kept here for subclasses to read through the getters.
 */
package com.belrozo.framework.view.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.base.log.LogUtils;
import com.belrozo.base.utils.ListHelper;
import com.belrozo.framework.callback.listener.OnItemClickListener;
import com.belrozo.framework.callback.listener.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter<BaseRecycleViewHolder<T>> {

    //采用泛型绑定点击监听
    private OnItemClickListener<T> mOnItemClickListener;
    private OnItemLongClickListener<T> mOnItemLongClickListener;
    /**
     * Typed as Object rather than T, so it can carry data from custom child views that is not the
     * row item itself.
     */
    private OnItemClickListener<Object> mOnCustomItemClickListener;

    public void setOnCustomItemClickListener(OnItemClickListener<Object> onCustomItemClickListener) {
        mOnCustomItemClickListener = onCustomItemClickListener;
    }

    public OnItemClickListener<Object> getOnCustomItemClickListener() {
        return mOnCustomItemClickListener;
    }

    private Context mContext;
    protected List<T> mList;

    public BaseRecycleAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        mList = list;
    }

    /**
     * 清除原数据，设置新数据
     *
     * @param list
     */
    public void setNewListAndClearOldList(List<T> list) {
        // When the argument is the same instance as mList, this clear empties the new data too, so
        // callers must pass a distinct list.
        if (ListHelper.isNotNull(mList)) {
            mList.clear();
        }
        mList = list;
    }


    /**
     * Creates the list on first use. The insert notice uses the new last index: with 3 items
     * already present, the new item lands at index 3.
     */
    public void addEndData(T t) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(t);
        notifyItemInserted(mList.size() - 1);
    }

    protected abstract int getLayoutId();

    public OnItemClickListener<T> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T> OnItemClickListener) {
        mOnItemClickListener = OnItemClickListener;
    }

    public OnItemLongClickListener<T> getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public BaseRecycleViewHolder<T> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the view layout params, which the holder's show and hide methods depend on.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(getLayoutId(),
                        viewGroup, false);
        // The view type i is passed through unchanged, so subclasses can choose a holder per type
        // even though every type shares one layout.
        return createViewHolder(view, i);
    }

    protected abstract BaseRecycleViewHolder<T> createViewHolder(View view, int i);

    @Override
    public void onBindViewHolder(BaseRecycleViewHolder<T> tBaseRecycleViewHolder, int position) {
        LogUtils.e(this.getClass().getSimpleName(), "onBindViewHolder", tBaseRecycleViewHolder, "position:", position);
        // An empty or missing list ends the bind with no callback to the holder.
        if (ListHelper.isNullOrEmpty(mList)) {
            return;
        }
        T object = mList.get(position);
        // Null entries are allowed in the list and get their own hook instead of foreachRender.
        if (object == null) {
            tBaseRecycleViewHolder.positionItemIsNull(position);
            return;
        }
        tBaseRecycleViewHolder.foreachRender(object, position);
    }

    @Override
    public int getItemCount() {
        // Reporting 0 for a missing list keeps RecyclerView from ever binding against it.
        if (ListHelper.isNotNull(mList)) {
            return mList.size();
        }
        return 0;
    }
}
