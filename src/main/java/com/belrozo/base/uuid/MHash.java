/*
 * Computes a 64-bit hash of bytes. It mixes each little-endian 8-byte block, then the 1 to 7
 * leftover bytes, and finishes with a shift-and-multiply avalanche. The String overload encodes
 * with the default charset and passes the bytes to the byte overload.
 */
package com.belrozo.base.uuid;

public class MHash {

    public static long hash64(String key) {
        if (key == null || key.length() == 0) {
            return 0;
        }
        byte[] buff = key.getBytes();
        return hash64(buff, buff.length);
    }

    public static long hash64(byte[] buff, int len) {
        // Null, empty or zero-length input returns 0, not a seeded hash. Only the first len bytes
        // are read, so len must not exceed buff.length.
        if (buff == null || buff.length == 0 || len == 0) {
            return 0;
        }
        long seed = 0xE17A1465L;
        long PRIME = 0xc6a4a7935bd1e995L;
        long rh = seed ^ (len * PRIME);
        // Splits len into full blocks and a tail: len 13 gives rlen 5 and len 8, so one block
        // covers bytes 0 to 7 and bytes 8 to 12 form the tail.
        int rlen = len & 0x7;
        len = len - rlen;
        for (int i = 0, len_ = len; i < len_; i += 8) {
            long k = ((long) buff[i + 7] << 56)
                    + (le(buff[i + 6]) << 48)
                    + (le(buff[i + 5]) << 40)
                    + (le(buff[i + 4]) << 32)
                    + (le(buff[i + 3]) << 24)
                    + (le(buff[i + 2]) << 16)
                    + (le(buff[i + 1]) << 8)
                    + le(buff[i]);
            k *= PRIME;
            k ^= k >>> 47;
            k *= PRIME;
            rh ^= k;
            rh *= PRIME;
        }
        // Cases fall through so that a tail of n bytes is mixed in full before the single multiply
        // in case 1. An rlen of 0 skips the tail.
        switch (rlen) {
            case 7:
                rh ^= le(buff[len + 6]) << 48;
            case 6:
                rh ^= le(buff[len + 5]) << 40;
            case 5:
                rh ^= le(buff[len + 4]) << 32;
            case 4:
                rh ^= le(buff[len + 3]) << 24;
            case 3:
                rh ^= le(buff[len + 2]) << 16;
            case 2:
                rh ^= le(buff[len + 1]) << 8;
            case 1:
                rh ^= le(buff[len]);
                rh *= PRIME;
        }
        rh ^= rh >>> 47;
        rh *= PRIME;
        rh ^= rh >>> 47;
        return rh;
    }

    private static long le(byte value) {
        // The mask stops negative bytes from sign-extending, so byte -1 becomes 255.
        return value & 0xff;
    }
}
