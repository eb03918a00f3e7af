/*
 * Declares the single member-injection method that supplies a VoiceCallActivity with its
 * dependencies.
 */
package com.belrozo.zone.gamekedou;

public interface VoiceCallActivity_GeneratedInjector {
  void injectVoiceCallActivity(VoiceCallActivity voiceCallActivity);
}
