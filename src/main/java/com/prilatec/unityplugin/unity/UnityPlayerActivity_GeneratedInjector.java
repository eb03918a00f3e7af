/*
 * Contract with one method that injects the dependencies of a given UnityPlayerActivity.
 */
package com.prilatec.unityplugin.unity;

public interface UnityPlayerActivity_GeneratedInjector {
    void injectUnityPlayerActivity(UnityPlayerActivity unityPlayerActivity);
}
