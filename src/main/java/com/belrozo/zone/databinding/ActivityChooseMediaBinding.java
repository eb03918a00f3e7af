/*
 * Gives typed access to the views of the activity_choose_media layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated. The views are the
 * two action buttons, the title and folder rows with the folder name and arrow, the bottom
 * ConstraintLayouts and two RecyclerViews. Each factory without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one, and
 * that overload passes the layout id to ViewDataBinding. A subclass finds the views and hands them
 * to the protected constructor. The fields are final, so they are fixed once construction ends.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Abstract because a subclass does the view lookup and keeps the dirty flags; this type only fixes
 * which views the layout exposes and what type each one has.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityChooseMediaBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final LinearLayout layoutFolder;

    @NonNull
    public final ConstraintLayout layoutTitle;

    @NonNull
    public final RecyclerView recyclerFolder;

    @NonNull
    public final RecyclerView recyclerViewMedia;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvExtText;

    @NonNull
    public final TextView tvFolderName;

    /**
     * Stores the views that the subclass found. _bindingComponent and _localFieldCount go straight
     * to ViewDataBinding, which uses the count to size its table of observed fields.
     */
    protected ActivityChooseMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnNext, ConstraintLayout constraintLayout,
        ImageView ivArrowDown, LinearLayout layoutFolder, ConstraintLayout layoutTitle,
        RecyclerView recyclerFolder, RecyclerView recyclerViewMedia, ConstraintLayout rootView,
        TextView tvExtText, TextView tvFolderName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnNext = btnNext;
        this.constraintLayout = constraintLayout;
        this.ivArrowDown = ivArrowDown;
        this.layoutFolder = layoutFolder;
        this.layoutTitle = layoutTitle;
        this.recyclerFolder = recyclerFolder;
        this.recyclerViewMedia = recyclerViewMedia;
        this.rootView = rootView;
        this.tvExtText = tvExtText;
        this.tvFolderName = tvFolderName;
    }

    @NonNull
    public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller has to
        // add the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityChooseMediaBinding>inflateInternal(inflater, R.layout.activity_choose_media, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated root gets no layout
        // parameters from a parent.
        return ViewDataBinding.<ActivityChooseMediaBinding>inflateInternal(inflater, R.layout.activity_choose_media, null, false, component);
    }

    @NonNull
    public static ActivityChooseMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the framework's generic binding for the activity_choose_media layout id to this
        // type.
        return (ActivityChooseMediaBinding)bind(component, view, R.layout.activity_choose_media);
    }
}
