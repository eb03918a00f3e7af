/*
 * Gives typed access to the thirteen views of the dialog_profile_setting layout. These cover a
 * settings list, a publish-bottle text and the top indicator, plus two panels. The edit-profile
 * panel has its own back button, title and list. The logout panel has a back button, title, text,
 * cancel button and confirm button. The static inflate and bind methods get an instance through
 * ViewDataBinding, which builds DialogProfileSettingBindingImpl and passes each resolved view to
 * the protected constructor.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.belrozo.zone.R;
import com.belrozo.zone.profile.view.SettingListView;

public abstract class DialogProfileSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnLogout;

    @NonNull
    public final TextView btnLogoutCancle;

    @NonNull
    public final ImageView ivLogoutBack;

    @NonNull
    public final ImageView ivProfileBack;

    @NonNull
    public final ConstraintLayout layoutEditProfile;

    @NonNull
    public final ConstraintLayout layoutLogout;

    @NonNull
    public final SettingListView rvEditProfile;

    @NonNull
    public final SettingListView rvSettings;

    @NonNull
    public final View topIndicator;

    @NonNull
    public final TextView tvLogoutText;

    @NonNull
    public final EmojiTextView tvLogoutTitle;

    @NonNull
    public final EmojiTextView tvProfileTitle;

    @NonNull
    public final TextView tvPublishBottle;

    /**
     * Several parameters share a type: two SettingListView, two ConstraintLayout, two ImageView
     * and two EmojiTextView. The order therefore has to match DialogProfileSettingBindingImpl's
     * casts exactly. A swap would still compile and would bind the wrong views; for example,
     * rvSettings could end up holding the edit-profile list.
     */
    protected DialogProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnLogout, TextView btnLogoutCancle, ImageView ivLogoutBack, ImageView ivProfileBack,
        ConstraintLayout layoutEditProfile, ConstraintLayout layoutLogout, SettingListView rvEditProfile,
        SettingListView rvSettings, View topIndicator, TextView tvLogoutText, EmojiTextView tvLogoutTitle,
        EmojiTextView tvProfileTitle, TextView tvPublishBottle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogout = btnLogout;
        this.btnLogoutCancle = btnLogoutCancle;
        this.ivLogoutBack = ivLogoutBack;
        this.ivProfileBack = ivProfileBack;
        this.layoutEditProfile = layoutEditProfile;
        this.layoutLogout = layoutLogout;
        this.rvEditProfile = rvEditProfile;
        this.rvSettings = rvSettings;
        this.topIndicator = topIndicator;
        this.tvLogoutText = tvLogoutText;
        this.tvLogoutTitle = tvLogoutTitle;
        this.tvProfileTitle = tvProfileTitle;
        this.tvPublishBottle = tvPublishBottle;
    }

    @NonNull
    public static DialogProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_profile_setting. root becomes the parent only when attachToRoot
        // is true; otherwise it just supplies layout params.
        return ViewDataBinding.<DialogProfileSettingBinding>inflateInternal(inflater, R.layout.dialog_profile_setting, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree is detached until the caller adds getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogProfileSettingBinding>inflateInternal(inflater, R.layout.dialog_profile_setting, null, false, component);
    }

    /**
     * Wraps views that already exist from this layout, rather than inflating new ones.
     */
    public static DialogProfileSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to construct; the cast narrows its
        // result.
        return (DialogProfileSettingBinding)bind(component, view, R.layout.dialog_profile_setting);
    }
}
