/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.event.model;

/** An online-state event: value 1 the publisher logged in, 2 it logged out. */
public class Event {
    private final String publisherAccount;
    private final int eventValue;

    public Event(String publisherAccount, int eventValue) {
        this.publisherAccount = publisherAccount;
        this.eventValue = eventValue;
    }

    public String getPublisherAccount() { return publisherAccount; }

    public int getEventValue() { return eventValue; }
}
