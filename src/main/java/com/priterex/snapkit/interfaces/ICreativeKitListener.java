/*
 * Sharing listener: two content-limit errors plus a final success flag.
 */
package com.priterex.snapkit.interfaces;

public interface ICreativeKitListener {
    void onContentSizeException();

    void onContentLengthException();

    void onContentSharingFinished(boolean success);
}
