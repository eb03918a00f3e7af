package com.netease.nimlib.sdk.msg.model;

/**
 * Stands in for the IM SDK's (com.netease.nimlib) recent-contact record: only the type, so the data
 * layer's beans and Room entities build before helper nim's full IM stand-in lands (at merge, that
 * stand-in's RecentContact replaces this file).
 */
public interface RecentContact {
}
