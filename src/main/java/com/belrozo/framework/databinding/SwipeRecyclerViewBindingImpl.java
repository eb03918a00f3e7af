/*
 * Binds a list view model to a layout holding a pull-to-refresh container around a RecyclerView.
 * Setting the view model, or a change in any of its five observed LiveData fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * lock and reads only the values whose bits are set. It re-registers the LiveData observers and
 * pushes the results into the refresh layout through three helpers. The bit meanings are listed at
 * the end of the class, and bit 6 is set only by invalidateAll.
 */
package com.belrozo.framework.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrozo.framework.BR;
import com.belrozo.framework.R;

public class SwipeRecyclerViewBindingImpl extends SwipeRecyclerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by id, and it goes into slot 2 of the bindings array,
        // which the private constructor casts to RecyclerView; slots 0 and 1 hold the root and the
        // refresh layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commRecyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the object counts as dirty even before the constructor's
     * invalidateAll narrows it to bit 6.
     */
    private long mDirtyFlags = -1L;

    public SwipeRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the array that mapBindings fills with the layout's views: root,
        // refresh layout and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwipeRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching the five cases in onFieldChange
        // and the slot indexes 0 to 4 passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.layoutRefresh.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even with no view
        // model; in that case all four booleans unbox to false and both listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 6 alone is enough: every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bit 6 from invalidateAll, means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.belrozo.framework.fragment.list.BaseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.belrozo.framework.fragment.list.BaseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is in every mask tested in executeBindings, so a new view model re-reads all
            // LiveData, both listeners and the load-more flag.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case casts the
        // object back to the LiveData registered in that slot; an unknown slot returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadDataSuccessLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshingLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelHasMoreLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnableLoadMore((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMoreLoadingLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadDataSuccessLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadDataSuccessLive, int fieldId) {
        // A LiveData change arrives with BR._all; only then is bit 0 set, and the true result
        // tells the base class to rebind, while any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshingLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshingLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasMoreLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasMoreLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableLoadMore(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableLoadMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to bit 0x10; slot 3 and bit 0x8 belong to enableLoadMore, which is registered in
     * its own branch of executeBindings.
     */
    private boolean onChangeViewModelMoreLoadingLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMoreLoadingLive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that lands during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasMoreLiveDataGetValueInt0 = false;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener viewModelLoadMoreListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnableLoadMore = null;
        boolean viewModelMoreLoadingLiveGetValueInt2 = false;
        boolean viewModelRefreshingGetValueInt1 = false;
        com.belrozo.framework.fragment.list.BaseListViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadDataSuccessLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadDataSuccessLive = null;
        java.lang.Boolean viewModelEnableLoadMoreGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMoreLoadingLive = null;
        boolean viewModelLoadDataSuccessLiveGetValueInt = false;
        java.lang.Boolean viewModelMoreLoadingLiveGetValue = null;
        boolean viewModelEnableLoadMoreGetValueInt = false;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener viewModelRefreshListener = null;
        java.lang.Boolean viewModelHasMoreLiveDataGetValue = null;
        java.lang.Boolean viewModelRefreshingLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshingLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasMoreLiveData = null;

        // 0x7f covers all seven bits; when none is set, no view model value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x77 is bits 0, 1, 2, 4, 5 and 6. For example, if only refreshingLive changed,
                // the flags are 0x2, which passes this mask but gives zero against 0x60 and 0x68,
                // so the listeners and enableLoadMore are left alone.
                if ((dirtyFlags & 0x77L) != 0) {

                        // With a null view model the four LiveData stay null, their registrations
                        // are cleared, and all four booleans end up false.
                        if (viewModel != null) {
                            // read viewModel.loadDataSuccessLive
                            viewModelLoadDataSuccessLive = viewModel.getLoadDataSuccessLive();
                            // read viewModel.refreshingLive
                            viewModelRefreshingLive = viewModel.getRefreshingLive();
                            // read viewModel.hasMoreLiveData
                            viewModelHasMoreLiveData = viewModel.getHasMoreLiveData();
                            // read viewModel.moreLoadingLive
                            viewModelMoreLoadingLive = viewModel.getMoreLoadingLive();
                        }
                        // Registration is redone on each pass so that after a view model swap the
                        // observers follow the new LiveData objects; a null value leaves that slot
                        // unobserved.
                        updateLiveDataRegistration(0, viewModelLoadDataSuccessLive);
                        updateLiveDataRegistration(1, viewModelRefreshingLive);
                        updateLiveDataRegistration(2, viewModelHasMoreLiveData);
                        updateLiveDataRegistration(4, viewModelMoreLoadingLive);


                        // getValue may return null before anything is posted; safeUnbox then turns
                        // that null into false.
                        if (viewModelLoadDataSuccessLive != null) {
                            // read viewModel.loadDataSuccessLive.getValue()
                            viewModelLoadDataSuccessLiveGetValue = viewModelLoadDataSuccessLive.getValue();
                        }
                        if (viewModelRefreshingLive != null) {
                            // read viewModel.refreshingLive.getValue()
                            viewModelRefreshingLiveGetValue = viewModelRefreshingLive.getValue();
                        }
                        if (viewModelHasMoreLiveData != null) {
                            // read viewModel.hasMoreLiveData.getValue()
                            viewModelHasMoreLiveDataGetValue = viewModelHasMoreLiveData.getValue();
                        }
                        if (viewModelMoreLoadingLive != null) {
                            // read viewModel.moreLoadingLive.getValue()
                            viewModelMoreLoadingLiveGetValue = viewModelMoreLoadingLive.getValue();
                        }


                        // read viewModel.loadDataSuccessLive.getValue() ? true : false
                        viewModelLoadDataSuccessLiveGetValueInt = ViewDataBinding.safeUnbox(viewModelLoadDataSuccessLiveGetValue);
                        // read viewModel.refreshingLive.getValue() ? true : false
                        viewModelRefreshingGetValueInt1 = ViewDataBinding.safeUnbox(viewModelRefreshingLiveGetValue);
                        // read viewModel.hasMoreLiveData.getValue() ? true : false
                        viewModelHasMoreLiveDataGetValueInt0 = ViewDataBinding.safeUnbox(viewModelHasMoreLiveDataGetValue);
                        // read viewModel.moreLoadingLive.getValue() ? true : false
                        viewModelMoreLoadingLiveGetValueInt2 = ViewDataBinding.safeUnbox(viewModelMoreLoadingLiveGetValue);
                }
                // Masks bits 5 and 6 only: the listeners are not observable, so they are re-read
                // only when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.loadMoreListener
                            viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                            // read viewModel.refreshListener
                            viewModelRefreshListener = viewModel.getRefreshListener();
                        }
                }
                // Masks bits 3, 5 and 6: enableLoadMore has its own branch, so a change to it does
                // not re-run bindSmartRefreshLayout.
                if ((dirtyFlags & 0x68L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.enableLoadMore
                            viewModelEnableLoadMore = viewModel.getEnableLoadMore();
                        }
                        updateLiveDataRegistration(3, viewModelEnableLoadMore);


                        if (viewModelEnableLoadMore != null) {
                            // read viewModel.enableLoadMore.getValue()
                            viewModelEnableLoadMoreGetValue = viewModelEnableLoadMore.getValue();
                        }


                        // read viewModel.enableLoadMore.getValue() ? true : false
                        viewModelEnableLoadMoreGetValueInt = ViewDataBinding.safeUnbox(viewModelEnableLoadMoreGetValue);
                }
        }
        // View writes come after all reads, and each is guarded by the same mask as the read that
        // fed it, so unchanged values are not pushed again.
        if ((dirtyFlags & 0x68L) != 0) {

            com.belrozo.framework.fragment.list.SmartRefreshLayoutBindingsKt.enableLoadMore(this.layoutRefresh, viewModelEnableLoadMoreGetValueInt);
        }
        if ((dirtyFlags & 0x77L) != 0) {

            // The arguments are, in order, refreshing, more-loading, has-more and load-success,
            // all as plain booleans with null already turned into false.
            com.belrozo.framework.fragment.list.SmartRefreshLayoutBindingsKt.bindSmartRefreshLayout(this.layoutRefresh, viewModelRefreshingGetValueInt1, viewModelMoreLoadingLiveGetValueInt2, viewModelHasMoreLiveDataGetValueInt0, viewModelLoadDataSuccessLiveGetValueInt);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both listeners are null when no view model is set.
            com.belrozo.framework.fragment.list.SmartRefreshLayoutBindingsKt.bindListener(this.layoutRefresh, viewModelRefreshListener, viewModelLoadMoreListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadDataSuccessLive
        flag 1 (0x2L): viewModel.refreshingLive
        flag 2 (0x4L): viewModel.hasMoreLiveData
        flag 3 (0x8L): viewModel.enableLoadMore
        flag 4 (0x10L): viewModel.moreLoadingLive
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

}
