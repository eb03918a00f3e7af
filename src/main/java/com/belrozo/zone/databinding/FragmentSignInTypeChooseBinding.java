/*
 * Declares non-null references to fourteen views of the sign-in type-choice layout and the static
 * entry points that inflate R.layout.fragment_sign_in_type_choose or bind to a view inflated from
 * it. The inflate and bind overloads differ only in whether a parent, attach flag or component is
 * given, and all of them return this abstract type. A concrete subclass passes the view instances
 * through the protected constructor. The fields let callers reach each view directly instead of by
 * findViewById.
 */
package com.belrozo.zone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.zone.R;
import com.google.android.material.imageview.ShapeableImageView;

// @formatter:off
@SuppressWarnings("unchecked")
public abstract class FragmentSignInTypeChooseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Declared as a TextView, so click or text handling applies to a text view rather than a
     * Button.
     */
    @NonNull
    public final android.widget.TextView btnAgreement;

    @NonNull
    public final android.widget.LinearLayout layoutChooseType;

    /**
     * Despite the layout-style name, this and layoutQuick and layoutSnpchat are TextViews, not
     * containers.
     */
    @NonNull
    public final android.widget.TextView layoutFacebook;

    @NonNull
    public final android.widget.TextView layoutQuick;

    /**
     * A ConstraintLayout separate from the root, holding signInAvatar in slot 9 of the concrete
     * mapping.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutResult;

    @NonNull
    public final android.widget.LinearLayout layoutSignInInfo;

    @NonNull
    public final android.widget.TextView layoutSnpchat;

    /**
     * Typed as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final android.view.View officialAvatar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView signInAvatar;

    @NonNull
    public final ShapeableImageView signInAvatarBig;

    @NonNull
    public final android.widget.TextView signInNick;

    @NonNull
    public final android.widget.TextView tvSetTitle;

    @NonNull
    public final android.widget.TextView tvSignInType;

    /**
     * Fourteen views in alphabetical order of field name. Seven are TextViews and two are
     * ShapeableImageViews, so an argument out of order compiles and binds the wrong view; a
     * subclass must follow this list exactly.
     */
    protected FragmentSignInTypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAgreement
        , android.widget.LinearLayout layoutChooseType
        , android.widget.TextView layoutFacebook
        , android.widget.TextView layoutQuick
        , androidx.constraintlayout.widget.ConstraintLayout layoutResult
        , android.widget.LinearLayout layoutSignInInfo
        , android.widget.TextView layoutSnpchat
        , android.view.View officialAvatar
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , ShapeableImageView signInAvatar
        , ShapeableImageView signInAvatarBig
        , android.widget.TextView signInNick
        , android.widget.TextView tvSetTitle
        , android.widget.TextView tvSignInType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgreement = btnAgreement;
        this.layoutChooseType = layoutChooseType;
        this.layoutFacebook = layoutFacebook;
        this.layoutQuick = layoutQuick;
        this.layoutResult = layoutResult;
        this.layoutSignInInfo = layoutSignInInfo;
        this.layoutSnpchat = layoutSnpchat;
        this.officialAvatar = officialAvatar;
        this.rootView = rootView;
        this.signInAvatar = signInAvatar;
        this.signInAvatarBig = signInAvatarBig;
        this.signInNick = signInNick;
        this.tvSetTitle = tvSetTitle;
        this.tvSignInType = tvSignInType;
    }

    @NonNull
    public static FragmentSignInTypeChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInTypeChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through data binding and returns the binding typed
        // to this class.
        return androidx.databinding.ViewDataBinding.<FragmentSignInTypeChooseBinding>inflateInternal(inflater, R.layout.fragment_sign_in_type_choose, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignInTypeChooseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInTypeChooseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSignInTypeChooseBinding>inflateInternal(inflater, R.layout.fragment_sign_in_type_choose, null, false, component);
    }

    @NonNull
    public static FragmentSignInTypeChooseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSignInTypeChooseBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSignInTypeChooseBinding)bind(component, view, R.layout.fragment_sign_in_type_choose);
    }

}
// @formatter:on
