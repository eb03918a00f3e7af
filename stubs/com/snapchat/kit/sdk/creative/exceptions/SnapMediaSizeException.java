/* Stand-in for Snap Kit's SnapMediaSizeException (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.creative.exceptions;

public class SnapMediaSizeException extends Exception {
    public SnapMediaSizeException(String message) {
        super(message);
    }
}
