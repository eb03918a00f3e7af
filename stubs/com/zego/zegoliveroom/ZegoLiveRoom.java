/*
 * Stand-in for the Zego voice SDK's ZegoLiveRoom (the Zego SDK is not served by any registry here).
 * A plain stand-in that lets the voice code run: no audio is captured or played. Rooms live in this
 * process: login, publish and play succeed (callbacks on the main thread, code 0), a login reports
 * the streams already published in the room, and the other instances logged in to the room hear
 * of added and removed streams and extra-info changes through their room callback. Mic, speaker and
 * the audio settings are kept as state.
 */
package com.zego.zegoliveroom;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLogHookCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ZegoLiveRoom {
    private static final String TAG = "ZegoLiveRoom";
    public static final int STREAM_ADDED = 2001;
    public static final int STREAM_DELETED = 2002;

    public interface SDKContext {
        String getSoFullPath();

        String getLogPath();

        Application getAppContext();
    }

    public interface SDKContextEx extends SDKContext {
        long getLogFileSize();

        String getSubLogFolder();

        IZegoLogHookCallback getLogHookCallback();
    }

    private static final Map<String, Map<String, ZegoStreamInfo>> ROOM_STREAMS = new HashMap<>();
    private static final Map<String, Set<ZegoLiveRoom>> ROOM_MEMBERS = new HashMap<>();
    private static SDKContextEx sSdkContext;
    private static String sUserId = "";
    private static String sUserName = "";
    private static int sAudioDeviceMode;
    private static int sBusinessType;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mInited;
    private String mRoomId;
    private String mPublishingStreamId;
    private final Set<String> mPlayingStreams = new LinkedHashSet<>();
    private IZegoRoomCallback mRoomCallback;
    private IZegoLivePublisherCallback mPublisherCallback;
    private IZegoLivePlayerCallback mPlayerCallback;
    private ZegoAvConfig mAvConfig;
    private boolean mMicEnabled = true;
    private boolean mSpeakerEnabled = true;
    private boolean mBuiltInSpeakerOn = true;
    private boolean mCameraEnabled = true;
    private int mAudioBitrate;
    private int mLatencyMode;

    public static void setSDKContext(SDKContextEx context) { sSdkContext = context; }
    public static void setAudioDeviceMode(int mode) { sAudioDeviceMode = mode; }
    public static void setBusinessType(int type) { sBusinessType = type; }
    /**
     * Both hardware codec switches have empty bodies in this stub, so they change nothing, while
     * the Zego SDK uses them to require hardware encoding and decoding.
     */
    public static void requireHardwareEncoder(boolean require) { }
    public static void requireHardwareDecoder(boolean require) { }

    public static boolean setUser(String userId, String userName) {
        sUserId = userId;
        sUserName = userName;
        return true;
    }

    private void log(String msg) {
        Log.i(TAG, msg);
        if (sSdkContext != null && sSdkContext.getLogHookCallback() != null) sSdkContext.getLogHookCallback().onLogHook(msg);
    }

    /**
     * The appSign argument is ignored here, and the callback always gets code 0 once sSdkContext
     * is set; the Zego SDK checks the app ID and sign against its service and can report a failure
     * code.
     */
    public boolean initSDK(long appId, byte[] appSign, IZegoInitSDKCompletionCallback callback) {
        if (sSdkContext == null) return false;
        mInited = true;
        log("initSDK " + appId);
        if (callback != null) mHandler.post(() -> callback.onInitSDK(0));
        return true;
    }

    public boolean unInitSDK() {
        logoutRoom();
        mInited = false;
        return true;
    }

    public void setAVConfig(ZegoAvConfig config) { mAvConfig = config; }
    public void setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) { }
    public boolean enableCamera(boolean enable) { mCameraEnabled = enable; return true; }
    public void enableTrafficControl(int properties, boolean enable) { }
    public void setLatencyMode(int mode) { mLatencyMode = mode; }
    /**
     * These audio-processing switches (echo cancellation, gain control, noise suppression, DTX)
     * keep no state and always return true in this stub, whereas the Zego SDK applies them to the
     * captured audio.
     */
    public boolean enableAECWhenHeadsetDetected(boolean enable) { return true; }
    public boolean enableAEC(boolean enable) { return true; }
    public boolean enableAGC(boolean enable) { return true; }
    public boolean enableNoiseSuppress(boolean enable) { return true; }
    public boolean enableDTX(boolean enable) { return true; }
    public boolean setAudioBitrate(int bitrate) { mAudioBitrate = bitrate; return true; }
    public boolean enableMic(boolean enable) { mMicEnabled = enable; return true; }
    public boolean enableSpeaker(boolean enable) { mSpeakerEnabled = enable; return true; }
    public boolean setBuiltInSpeakerOn(boolean on) { mBuiltInSpeakerOn = on; return true; }
    public boolean isMicEnabled() { return mMicEnabled; }
    public boolean isSpeakerEnabled() { return mSpeakerEnabled; }
    public boolean isBuiltInSpeakerOn() { return mBuiltInSpeakerOn; }

    public void setZegoRoomCallback(IZegoRoomCallback callback) { mRoomCallback = callback; }
    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) { mPublisherCallback = callback; }
    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) { mPlayerCallback = callback; }

    /**
     * The role is only written to the log here, and login always reports code 0; in the Zego SDK
     * the role sets whether the user joins as anchor or audience.
     */
    public boolean loginRoom(String roomId, int role, IZegoLoginCompletionCallback callback) {
        if (!mInited) return false;
        if (mRoomId != null) logoutRoom();
        mRoomId = roomId;
        ZegoStreamInfo[] streams;
        synchronized (ROOM_STREAMS) {
            ROOM_MEMBERS.computeIfAbsent(roomId, k -> new LinkedHashSet<>()).add(this);
            Map<String, ZegoStreamInfo> m = ROOM_STREAMS.get(roomId);
            streams = m == null ? new ZegoStreamInfo[0] : m.values().toArray(new ZegoStreamInfo[0]);
        }
        log("loginRoom " + roomId + " as " + sUserId + " role " + role);
        if (callback != null) mHandler.post(() -> callback.onLoginCompletion(0, streams));
        return true;
    }

    public boolean logoutRoom() {
        if (mRoomId == null) return true;
        stopPublishing();
        mPlayingStreams.clear();
        synchronized (ROOM_STREAMS) {
            Set<ZegoLiveRoom> members = ROOM_MEMBERS.get(mRoomId);
            if (members != null) members.remove(this);
        }
        log("logoutRoom " + mRoomId);
        mRoomId = null;
        return true;
    }

    public boolean startPublishing(String streamId, String title, int flag) {
        if (mRoomId == null) return false;
        ZegoStreamInfo info = new ZegoStreamInfo();
        info.userID = sUserId;
        info.userName = sUserName;
        info.streamID = streamId;
        mPublishingStreamId = streamId;
        synchronized (ROOM_STREAMS) {
            ROOM_STREAMS.computeIfAbsent(mRoomId, k -> new LinkedHashMap<>()).put(streamId, info);
        }
        log("startPublishing " + streamId);
        IZegoLivePublisherCallback cb = mPublisherCallback;
        if (cb != null) mHandler.post(() -> cb.onPublishStateUpdate(0, streamId, new HashMap<>()));
        notifyOthers(STREAM_ADDED, info);
        return true;
    }

    public boolean stopPublishing() {
        if (mPublishingStreamId == null || mRoomId == null) return true;
        ZegoStreamInfo info;
        synchronized (ROOM_STREAMS) {
            Map<String, ZegoStreamInfo> m = ROOM_STREAMS.get(mRoomId);
            info = m == null ? null : m.remove(mPublishingStreamId);
        }
        log("stopPublishing " + mPublishingStreamId);
        mPublishingStreamId = null;
        if (info != null) notifyOthers(STREAM_DELETED, info);
        return true;
    }

    public boolean updateStreamExtraInfo(String extraInfo) {
        if (mPublishingStreamId == null || mRoomId == null) return false;
        ZegoStreamInfo info;
        synchronized (ROOM_STREAMS) {
            info = ROOM_STREAMS.get(mRoomId).get(mPublishingStreamId);
        }
        info.extraInfo = extraInfo;
        for (ZegoLiveRoom other : othersInRoom()) {
            IZegoRoomCallback cb = other.mRoomCallback;
            String roomId = mRoomId;
            if (cb != null) other.mHandler.post(() -> cb.onStreamExtraInfoUpdated(new ZegoStreamInfo[]{info}, roomId));
        }
        return true;
    }

    /**
     * The view argument is ignored and nothing is rendered in this stub; the Zego SDK draws the
     * played stream's video into the given view.
     */
    public boolean startPlayingStream(String streamId, Object view) {
        if (mRoomId == null) return false;
        mPlayingStreams.add(streamId);
        log("startPlayingStream " + streamId);
        IZegoLivePlayerCallback cb = mPlayerCallback;
        if (cb != null) mHandler.post(() -> cb.onPlayStateUpdate(0, streamId));
        return true;
    }

    public boolean stopPlayingStream(String streamId) {
        mPlayingStreams.remove(streamId);
        return true;
    }

    public List<String> getPlayingStreams() {
        return new ArrayList<>(mPlayingStreams);
    }

    public String getPublishingStreamId() {
        return mPublishingStreamId;
    }

    private List<ZegoLiveRoom> othersInRoom() {
        List<ZegoLiveRoom> others = new ArrayList<>();
        synchronized (ROOM_STREAMS) {
            Set<ZegoLiveRoom> members = ROOM_MEMBERS.get(mRoomId);
            if (members != null) for (ZegoLiveRoom r : members) if (r != this) others.add(r);
        }
        return others;
    }

    private void notifyOthers(int type, ZegoStreamInfo info) {
        String roomId = mRoomId;
        for (ZegoLiveRoom other : othersInRoom()) {
            IZegoRoomCallback cb = other.mRoomCallback;
            if (cb != null) other.mHandler.post(() -> cb.onStreamUpdated(type, new ZegoStreamInfo[]{info}, roomId));
        }
    }
}
