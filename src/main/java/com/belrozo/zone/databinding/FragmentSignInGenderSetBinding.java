/*
 * Declares non-null references to the five views of the gender-set sign-in layout and the static
 * ways to obtain this binding for R.layout.fragment_sign_in_gender_set. The inflate overloads
 * inflate that layout, with or without a parent. The bind overloads wrap a view already inflated
 * from it. All of them return this abstract type, whose concrete subclass fills the fields through
 * the protected constructor.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.zone.R;

// @formatter:off
@SuppressWarnings("unchecked")
public abstract class FragmentSignInGenderSetBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFemale;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMale;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView textView8;

    /**
     * Three arguments are ConstraintLayouts and two are TextViews, so swapping layoutFemale with
     * layoutMale or textView2 with textView8 would still compile; a caller must follow this
     * alphabetical order. The base class is given _localFieldCount for its table of observed
     * fields.
     */
    protected FragmentSignInGenderSetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutFemale
        , androidx.constraintlayout.widget.ConstraintLayout layoutMale
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , android.widget.TextView textView2
        , android.widget.TextView textView8
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFemale = layoutFemale;
        this.layoutMale = layoutMale;
        this.rootView = rootView;
        this.textView2 = textView2;
        this.textView8 = textView8;
    }

    @NonNull
    public static FragmentSignInGenderSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInGenderSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path funnels here or to the two-argument variant below, so the layout id
        // appears in only these places plus bind.
        return androidx.databinding.ViewDataBinding.<FragmentSignInGenderSetBinding>inflateInternal(inflater, R.layout.fragment_sign_in_gender_set, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignInGenderSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInGenderSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSignInGenderSetBinding>inflateInternal(inflater, R.layout.fragment_sign_in_gender_set, null, false, component);
    }

    @NonNull
    public static FragmentSignInGenderSetBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInGenderSetBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSignInGenderSetBinding)bind(component, view, R.layout.fragment_sign_in_gender_set);
    }

}
// @formatter:on
