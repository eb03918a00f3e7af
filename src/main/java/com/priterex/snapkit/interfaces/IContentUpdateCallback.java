/*
 * One callback, handed the content file when an update finishes.
 */
package com.priterex.snapkit.interfaces;

public interface IContentUpdateCallback {
    void onUpdateFinished(String contentFile);
}
