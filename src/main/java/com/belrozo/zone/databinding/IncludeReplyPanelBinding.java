/*
 * Holds typed references to an EmojiPickerView and a KPSwitchPanelLinearLayout of one include
 * layout, assigned once through the protected constructor of a concrete subclass. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout resource, and the bind
 * overloads wrap a tree that is already inflated. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.belrozo.zone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import com.belrozo.zone.R;
import com.belrozo.zone.widget.EmojiPickerView;

/**
 * Binding for include_reply_panel. It holds typed references to the views with IDs.
 */
public abstract class IncludeReplyPanelBinding extends ViewDataBinding {
  @NonNull
  public final EmojiPickerView panelEmoji;

  @NonNull
  public final KPSwitchPanelLinearLayout panelRoot;

  /**
   * panelEmoji comes first, then panelRoot; the subclass passes the layout's root view as
   * panelRoot.
   */
  protected IncludeReplyPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, EmojiPickerView panelEmoji, KPSwitchPanelLinearLayout panelRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panelEmoji = panelEmoji;
    this.panelRoot = panelRoot;
  }

  @NonNull
  public static IncludeReplyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReplyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeReplyPanelBinding>inflateInternal(inflater, R.layout.include_reply_panel, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeReplyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeReplyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the caller adds the returned root.
    return ViewDataBinding.<IncludeReplyPanelBinding>inflateInternal(inflater, R.layout.include_reply_panel, null, false, component);
  }

  public static IncludeReplyPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeReplyPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result for this layout resource.
    return (IncludeReplyPanelBinding)bind(component, view, R.layout.include_reply_panel);
  }
}
