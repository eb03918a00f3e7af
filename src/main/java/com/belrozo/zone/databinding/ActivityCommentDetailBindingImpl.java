/*
 * Concrete binding for the comment-detail layout. Its root is a KPSwitchRootLinearLayout that
 * holds two included reply layouts and three views with ids. mapBindings fills six slots: the root
 * at 0, the input-bar and panel bindings at 1 and 2, and the toolbar, refresh layout and list at 3
 * to 5. The included bindings are kept in private fields and registered as contained.
 * Invalidation, the pending check, the lifecycle owner and execution all reach both of them after
 * this binding handles its single flag.
 */
package com.belrozo.zone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrozo.zone.R;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_reply_input_bar", "include_reply_panel"},
            new int[] {1, 2},
            new int[] {com.belrozo.zone.R.layout.include_reply_input_bar,
                com.belrozo.zone.R.layout.include_reply_panel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appToolBar, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    /**
     * mboundView0 holds the input-bar binding from slot 1, mboundView01 holds the root from slot
     * 0, and mboundView02 holds the panel binding from slot 2.
     */
    private final IncludeReplyInputBarBinding mboundView0;
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout mboundView01;
    private final IncludeReplyPanelBinding mboundView02;

    public ActivityCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root, plus two include slots, plus three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belrozo.framework.view.AppToolBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (com.belrozo.zone.databinding.IncludeReplyInputBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then stores this binding on the root view.
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.belrozo.zone.databinding.IncludeReplyPanelBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Flag 0x1 covers only this binding, so each included binding is invalidated on its own.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding makes the whole binding pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings, so they observe with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing of its own to bind. Executing clears the flag and then runs each
        // included binding's pending work, input bar first.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
