/* Stand-in for MobSDK's KVPair (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package com.mob.tools.network;

public class KVPair<T> {
    public final String name;
    public final T value;

    public KVPair(String name, T value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return name + " = " + value;
    }
}
