/*
 * Stand-in for the refresh header io.github.alanrb.concatadapter.MyRefreshHeader (no artifact is
 * served). A plain SmartRefresh header: a text line that follows the refresh state.
 */
package io.github.alanrb.concatadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MyRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView mTitle;

    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mTitle.setPadding(0, pad, 0, pad);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getText() {
        return mTitle.getText();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh: mTitle.setText("Pull to refresh"); break;
            case ReleaseToRefresh: mTitle.setText("Release to refresh"); break;
            case Refreshing: mTitle.setText("Refreshing"); break;
            case RefreshFinish: mTitle.setText("Refreshed"); break;
            default: break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mTitle.setText(success ? "Refreshed" : "Refresh failed");
        return 300;
    }
}
