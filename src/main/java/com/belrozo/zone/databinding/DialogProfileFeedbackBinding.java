/*
 * Gives typed access to the eight views of the dialog_profile_feedback layout: a feedback
 * EditText, a label list, a choose-image button, an image preview, a page title, a save button,
 * the top indicator and the content container. Instances come from the static inflate and bind
 * methods, which go through ViewDataBinding and pass the resolved views to the protected
 * constructor. layoutContent is the layout's root view, because DialogProfileFeedbackBindingImpl
 * fills it from slot 0.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;
import com.belrozo.zone.profile.view.FeedbackLabelListView;

public abstract class DialogProfileFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnChooseImage;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final FeedbackLabelListView lvLabels;

    @NonNull
    public final View topIndicator;

    @NonNull
    public final TextView tvPageTitle;

    /**
     * The order must match the casts in DialogProfileFeedbackBindingImpl. btnChooseImage and
     * ivImage are both ImageView, so if they were swapped the code would still compile and each
     * field would hold the other view.
     */
    protected DialogProfileFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnChooseImage, TextView btnSave, EditText editContent, ImageView ivImage, LinearLayout layoutContent,
        FeedbackLabelListView lvLabels, View topIndicator, TextView tvPageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChooseImage = btnChooseImage;
        this.btnSave = btnSave;
        this.editContent = editContent;
        this.ivImage = ivImage;
        this.layoutContent = layoutContent;
        this.lvLabels = lvLabels;
        this.topIndicator = topIndicator;
        this.tvPageTitle = tvPageTitle;
    }

    @NonNull
    public static DialogProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout params, and root may be null.
        return ViewDataBinding.<DialogProfileFeedbackBinding>inflateInternal(inflater, R.layout.dialog_profile_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller has to attach getRoot() afterward.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileFeedbackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogProfileFeedbackBinding>inflateInternal(inflater, R.layout.dialog_profile_feedback, null, false, component);
    }

    /**
     * Binds an existing view that was inflated from dialog_profile_feedback, instead of creating
     * new views.
     */
    public static DialogProfileFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProfileFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding type that the base class creates, and the cast narrows
        // the returned ViewDataBinding.
        return (DialogProfileFeedbackBinding)bind(component, view, R.layout.dialog_profile_feedback);
    }
}
