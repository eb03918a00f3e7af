package com.belrozo.framework.view.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The framework's bottom sheet behavior for BottomSheetDialog; material's behavior does the work.
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {

  public BottomSheetBehavior(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean isSkipCollapsed() {
    return getSkipCollapsed();
  }

  /**
   * Callback for state changes and slides of the sheet.
   */
  public abstract static class BottomSheetCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {
  }
}
