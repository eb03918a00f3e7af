/* Stand-in for the Zego voice SDK's ZegoPlayStreamQuality (the Zego SDK is not served by any registry here). */
package com.zego.zegoliveroom.entity;

public class ZegoPlayStreamQuality {
    public int quality;
    public double audioBytes;
    public double akbps;
    public int rtt;
    public int pktLostRate;
}
