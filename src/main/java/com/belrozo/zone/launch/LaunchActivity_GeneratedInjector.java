/*
 * Declares the hook through which a LaunchActivity receives its injected members.
 */
package com.belrozo.zone.launch;

public interface LaunchActivity_GeneratedInjector {
    void injectLaunchActivity(LaunchActivity launchActivity);
}
