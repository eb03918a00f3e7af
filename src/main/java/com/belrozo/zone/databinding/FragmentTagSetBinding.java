/*
 * Declares non-null references to seven views of the tag-set layout and the static ways to obtain
 * this binding for R.layout.fragment_tag_set. Unlike the sign-in bindings, no field holds the
 * root, so the root is reached only through getRoot(). The inflate overloads inflate the layout,
 * the bind overloads wrap an existing view, and a concrete subclass fills the fields through the
 * protected constructor.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.zone.R;

// @formatter:off
@SuppressWarnings("unchecked")
public abstract class FragmentTagSetBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button btnNext;

    @NonNull
    public final android.widget.FrameLayout layoutBtn;

    /**
     * Typed as a RecyclerView despite its layout-style name, so the choices shown here come from
     * whatever adapter is set on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView layoutChooseType;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHead;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final android.view.View officialAvatar;

    @NonNull
    public final android.widget.TextView tvSetTitle;

    @NonNull
    public final android.widget.TextView tvTitleDes;

    /**
     * Seven views in alphabetical order of field name; tvSetTitle and tvTitleDes are both
     * TextViews, so swapping them compiles without error.
     */
    protected FragmentTagSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnNext
        , android.widget.FrameLayout layoutBtn
        , androidx.recyclerview.widget.RecyclerView layoutChooseType
        , androidx.constraintlayout.widget.ConstraintLayout layoutHead
        , android.view.View officialAvatar
        , android.widget.TextView tvSetTitle
        , android.widget.TextView tvTitleDes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.layoutBtn = layoutBtn;
        this.layoutChooseType = layoutChooseType;
        this.layoutHead = layoutHead;
        this.officialAvatar = officialAvatar;
        this.tvSetTitle = tvSetTitle;
        this.tvTitleDes = tvTitleDes;
    }

    @NonNull
    public static FragmentTagSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTagSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTagSetBinding>inflateInternal(inflater, R.layout.fragment_tag_set, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTagSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTagSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTagSetBinding>inflateInternal(inflater, R.layout.fragment_tag_set, null, false, component);
    }

    @NonNull
    public static FragmentTagSetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTagSetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentTagSetBinding)bind(component, view, R.layout.fragment_tag_set);
    }

}
// @formatter:on
