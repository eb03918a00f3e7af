/*
 * Declares a single method that takes a GifChooseDialog, the hook through which an implementing
 * component hands that dialog its dependencies.
 */
package com.belrozo.zone.chat.dialog;

public interface GifChooseDialog_GeneratedInjector {
  void injectGifChooseDialog(GifChooseDialog gifChooseDialog);
}
