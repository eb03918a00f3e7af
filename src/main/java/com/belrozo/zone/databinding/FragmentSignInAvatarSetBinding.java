/*
 * Declares non-null references to the six views of the avatar-set sign-in layout and the static
 * entry points that create or look up this binding for R.layout.fragment_sign_in_avatar_set. Every
 * inflate overload ends in inflateInternal with that layout id, and every bind overload ends in
 * the base class bind, with the result typed as this class. A subclass supplies the view instances
 * through the protected constructor and implements the rebind lifecycle, so callers only ever hold
 * this abstract type.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.zone.R;
import com.google.android.material.imageview.ShapeableImageView;

// @formatter:off
@SuppressWarnings("unchecked")
public abstract class FragmentSignInAvatarSetBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView btBackStep;

    @NonNull
    public final ShapeableImageView btnUploadPhoto;

    @NonNull
    public final android.widget.LinearLayout layoutTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView tvDes;

    @NonNull
    public final android.widget.TextView tvSetTitle;

    /**
     * Arguments arrive in alphabetical order of field name. Three of them are TextViews, so a
     * subclass that passes btBackStep, tvDes and tvSetTitle in the wrong order still compiles and
     * silently swaps them. _localFieldCount tells the base class how many observable fields it
     * must track.
     */
    protected FragmentSignInAvatarSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btBackStep
        , ShapeableImageView btnUploadPhoto
        , android.widget.LinearLayout layoutTitle
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.TextView tvDes
        , android.widget.TextView tvSetTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBackStep = btBackStep;
        this.btnUploadPhoto = btnUploadPhoto;
        this.layoutTitle = layoutTitle;
        this.rootView = rootView;
        this.tvDes = tvDes;
        this.tvSetTitle = tvSetTitle;
    }

    @NonNull
    public static FragmentSignInAvatarSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInAvatarSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id so inflateInternal inflates exactly fragment_sign_in_avatar_set;
        // the component, if not null, is handed to the binding for custom adapters.
        return androidx.databinding.ViewDataBinding.<FragmentSignInAvatarSetBinding>inflateInternal(inflater, R.layout.fragment_sign_in_avatar_set, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignInAvatarSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInAvatarSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSignInAvatarSetBinding>inflateInternal(inflater, R.layout.fragment_sign_in_avatar_set, null, false, component);
    }

    @NonNull
    public static FragmentSignInAvatarSetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInAvatarSetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSignInAvatarSetBinding)bind(component, view, R.layout.fragment_sign_in_avatar_set);
    }

}
// @formatter:on
