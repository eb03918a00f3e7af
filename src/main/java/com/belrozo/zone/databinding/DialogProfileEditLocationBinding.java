/*
 * Gives typed access to the views of the dialog_profile_edit_location layout, so callers use
 * fields instead of looking views up by id. The static inflate and bind methods get an instance
 * through ViewDataBinding, which creates DialogProfileEditLocationBindingImpl for this layout id.
 * That subclass resolves the views and passes them to the protected constructor, which stores all
 * twelve in public final fields. The fields cover the country row, the save button, the region
 * panel with its back button and title, the region search box and list, and a progress bar.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import com.belrozo.zone.R;
import com.belrozo.zone.profile.view.RegionListView;

public abstract class DialogProfileEditLocationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnRegionBack;

    @NonNull
    public final TextView btnSave;

    @NonNull
    public final EditText editRegionSearch;

    @NonNull
    public final LinearLayout layoutChoose;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutRegion;

    @NonNull
    public final FrameLayout layoutSearch;

    @NonNull
    public final RegionListView lvRegions;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final View topIndicator;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final EmojiTextView tvRegionTitle;

    /**
     * The parameter order must match the order of the casts in
     * DialogProfileEditLocationBindingImpl, because each argument there is taken from a numbered
     * slot. Several parameters share a type, such as layoutChoose and layoutContent, so swapping
     * them would still compile but would put the wrong views in the fields. _localFieldCount is
     * the number of observed fields; the subclass passes 0.
     */
    protected DialogProfileEditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnRegionBack, TextView btnSave, EditText editRegionSearch, LinearLayout layoutChoose,
        LinearLayout layoutContent, ConstraintLayout layoutRegion, FrameLayout layoutSearch, RegionListView lvRegions,
        ProgressBar progressBar, View topIndicator, TextView tvCountry, EmojiTextView tvRegionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegionBack = btnRegionBack;
        this.btnSave = btnSave;
        this.editRegionSearch = editRegionSearch;
        this.layoutChoose = layoutChoose;
        this.layoutContent = layoutContent;
        this.layoutRegion = layoutRegion;
        this.layoutSearch = layoutSearch;
        this.lvRegions = lvRegions;
        this.progressBar = progressBar;
        this.topIndicator = topIndicator;
        this.tvCountry = tvCountry;
        this.tvRegionTitle = tvRegionTitle;
    }

    @NonNull
    public static DialogProfileEditLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the default component from DataBindingUtil, so the result is the same as calling
        // the four-argument overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileEditLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_profile_edit_location and returns the binding
        // for the new tree. If attachToRoot is true the tree is added to root; if it is false,
        // root only supplies layout params. root may be null.
        return ViewDataBinding.<DialogProfileEditLocationBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_location, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProfileEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the tree comes back detached and without a parent's layout
        // params; the caller has to add getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogProfileEditLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogProfileEditLocationBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_location, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout and creates no new views; view
     * should be the layout's root.
     */
    public static DialogProfileEditLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProfileEditLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view; the cast narrows
        // its ViewDataBinding result to this type.
        return (DialogProfileEditLocationBinding)bind(component, view, R.layout.dialog_profile_edit_location);
    }
}
