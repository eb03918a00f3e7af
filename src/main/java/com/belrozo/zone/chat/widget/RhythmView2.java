/*
 * Draws a bar waveform: each value passed to addData becomes a vertical line centred on the view's
 * midline, with bars space pixels apart from the left edge. Values sit in a list that is
 * pre-filled with 1s to span the width when empty, then acts as a sliding window once it grows
 * past the width. Bar height is scaled against max, which addData raises when a larger value
 * arrives. Redraws triggered by addData are throttled to at most one per invalidateTime
 * milliseconds.
 */
package com.belrozo.zone.chat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import java.util.LinkedList;

public class RhythmView2 extends View {

    private Paint mWavePaint;
    private float mWidth, mHeight;
    //data
    private final LinkedList<Integer> datas = new LinkedList<>();
    /**
     * Denominator for bar height; addData raises it to any larger value and setMax replaces it
     * outright.
     */
    private int max = 100;
    private float space = 1;
    private int mWaveColor = Color.WHITE;

    private float waveStrokeWidth = 4;
    /**
     * Time in ms of the last redraw started by addData; clear and invalidateNow leave it
     * unchanged.
     */
    private long drawTime;
    private int invalidateTime = 16;

    public RhythmView2(Context context) {
        this(context, null);
    }

    public RhythmView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RhythmView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(@Nullable AttributeSet attrs, int defStyleAttr) {
        // Stroke is half the spacing, so bars and gaps are equally wide: at 24 px spacing, bars
        // are 12 px wide with 12 px gaps. Both values must be set before initPainters reads them.
        space = SizeUtils.dp2px(8);
        waveStrokeWidth = space / 2f;
        initPainters();
    }

    private void initPainters() {
        mWavePaint = new Paint();
        mWavePaint.setColor(mWaveColor);
        mWavePaint.setStrokeWidth(waveStrokeWidth);
        mWavePaint.setAntiAlias(true);
        mWavePaint.setFilterBitmap(true);
        mWavePaint.setStrokeCap(Paint.Cap.ROUND);
        mWavePaint.setStyle(Paint.Style.FILL);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setSpace(float space) {
        this.space = space;
    }

    public void setmWaveColor(int mWaveColor) {
        this.mWaveColor = mWaveColor;
        mWavePaint.setColor(mWaveColor);
    }

    public void setWaveStrokeWidth(float waveStrokeWidth) {
        this.waveStrokeWidth = waveStrokeWidth;
        mWavePaint.setStrokeWidth(waveStrokeWidth);
    }

    public void setInvalidateTime(int invalidateTime) {
        this.invalidateTime = invalidateTime;
    }

    public void invalidateNow() {
        initPainters();
        invalidate();
    }

    /**
     * 添加数据，值越大波形越大
     * @param data
     */
    public void addData(int data) {
        // Zero and negative values become 1, so a silent sample still draws a minimal bar.
        if (data <= 0) {
            data = 1;
        }

        if (data > max) {
            max = data;
        }
        // Bars that fit the width: 800 px wide at 24 px spacing gives 33. Before layout the width
        // is 0, so the window holds a single value until the list grows past the width.
        int dataSize = (int) (mWidth / space);
        if (datas.isEmpty()) {
            for (int i = 0; i < dataSize; i++) {
                datas.add(1);
            }
        }

        // After the prefill the list reaches dataSize + 1 entries and stays at that length,
        // dropping the oldest value for each new one.
        if (datas.size() > dataSize) {
            synchronized (this) {
                datas.removeFirst();
                datas.addLast(data);
            }
        } else {
            datas.add(data);
        }
        long now = System.currentTimeMillis();
        // Values added inside the throttle window are stored but shown only on the next redraw.
        if (now - drawTime > invalidateTime) {
            invalidate();
            drawTime = now;
        }
    }

    public void clear() {
        datas.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Moving the origin to the vertical centre lets drawWave draw each bar symmetrically from
        // -y to y.
        canvas.translate(0, mHeight / 2);
        drawWave(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mWidth = w;
        mHeight = h;
    }

    private void drawWave(Canvas canvas) {

        for (int i = 0; i < datas.size(); i++) {
            float x = i * space;
            // With data 50, max 100 and height 200, y is 100, so the bar runs 100 px above and
            // below the midline.
            float y = datas.get(i) / (float) max * mHeight;
            canvas.drawLine(x, -y, x, y, mWavePaint);
        }
    }

}
