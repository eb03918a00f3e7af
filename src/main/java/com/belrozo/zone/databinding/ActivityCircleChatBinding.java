/*
 * Gives typed access to the views of the activity_circle_chat layout and offers static factories
 * that inflate that layout or bind an existing view. Besides plain widgets such as toggle buttons,
 * text views, a Guideline, a MotionLayout and three RecyclerViews, it holds two nested binding
 * objects, includeMe and llUpKeyborad. Those nested objects expose the views of included layouts
 * through their own fields. Each overload without a component fills in DataBindingUtil's default
 * component and forwards to the deprecated overload, which hands the layout id to ViewDataBinding.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;

/**
 * Abstract so that a subclass maps the views, wires up the two nested bindings and keeps the dirty
 * flags. This type only declares the exposed fields and the factories.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityCircleChatBinding extends ViewDataBinding {
    @NonNull
    public final Button btAddAll;

    @NonNull
    public final TextView btGif;

    @NonNull
    public final TextView btKeybord;

    @NonNull
    public final TextView btLeave;

    @NonNull
    public final TextView btTruth;

    @NonNull
    public final ToggleButton btnBuzzer;

    @NonNull
    public final ToggleButton btnMic;

    @NonNull
    public final ConstraintLayout clBottomBt;

    @NonNull
    public final LinearLayout clCallControl;

    /**
     * Declared as a plain View, so only View members can be used without a cast.
     */
    @NonNull
    public final View glLargeRv;

    @NonNull
    public final Guideline guidelineHCenter;

    /**
     * A binding object for an included layout, not a View. Reach its views through its own fields.
     * The subclass keeps this binding's pending work, lifecycle owner and invalidation in step
     * with the outer binding.
     */
    @NonNull
    public final ItemCircleChatPersonMeBinding includeMe;

    @NonNull
    public final LinearLayout llAddUser;

    /**
     * A second nested binding, handled the same way as includeMe.
     */
    @NonNull
    public final DialogCircleUpKeybordBinding llUpKeyborad;

    @NonNull
    public final MotionLayout llVoiceControlAndAddFriend;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvAddUser;

    @NonNull
    public final RecyclerView rvGroupMsg;

    @NonNull
    public final RecyclerView rvOtherUser;

    @NonNull
    public final View viewStatusBar;

    /**
     * Stores the views and nested bindings in parameter order. _localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected ActivityCircleChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btAddAll, TextView btGif, TextView btKeybord, TextView btLeave, TextView btTruth,
        ToggleButton btnBuzzer, ToggleButton btnMic, ConstraintLayout clBottomBt,
        LinearLayout clCallControl, View glLargeRv, Guideline guidelineHCenter,
        ItemCircleChatPersonMeBinding includeMe, LinearLayout llAddUser,
        DialogCircleUpKeybordBinding llUpKeyborad, MotionLayout llVoiceControlAndAddFriend,
        ConstraintLayout rootView, RecyclerView rvAddUser, RecyclerView rvGroupMsg,
        RecyclerView rvOtherUser, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddAll = btAddAll;
        this.btGif = btGif;
        this.btKeybord = btKeybord;
        this.btLeave = btLeave;
        this.btTruth = btTruth;
        this.btnBuzzer = btnBuzzer;
        this.btnMic = btnMic;
        this.clBottomBt = clBottomBt;
        this.clCallControl = clCallControl;
        this.glLargeRv = glLargeRv;
        this.guidelineHCenter = guidelineHCenter;
        this.includeMe = includeMe;
        this.llAddUser = llAddUser;
        this.llUpKeyborad = llUpKeyborad;
        this.llVoiceControlAndAddFriend = llVoiceControlAndAddFriend;
        this.rootView = rootView;
        this.rvAddUser = rvAddUser;
        this.rvGroupMsg = rvGroupMsg;
        this.rvOtherUser = rvOtherUser;
        this.viewStatusBar = viewStatusBar;
    }

    @NonNull
    public static ActivityCircleChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCircleChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCircleChatBinding>inflateInternal(inflater, R.layout.activity_circle_chat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCircleChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCircleChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the root gets no layout parameters from
        // a parent.
        return ViewDataBinding.<ActivityCircleChatBinding>inflateInternal(inflater, R.layout.activity_circle_chat, null, false, component);
    }

    @NonNull
    public static ActivityCircleChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCircleChatBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Casts the framework's generic binding for the activity_circle_chat layout id to this
        // type.
        return (ActivityCircleChatBinding)bind(component, view, R.layout.activity_circle_chat);
    }
}
