/*
 * Adapts a data list for a RecyclerView, framed by an optional top fetch row that asks for earlier
 * items and an optional bottom load row that asks for later ones. A row shows only while it is
 * enabled and has a listener. Binding it in Complete state marks it Loading and posts a request;
 * the caller then answers with the matching complete, end or fail method, which inserts data and
 * redraws the row. A failed row retries when tapped. Subclasses supply data view types, holders
 * and binding, and are given data indices.
 */
package com.belrozo.zone.chat.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.callback.listener.ViewClickListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 聊天列表的基础适配器: 顶部的 fetch 行向前(更早的消息)加载, 底部的 load 行向后加载.
 * 行在显示时自动请求; 失败时点击该行重试. getItem/remove 等使用数据下标, 适配器位置 = 数据下标 + getHeaderLayoutCount().
 */
public abstract class BaseFetchLoadAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Invoked through mRecyclerView.post when the bottom row binds in Complete state. The callee
     * must answer with loadMoreComplete, loadMoreEnd or loadMoreFail, because until then the row
     * stays Loading and sends no further requests.
     */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    /**
     * Reserved view types for the two extra rows. getDefItemViewType must not return either value,
     * or a data row would be built and bound as a fetch or load row.
     */
    protected static final int FETCHING_VIEW = 0x00000222;
    protected static final int LOADING_VIEW = 0x00000333;

    protected final RecyclerView mRecyclerView;
    /**
     * Held as passed, not copied, and changed in place by the add and remove methods, so it must
     * be mutable and its owner sees every change.
     */
    protected List<T> mData;

    private ViewClickListener<?> viewClickListener;

    private RequestFetchMoreListener mRequestFetchMoreListener;
    private RequestLoadMoreListener mRequestLoadMoreListener;
    private BaseLoadMoreView mFetchMoreView = new SimpleLoadMoreView();
    private BaseLoadMoreView mLoadMoreView = new SimpleLoadMoreView();
    /**
     * Each status moves from Complete to Loading on bind, then to Complete, End or Fail through
     * the result methods. Fail returns to Complete on tap, and End stops requests.
     */
    private LoadMoreStatus mFetchStatus = LoadMoreStatus.Complete;
    private LoadMoreStatus mLoadStatus = LoadMoreStatus.Complete;
    // false once an end with gone=true has removed the row for good
    private boolean mFetchMoreEnable = true;
    private boolean mLoadMoreEnable = true;
    /**
     * True while dragging or settling, false only when idle; passed to convert on each bind.
     */
    private boolean mScrolling = false;

    public BaseFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        this.mRecyclerView = recyclerView;
        this.mData = data;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    protected abstract int getDefItemViewType(int position);

    protected abstract VH onCreateDefViewHolder(ViewGroup parent, int viewType);

    protected abstract void convert(VH holder, T item, int position, boolean isScrolling);

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public ViewClickListener<?> getViewClickListener() {
        return viewClickListener;
    }

    public void setViewClickListener(ViewClickListener<?> viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void setFetchMoreView(BaseLoadMoreView fetchMoreView) {
        this.mFetchMoreView = fetchMoreView;
    }

    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        this.mLoadMoreView = loadMoreView;
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        this.mRequestFetchMoreListener = listener;
        // Refreshes everything, because setting or clearing the listener adds or drops the extra
        // row and so shifts every position.
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        this.mRequestLoadMoreListener = listener;
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return mFetchMoreEnable && mRequestFetchMoreListener != null ? 1 : 0;
    }

    private int getFooterLayoutCount() {
        return mLoadMoreEnable && mRequestLoadMoreListener != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Example with the fetch row shown and 3 items: getItemCount is 5, position 0 is the fetch
        // row, positions 1 to 3 are data indices 0 to 2, and position 4 is the load row.
        if (position < getHeaderLayoutCount()) return FETCHING_VIEW;
        int index = position - getHeaderLayoutCount();
        if (index >= mData.size()) return LOADING_VIEW;
        return getDefItemViewType(index);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FETCHING_VIEW || viewType == LOADING_VIEW) {
            final boolean fetch = viewType == FETCHING_VIEW;
            BaseViewHolder holder = new BaseViewHolder((fetch ? mFetchMoreView : mLoadMoreView).getRootView(parent));
            // 失败状态下点击该行重试
            holder.itemView.setOnClickListener(v -> {
                // Resetting to Complete and rebinding makes onBindViewHolder send the request
                // again. When shown, the fetch row is at position 0 and the load row at the last
                // position.
                if (fetch && mFetchStatus == LoadMoreStatus.Fail) {
                    mFetchStatus = LoadMoreStatus.Complete;
                    notifyItemChanged(0);
                } else if (!fetch && mLoadStatus == LoadMoreStatus.Fail) {
                    mLoadStatus = LoadMoreStatus.Complete;
                    notifyItemChanged(getItemCount() - 1);
                }
            });
            return (VH) holder;
        }
        return onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == FETCHING_VIEW) {
            if (mFetchStatus == LoadMoreStatus.Complete && mRequestFetchMoreListener != null) {
                // Set to Loading before posting, so further binds while the request waits do not
                // send it twice.
                mFetchStatus = LoadMoreStatus.Loading;
                // 不在布局过程中改动数据
                mRecyclerView.post(() -> mRequestFetchMoreListener.onFetchMoreRequested());
            }
            mFetchMoreView.convert(holder, position, mFetchStatus);
        } else if (viewType == LOADING_VIEW) {
            if (mLoadStatus == LoadMoreStatus.Complete && mRequestLoadMoreListener != null) {
                mLoadStatus = LoadMoreStatus.Loading;
                mRecyclerView.post(() -> mRequestLoadMoreListener.onLoadMoreRequested());
            }
            mLoadMoreView.convert(holder, position, mLoadStatus);
        } else {
            int index = position - getHeaderLayoutCount();
            convert(holder, mData.get(index), index, mScrolling);
        }
    }

    /**
     * 把更早的数据加到列表前面
     */
    private void addFront(List<T> data) {
        // Null or empty input changes nothing. Otherwise the items go in just after the fetch row,
        // at adapter position 1 when that row is shown.
        if (data == null || data.isEmpty()) return;
        mData.addAll(0, data);
        notifyItemRangeInserted(getHeaderLayoutCount(), data.size());
    }

    private void notifyFetchView() {
        if (getHeaderLayoutCount() > 0) notifyItemChanged(0);
    }

    private void notifyLoadView() {
        if (getFooterLayoutCount() > 0) notifyItemChanged(getItemCount() - 1);
    }

    public void fetchMoreComplete(List<T> data) {
        addFront(data);
        mFetchStatus = LoadMoreStatus.Complete;
        notifyFetchView();
    }

    /**
     * @param gone true 时移除顶部的 fetch 行, 不再向前加载
     */
    public void fetchMoreEnd(List<T> data, boolean gone) {
        addFront(data);
        mFetchStatus = LoadMoreStatus.End;
        if (gone) {
            // Read before the flag is cleared, because getHeaderLayoutCount turns 0 at once; the
            // removal is reported only if the row was on screen.
            boolean shown = getHeaderLayoutCount() > 0;
            mFetchMoreEnable = false;
            if (shown) notifyItemRemoved(0);
        } else {
            notifyFetchView();
        }
    }

    public void fetchMoreFailed() {
        mFetchStatus = LoadMoreStatus.Fail;
        notifyFetchView();
    }

    public void loadMoreComplete(List<T> data) {
        mLoadStatus = LoadMoreStatus.Complete;
        appendData(data);
        notifyLoadView();
    }

    public void loadMoreEnd(List<T> data, boolean gone) {
        mLoadStatus = LoadMoreStatus.End;
        appendData(data);
        if (gone) {
            boolean shown = getFooterLayoutCount() > 0;
            // Taken while the footer still counts, so it is the footer's position. For example,
            // with the header shown and 5 items after the append, getItemCount is 7 and the
            // position is 6.
            int position = getItemCount() - 1;
            mLoadMoreEnable = false;
            if (shown) notifyItemRemoved(position);
        } else {
            notifyLoadView();
        }
    }

    public void loadMoreFail() {
        mLoadStatus = LoadMoreStatus.Fail;
        notifyLoadView();
    }

    public void appendData(T data) {
        mData.add(data);
        // The new item lands just above the load row: with the header shown and a size of 4 after
        // adding, the position is 1 + 4 - 1 = 4.
        notifyItemInserted(getHeaderLayoutCount() + mData.size() - 1);
    }

    public void appendData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        int start = getHeaderLayoutCount() + mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void remove(int index) {
        if (index < 0 || index >= mData.size()) return;
        mData.remove(index);
        notifyItemRemoved(index + getHeaderLayoutCount());
    }

    /**
     * 最后一条数据的适配器位置
     */
    public int getBottomDataPosition() {
        // With no data this gives the header count minus one: -1, or 0, which is then the fetch
        // row.
        return getHeaderLayoutCount() + mData.size() - 1;
    }

    public void notifyDataItemChanged(int index) {
        notifyItemChanged(index + getHeaderLayoutCount());
    }
}
