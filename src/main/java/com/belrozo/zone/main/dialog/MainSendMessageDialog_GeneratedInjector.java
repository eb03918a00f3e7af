/*
 * Declares the method that injects dependencies into a MainSendMessageDialog instance.
 */
package com.belrozo.zone.main.dialog;

public interface MainSendMessageDialog_GeneratedInjector {
  void injectMainSendMessageDialog(MainSendMessageDialog MainSendMessageDialog);
}
