/*
 * Gives typed access to the toolbar, the RecyclerView and the SmartRefreshLayout of the
 * activity_comment_detail layout, with static factories that inflate that layout or bind an
 * existing view. Each overload without a component fills in DataBindingUtil's default component
 * and forwards to the deprecated overload, which passes the layout id to ViewDataBinding. The root
 * view has no field here, so callers reach it through the binding's root.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.view.AppToolBar;
import com.belrozo.zone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so that a subclass maps the views and handles any nested bindings. This type only
 * declares the three exposed views.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppToolBar appToolBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the three views the subclass found. _localFieldCount goes to ViewDataBinding to size
     * its table of observed fields.
     */
    protected ActivityCommentDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppToolBar appToolBar, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolBar = appToolBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
    }

    @NonNull
    public static ActivityCommentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommentDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the framework's generic binding for the activity_comment_detail layout id to this
        // type.
        return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
    }
}
