/*
 * Draws a static waveform as vertical bars, one per sample given to setData, mirrored above and
 * below the view's horizontal centre. setData copies and scales the samples into the view's own
 * list and invalidates, and onDraw turns each stored value into a bar height.
 */
package cn.taltenex.mercury.notes.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class FileAudioWaveView extends View {

    private Paint mPaint;
    private List<Float> dataList = new ArrayList<>();

    public FileAudioWaveView(Context context) {
        super(context);
        initPaint();
    }

    public FileAudioWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public FileAudioWaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.parseColor("#FF2F2F2F"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getMeasuredWidth();
        float height = getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars are spaced width/70 apart starting at x = 0, so 70 samples span the width and
        // samples past index 69 land at or beyond the right edge.
        float halfWith = width / 70;
        float halfHeight = height / 2;
        float yPos = 0;
        int scope = 6;
        mPaint.setStrokeWidth(scope);
        for (int i = 0; i < dataList.size(); i++) {
            // Each bar keeps a 5% minimum of half the height; example: stored 0.6 gives 0.05 +
            // 0.57 = 0.62 of half the height on each side.
            yPos = halfHeight * (0.05f + Math.abs(dataList.get(i)) * 0.95f);
            canvas.drawLine(i * halfWith, halfHeight - yPos, i * halfWith, halfHeight + yPos, mPaint);
        }

    }

    public void setData(List<Float> data) {
        dataList.clear();
        dataList.addAll(data);
        // Doubles each sample and caps it at 1, e.g. 0.3 becomes 0.6 and 0.7 becomes 1.
        for (int i = 0; i < dataList.size(); i++) {
            float v = dataList.get(i);
            v *= 2;
            if (v > 1) {
                v = 1;
            }
            dataList.set(i, v);
        }
        invalidate();
    }
}
