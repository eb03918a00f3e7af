/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.event;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.event.model.Event;
import com.netease.nimlib.stub.ImServer;

import java.util.List;

public class EventSubscribeServiceObserver {
    /** Other accounts going on and off line (ImServer.setOnline). */
    public void observeEventChanged(Observer<List<Event>> observer, boolean register) {
        ImServer.get().observe(ImServer.EVENT, observer, register);
    }
}
