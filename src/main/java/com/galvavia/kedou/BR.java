/*
 * Integer ids naming data-binding variables; DataBinderMapperImpl maps these numbers back to
 * names.
 */
package com.galvavia.kedou;

public class BR {
  public static final int _all = 0;

  public static final int friendChat = 1;

  public static final int userData = 2;

  public static final int viewModel = 3;
}
