/*
 * Declares the hook through which a Hilt component injects PublishBottleActivity.
 */
package com.belrozo.zone.feed.driftbottle.publish;

public interface PublishBottleActivity_GeneratedInjector {
  void injectPublishBottleActivity(PublishBottleActivity publishBottleActivity);
}
