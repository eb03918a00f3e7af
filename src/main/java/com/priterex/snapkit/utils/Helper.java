package com.priterex.snapkit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.unity3d.player.UnityPlayer;

/**
 * Ties the kits to the Unity host: its current activity, and messages back to the game object
 * that calls SnapKitHandler.
 */
public class Helper {

    public static final String GAME_OBJECT_NAME = "SnapKitHandler";

    public static Context getCurrentContext() {
        return UnityPlayer.currentActivity;
    }

    public static PackageManager getPackageManager() {
        return getCurrentContext().getPackageManager();
    }

    public static void SendMessage(String methodName, String message) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, methodName, message);
    }
}
