/*
 * Declares the hook through which a Hilt component injects PostReplyDialog.
 */
package com.belrozo.zone.feed.driftbottle.dialog;

public interface PostReplyDialog_GeneratedInjector {
  void injectPostReplyDialog(PostReplyDialog postReplyDialog);
}
