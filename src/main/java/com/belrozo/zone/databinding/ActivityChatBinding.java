/*
 * Holds typed references to the eleven views of the activity_chat layout: the toolbar with back,
 * title and menu controls, the tip and empty texts, the chat list, layoutGuideGif, ivQuick, a
 * second RecyclerView and the input panel. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Those with a component inflate activity_chat through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Subclasses pass the
 * already-found views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.zone.R;
import com.belrozo.zone.chat.list.ChatRecyclerView;
import com.belrozo.zone.chat.widget.ChatInputLayout;
import com.belrozo.zone.widget.ChatGifGuideView;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnMoreMenu;

  @NonNull
  public final ChatRecyclerView chatRecyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivQuick;

  @NonNull
  public final ChatGifGuideView layoutGuideGif;

  @NonNull
  public final ChatInputLayout layoutInputPanel;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvPageTile;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters come in alphabetical order of field name, so a subclass must pass each view in
   * exactly this position; several share a type, so a swap would still compile.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnMoreMenu, ChatRecyclerView chatRecyclerView,
      TextView emptyView, ImageView ivQuick, ChatGifGuideView layoutGuideGif,
      ChatInputLayout layoutInputPanel, ConstraintLayout layoutToolBar, RecyclerView recyclerView,
      TextView tvPageTile, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMoreMenu = btnMoreMenu;
    this.chatRecyclerView = chatRecyclerView;
    this.emptyView = emptyView;
    this.ivQuick = ivQuick;
    this.layoutGuideGif = layoutGuideGif;
    this.layoutInputPanel = layoutInputPanel;
    this.layoutToolBar = layoutToolBar;
    this.recyclerView = recyclerView;
    this.tvPageTile = tvPageTile;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from activity_chat; the cast assumes that layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
