/*
 * Declares one method that takes a FeedbackDialog so a component can inject its members.
 */
package com.belrozo.zone.profile.feedback;

public interface FeedbackDialog_GeneratedInjector {
  void injectFeedbackDialog(FeedbackDialog feedbackDialog);
}
