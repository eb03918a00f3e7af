/*
 * Builds a 32-character hex device id by hashing the Android ID together with a digit string taken
 * from Build fields into a name-based UUID, and caches the id in a static field. getDeviceId calls
 * getUnique, which calls ID and getDeviceData. The same inputs give the same id on every call.
 */
package com.belrozo.base.uuid;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.belrozo.base.log.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class DeviceUuidUtil {
    public final static String CHANNEL = "";
    public final static String KEY_UUID = "uuid";
    public final static String KEY_SDK_UID = "sdkUid";

    /**
     * Volatile so a value cached by one thread is seen by other threads. An empty value means the
     * id is not computed yet, so getDeviceId computes it.
     */
    public static volatile String DEVICE_ID = "";


    public static String getDeviceId(Context context) {
        if (TextUtils.isEmpty(DEVICE_ID)) {
            String uuid = getUnique(context, KEY_UUID);
            // A UUID with its hyphens removed is 32 hex characters, so the stored value is either
            // 32 characters or empty. An empty result is not kept, and the next call tries again.
            DEVICE_ID = uuid.length() > 32 ? uuid.substring(0, 32) : uuid;
        }
        return DEVICE_ID;
    }

    public static String getUnique(Context context, String key) {
        String androidId = ID(context);
        UUID uuid = null;
        try {
            String hardware = getDeviceData();
            String str;
            // KEY_UUID and KEY_SDK_UID both hash the Android ID plus the hardware string, so they
            // return the same id. Any other key hashes only the hardware string.
            switch (key) {
                case KEY_SDK_UID:
                case KEY_UUID:
                    str = androidId + hardware;
                    uuid = UUID.nameUUIDFromBytes(str.getBytes("utf-8"));
                    break;
                default:
                    // 其他 key 只使用硬件信息
                    uuid = UUID.nameUUIDFromBytes(hardware.getBytes("utf-8"));
                    break;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (null == uuid) {
            return "";
        }
        String uniqueId = uuid.toString();
        uniqueId = uniqueId.replace("-", "");
        LogUtils.e("qsb", "id:" + uniqueId);
        return uniqueId;
    }

    private static String getDeviceData() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Starts with the SDK level and "2", then adds one digit per Build field, which is that
        // field's length mod 10. SDK 30 gives "302", and BRAND "google" adds the digit 6. Only the
        // lengths of the fields count, not their contents.
        String hardWareStr = sdkVersion + "2" + (Build.BOARD.length() % 10)
                + (Build.BRAND.length() % 10) + (Build.DEVICE.length() % 10)
                + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10)
                + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10)
                + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10)
                + (Build.USER.length() % 10);
        LogUtils.e("qsb", "deviceId:" + hardWareStr);
        return hardWareStr;
    }

    public static String ID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing Android ID becomes an empty string, so that concatenating it in getUnique does
        // not give the text "null".
        if (null == androidId) {
            return "";
        }
        LogUtils.e("qsb", "androidId:" + androidId);
        return androidId;
    }
}
