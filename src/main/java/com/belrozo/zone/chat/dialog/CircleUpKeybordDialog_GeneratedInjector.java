/*
 * Declares a single method that takes a CircleUpKeybordDialog, the hook through which an
 * implementing component hands that dialog its dependencies.
 */
package com.belrozo.zone.chat.dialog;

public interface CircleUpKeybordDialog_GeneratedInjector {
  void injectCircleUpKeybordDialog(CircleUpKeybordDialog circleUpKeybordDialog);
}
