/* Stand-in for the Zego voice SDK's ZegoRoomInfo (the Zego SDK is not served by any registry here). */
package com.zego.zegoliveroom.entity;

public class ZegoRoomInfo {
    public String roomID = "";
    public long roomSessionID;
}
