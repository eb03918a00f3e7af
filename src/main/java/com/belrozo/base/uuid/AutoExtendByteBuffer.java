/*
 * Collects ints, floats and string bytes in a heap ByteBuffer that doubles in size when a write
 * would not fit, then hashes the written bytes through MHash. Each put calls ensureSize first, and
 * that call may replace the buffer.
 */
package com.belrozo.base.uuid;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 自动扩展长度的 bytebuffer 工具类
 */
public class AutoExtendByteBuffer {

    private ByteBuffer mBuffer;

    /**
     * @param initialSize 初始化大小 最小16
     */
    public AutoExtendByteBuffer(int initialSize) {
        mBuffer = ByteBuffer.allocate(Math.max(initialSize, 16));
    }

    private void ensureSize(int wantLen) {
        int pos = mBuffer.position();
        int cap = mBuffer.capacity();
        if (pos + wantLen <= cap) {
            return;
        }
        // Capacity doubles until the pending write fits: with capacity 16, position 14 and a
        // 4-byte write, 18 exceeds 16, so the new capacity is 32.
        int newCap = cap << 1;
        while (pos + wantLen > newCap) {
            newCap = newCap << 1;
        }
        ByteBuffer newBuff = ByteBuffer.allocate(newCap);
        ((Buffer) mBuffer).flip();
        newBuff.put(mBuffer);
        mBuffer = newBuff;
    }

    public void putInt(int value) {
        ensureSize(4);
        mBuffer.putInt(value);
    }

    public void putFloat(float value) {
        ensureSize(4);
        mBuffer.putFloat(value);
    }

    public void putString(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        // Bytes use the platform default charset with no length prefix, so "ab" then "c" equals
        // "a" then "bc".
        byte[] bytes = s.getBytes();
        ensureSize(bytes.length);
        mBuffer.put(bytes);
    }

    /**
     * 获得字节数组
     *
     * @return 字节数组
     */
    public final byte[] array() {
        // Includes unused zero bytes past position(), and is a different array after any growth.
        return mBuffer.array();
    }

    /**
     * 获取位置
     *
     * @return 位置
     */
    public final int position() {
        return mBuffer.position();
    }


    /**
     * 获取 mhash的 长整形 唯一主键 long值
     */
    public long getLongHash() {
        // Only the first position() bytes are hashed, so spare capacity does not change the
        // result.
        return MHash.hash64(mBuffer.array(), mBuffer.position());
    }
}
