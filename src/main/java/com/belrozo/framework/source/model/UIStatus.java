/*
 * Plain mutable holder for a screen's interaction state: a Type constant, a code and message, an
 * optional extra object, empty-view parameters and a retry callback.
 */
package com.belrozo.framework.source.model;

/**
 * 界面交互状态描述
 */
public class UIStatus {
    public int code;
    public String message;
    public Object ext;
    public EmptyViewParams emptyViewParams;
    /**
     * New instances start as idle until a caller assigns another Type constant.
     */
    public int type = Type.STATUS_IDLE;//界面状态
    public ErrorRetryListener retryListener;

    public interface Type {
        int STATUS_IDLE = 0;
        int STATUS_LOADING = 1;
        int STATUS_EMPTY = 2;
        int STATUS_ERROR = 3;
    }

    public interface ErrorRetryListener {
        void doRetry();
    }

    public static class EmptyViewParams {
        public int icDrawableId;
        public String emptyTips;

        public EmptyViewParams(int icDrawableId, String emptyTips) {
            this.icDrawableId = icDrawableId;
            this.emptyTips = emptyTips;
        }
    }
}
