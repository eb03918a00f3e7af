/*
 * Stand-in for the load-more footer io.github.alanrb.concatadapter.MyRefreshFooter (no artifact is
 * served). A plain SmartRefresh footer: a text line that follows the loading state and "no more data".
 */
package io.github.alanrb.concatadapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class MyRefreshFooter extends SimpleComponent implements RefreshFooter {
    private final TextView mTitle;
    private boolean mNoMoreData = false;

    public MyRefreshFooter(Context context) {
        this(context, null);
    }

    public MyRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        mTitle.setPadding(0, pad, 0, pad);
        addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CharSequence getText() {
        return mTitle.getText();
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (mNoMoreData) return;
        switch (newState) {
            case PullUpToLoad: mTitle.setText("Pull to load more"); break;
            case ReleaseToLoad: mTitle.setText("Release to load more"); break;
            case Loading: mTitle.setText("Loading"); break;
            default: break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!mNoMoreData) mTitle.setText(success ? "" : "Load failed");
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mTitle.setText(noMoreData ? "No more data" : "");
        return true;
    }
}
