/*
 * Gives typed access to the views of the activity_create_feed layout and offers static factories
 * that inflate that layout or bind an existing view. The views are a toolbar, a post button, a
 * content EditText, a type row with an icon and two name texts, and a RecyclerView. Each overload
 * without a component fills in DataBindingUtil's default component and forwards to the deprecated
 * overload, which passes the layout id to ViewDataBinding.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.framework.view.AppToolBar;
import com.belrozo.zone.R;

/**
 * Abstract so that a subclass maps the layout's views into these fields. This type only declares
 * them and the factories.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCreateFeedBinding extends ViewDataBinding {
    @NonNull
    public final AppToolBar appToolBar;

    @NonNull
    public final Button btnPost;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ImageView ivTopType;

    @NonNull
    public final LinearLayout layoutType;

    @NonNull
    public final RecyclerView recyclerChoseMedia;

    @NonNull
    public final TextView tvSecondTypeName;

    @NonNull
    public final TextView tvTopTypeName;

    /**
     * Stores the eight views in parameter order. _localFieldCount goes to ViewDataBinding, which
     * sizes its table of observed fields from it.
     */
    protected ActivityCreateFeedBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppToolBar appToolBar, Button btnPost, EditText editContent,
        ImageView ivTopType, LinearLayout layoutType, RecyclerView recyclerChoseMedia,
        TextView tvSecondTypeName, TextView tvTopTypeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolBar = appToolBar;
        this.btnPost = btnPost;
        this.editContent = editContent;
        this.ivTopType = ivTopType;
        this.layoutType = layoutType;
        this.recyclerChoseMedia = recyclerChoseMedia;
        this.tvSecondTypeName = tvSecondTypeName;
        this.tvTopTypeName = tvTopTypeName;
    }

    @NonNull
    public static ActivityCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCreateFeedBinding>inflateInternal(inflater, R.layout.activity_create_feed, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCreateFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivityCreateFeedBinding>inflateInternal(inflater, R.layout.activity_create_feed, null, false, component);
    }

    @NonNull
    public static ActivityCreateFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCreateFeedBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the framework's generic binding for the activity_create_feed layout id to this
        // type.
        return (ActivityCreateFeedBinding)bind(component, view, R.layout.activity_create_feed);
    }
}
