/*
 * Singleton that routes red-point updates onto the main thread: saveRedPointOffset,
 * setRedPointBase and clearRedPoint wrap the key and value in a RedPointMessage and post it to
 * uiHandler. dispatchMessage then looks up the RedPointNode in RedPointHolder and applies the
 * change, so updates made through this class run one at a time, in the order posted. A change
 * whose circle or number count is nonzero leads to RedPointHolder.toLocalCatch. Listener
 * registration and getRedPointNode go straight to the holder on the calling thread.
 */
package com.obmetro.fallinlove.data.push.redpoint;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.obmetro.fallinlove.data.push.redpoint.bean.RedPointMessage;
import com.obmetro.fallinlove.data.push.redpoint.bean.RedPointValue;
import com.obmetro.fallinlove.data.push.redpoint.ui.IUIListener;

/**
 * <pre>
 *     desc: 红点管理
 * </pre>
 */
public class RedPointHelper {
    /**
     * The three what codes are distinct so dispatchMessage can tell them apart; any other code is
     * ignored.
     */
    public static final int MSG_WHAT_BASE = 198;
    public static final int MSG_WHAT_CLEAR = 197;
    public static final int MSG_WHAT_OFFSET = 199;

    public Handler uiHandler;

    public static RedPointHelper getInstance() {
        return SingletonHolder.instance;
    }

    private RedPointHelper() {
        // Overriding dispatchMessage means only the three what codes below are acted on; a
        // Runnable posted to uiHandler would not be run.
        uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                switch (msg.what) {
                    // Clearing sets the base to a freshly built RedPointValue. A key with no node
                    // drops the message silently, as in the other cases.
                    case MSG_WHAT_CLEAR:
                        RedPointMessage clearRedMsg = (RedPointMessage) msg.obj;
                        RedPointNode clearRedNode = RedPointHolder.getInstance().getRedPointNode(clearRedMsg.key);
                        if (clearRedNode != null) {
                            RedPointValue currentPointValue = clearRedNode.getRedPointValue();
                            RedPointValue newInputValue = new RedPointValue();
                            // The offset is computed before saveRedPointBase, so it compares the
                            // new value with the node as it stood before this message.
                            RedPointValue newOffsetPointValue = currentPointValue.newOffsetPointValue(newInputValue);
                            clearRedNode.saveRedPointBase(newInputValue);
                            // A null offset, or one with both counts zero, means no visible
                            // change, so toLocalCatch is skipped.
                            if (newOffsetPointValue != null && (newOffsetPointValue.circleCount != 0 || newOffsetPointValue.numberCount != 0)) {
                                RedPointHolder.getInstance().toLocalCatch();
                            }
                        }
                        break;
                    // Same steps as clearing, but with the caller's value, which is passed on
                    // unchanged even if null.
                    case MSG_WHAT_BASE:
                        RedPointMessage setBaseValue = (RedPointMessage) msg.obj;
                        RedPointNode baseRedNode = RedPointHolder.getInstance().getRedPointNode(setBaseValue.key);
                        if (baseRedNode != null) {
                            RedPointValue currentPointValue = baseRedNode.getRedPointValue();
                            RedPointValue newOffsetPointValue = currentPointValue.newOffsetPointValue(setBaseValue.pointValue);
                            baseRedNode.saveRedPointBase(setBaseValue.pointValue);
                            if (newOffsetPointValue != null && (newOffsetPointValue.circleCount != 0 || newOffsetPointValue.numberCount != 0)) {
                                RedPointHolder.getInstance().toLocalCatch();
                            }
                        }
                        break;
                    case MSG_WHAT_OFFSET:
                        RedPointMessage setOffsetValue = (RedPointMessage) msg.obj;
                        RedPointNode offsetRedNode = RedPointHolder.getInstance().getRedPointNode(setOffsetValue.key);
                        // The offset is saved as given, without comparing; a null value is still
                        // saved but never leads to toLocalCatch.
                        if (offsetRedNode != null) {
                            offsetRedNode.saveRedPointOffset(setOffsetValue.pointValue);
                            if (null != setOffsetValue.pointValue) {
                                if (setOffsetValue.pointValue.circleCount != 0 || setOffsetValue.pointValue.numberCount != 0) {
                                    RedPointHolder.getInstance().toLocalCatch();
                                }
                            }
                        }
                        break;
                }
            }
        };
    }

    /**
     * 保存偏移值
     *
     */
    public void saveRedPointOffset(String pointName, RedPointValue resultValue) {
        // A null or empty name is dropped before any message is built.
        if (TextUtils.isEmpty(pointName)) return;
        RedPointMessage redPointMessage = new RedPointMessage(pointName, resultValue);
        // obtainMessage returns a pooled Message already aimed at uiHandler, so sendToTarget
        // queues it there, and this method returns before the node changes.
        Message msg = uiHandler.obtainMessage();
        msg.what = MSG_WHAT_OFFSET;
        msg.obj = redPointMessage;
        msg.sendToTarget();
    }


    /**
     * 设置底数
     *
     */
    public boolean setRedPointBase(String pointName, RedPointValue resultValue) {
        // True means only that the message was queued, not that the base was applied; false comes
        // only from an empty name.
        if (TextUtils.isEmpty(pointName)) return false;
        RedPointMessage redPointMessage = new RedPointMessage(pointName, resultValue);
        Message msg = uiHandler.obtainMessage();
        msg.what = MSG_WHAT_BASE;
        msg.obj = redPointMessage;
        msg.sendToTarget();
        return true;
    }

    /**
     * 清除红点
     *
     */
    public void clearRedPoint(String pointName) {
        if (TextUtils.isEmpty(pointName)) return;
        // No value is sent; the handler builds a new RedPointValue itself.
        RedPointMessage redPointMessage = new RedPointMessage(pointName, null);
        Message msg = uiHandler.obtainMessage();
        msg.what = MSG_WHAT_CLEAR;
        msg.obj = redPointMessage;
        msg.sendToTarget();
    }

    /**
     * 设置红点变化监听
     *
     */
    public void setRedChangeListener(String key, IUIListener uiListener) {
        // Unlike the handler, this does not check the node for null before using it, and it runs
        // on the calling thread.
        RedPointHolder.getInstance().getRedPointNode(key).addUIListener(uiListener);
    }

    public void removeRedChangeListener(String key, IUIListener uiListener) {
        RedPointHolder.getInstance().getRedPointNode(key).removeUIListener(uiListener);
    }

    public RedPointNode getRedPointNode(String key) {
        return RedPointHolder.getInstance().getRedPointNode(key);
    }


    /**
     * The instance, and with it uiHandler on the main looper, is created on the first getInstance
     * call; class initialization ensures one instance even when first calls happen at the same
     * time.
     */
    private static class SingletonHolder {
        private static final RedPointHelper instance = new RedPointHelper();
    }
}
