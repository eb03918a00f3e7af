/*
 * Stand-in for Unity's UnityPlayer (the Unity engine is a host program that no registry serves).
 * A plain stand-in that lets the host activity and the plug-ins run: a view that renders nothing,
 * keeps the static currentActivity, tracks its lifecycle state, and records every
 * UnitySendMessage(gameObject, method, message) in SENT_MESSAGES (and the log), where the example
 * and tests that play Unity's part read what native code sent back.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    /** One message sent to the Unity side. */
    public static final class Message {
        public final String gameObject;
        public final String method;
        public final String message;

        Message(String gameObject, String method, String message) {
            this.gameObject = gameObject;
            this.method = method;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + method + "(" + message + ")";
        }
    }

    /** Every message sent through UnitySendMessage, oldest first. */
    public static final List<Message> SENT_MESSAGES = Collections.synchronizedList(new ArrayList<>());

    public static Activity currentActivity;

    private final IUnityPlayerLifecycleEvents mLifecycleEvents;
    private boolean mPaused = true;
    private boolean mHasFocus;
    private boolean mDestroyed;
    private Intent mLastIntent;

    public UnityPlayer(Context context) {
        this(context, null);
    }

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        mLifecycleEvents = lifecycleEvents;
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (c instanceof Activity) currentActivity = (Activity) c;
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        SENT_MESSAGES.add(new Message(gameObject, method, message));
        Log.i(TAG, "UnitySendMessage " + gameObject + "." + method + ": " + message);
    }

    public void newIntent(Intent intent) {
        mLastIntent = intent;
    }

    public Intent getLastIntent() {
        return mLastIntent;
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void lowMemory() {
        Log.i(TAG, "lowMemory");
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void windowFocusChanged(boolean hasFocus) {
        mHasFocus = hasFocus;
    }

    public boolean injectEvent(InputEvent event) {
        return !mDestroyed;
    }

    /** Unloads the player; the host hears of it through onUnityPlayerUnloaded. */
    public void unload() {
        mPaused = true;
        if (mLifecycleEvents != null) mLifecycleEvents.onUnityPlayerUnloaded();
    }

    /** Quits the player; the host hears of it through onUnityPlayerQuitted. */
    public void quit() {
        destroy();
        if (mLifecycleEvents != null) mLifecycleEvents.onUnityPlayerQuitted();
    }

    public void destroy() {
        mDestroyed = true;
        mPaused = true;
        if (currentActivity == getContext()) currentActivity = null;
    }
}
