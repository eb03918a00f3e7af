/* Stand-in for the Zego voice SDK's ZegoStreamInfo (the Zego SDK is not served by any registry here). */
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String userID = "";
    public String userName = "";
    public String streamID = "";
    public String extraInfo = "";
}
