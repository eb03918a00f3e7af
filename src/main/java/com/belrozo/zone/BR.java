package com.belrozo.zone;

/**
 * Can be used to uniquely identify a bindable object's variable.
 */
public class BR {
  /**
   * Zero is reserved for all bindable properties; notifying it refreshes every binding.
   */
  public static final int _all = 0;

  public static final int friendChat = 1;

  public static final int userData = 2;

  public static final int viewModel = 3;
}
