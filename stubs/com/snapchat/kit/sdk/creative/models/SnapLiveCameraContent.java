/* Stand-in for Snap Kit's SnapLiveCameraContent (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.creative.models;

public class SnapLiveCameraContent extends SnapContent {
}
