/* Stand-in for Unity's IUnityPlayerLifecycleEvents (the Unity player is a host program, not served by any registry). */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
