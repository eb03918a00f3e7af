/*
 * Gives typed access to the five views of the dialog_profile_edit_username layout: the username
 * EditText, the save button, the content container, a progress bar and the top indicator. Callers
 * get an instance from the static inflate and bind methods, which work through ViewDataBinding.
 * ViewDataBinding builds DialogProfileEditUsernameBindingImpl and passes the resolved views to the
 * protected constructor, in parameter order, to be stored in the fields.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrozo.zone.R;

public abstract class DialogProfileEditUsernameBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText editUsername;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View topIndicator;

    /**
     * The parameter order must match the argument order in DialogProfileEditUsernameBindingImpl,
     * where each argument is cast from a numbered slot of the bindings array. Because the
     * parameters have different types, a wrong order would fail with a cast error.
     */
    protected DialogProfileEditUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnSave, EditText editUsername, LinearLayout layoutContent, ProgressBar progressBar,
        View topIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.editUsername = editUsername;
        this.layoutContent = layoutContent;
        this.progressBar = progressBar;
        this.topIndicator = topIndicator;
    }

    @NonNull
    public static DialogProfileEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_profile_edit_username. root becomes the parent when
        // attachToRoot is true; otherwise it only supplies layout params, and it may be null.
        return ViewDataBinding.<DialogProfileEditUsernameBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_username, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProfileEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached and the caller must attach
        // getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogProfileEditUsernameBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_username, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, without creating new views.
     */
    public static DialogProfileEditUsernameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProfileEditUsernameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding type that the base class builds; the cast narrows the
        // result to this type.
        return (DialogProfileEditUsernameBinding)bind(component, view, R.layout.dialog_profile_edit_username);
    }
}
