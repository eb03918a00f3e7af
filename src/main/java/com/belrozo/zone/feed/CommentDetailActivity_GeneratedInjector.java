/*
 * Declares the hook through which a Hilt component injects CommentDetailActivity.
 */
package com.belrozo.zone.feed;

public interface CommentDetailActivity_GeneratedInjector {
  void injectCommentDetailActivity(CommentDetailActivity commentDetailActivity);
}
