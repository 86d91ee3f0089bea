/*
 * Horizontal slider drawn entirely on the canvas, with its range and start value read from styled
 * attributes. onSizeChanged sets up the geometry and places the thumb through setProgress. A touch
 * that lands on the thumb starts a drag, and each move updates the value through updateValueFromX
 * and notifies the listener. When the finger lifts, and a listener is set, the current value is
 * sent as brightness to GeneralStatusRepository. thumbX and value are kept consistent by
 * setProgress and updateValueFromX.
 */
package cn.taltenex.mercury.zalvalix.ui.customize;

import app.di.CallbackAdapter;

import numeric.StringUtils;

import listeners.ValueChangeListener;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.taltenex.mercury.connectivity.GeneralStatusRepository;
import cn.taltenex.mercury.zalvalix.ui.activity.RemoteControlActivity;

import app.misc.FloatClamper;

import styleables.Styleable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdvancedSliderView extends View {
    public final Paint trackPaint;
    public final Paint activePaint;
    public final Paint thumbPaint;
    public final Paint thumbDotPaint;
    /**
     * Half of thumbDiameter; it is also the hit-test radius used in onTouchEvent.
     */
    public final float thumbRadius;
    public final float thumbDiameter;
    /**
     * Equals thumbRadius, so a thumb at either end of its travel still fits inside the view.
     */
    public final float trackInset;
    /**
     * Horizontal pixel center of the thumb. setProgress and updateValueFromX keep it inside
     * [trackInset, width - trackInset].
     */
    public float thumbX;
    public float centerY;
    public ValueChangeListener valueChangeListener;
    public boolean dragging;
    public final float minValue;
    public float maxValue = 100f;
    public float value = 50f;
    public float trackTop;
    public float trackBottom;
    /**
     * Thumb travel span, width - 2 * trackInset; for example a 300 px view with a 20 px inset
     * gives 260.
     */
    public float trackLength;

    public AdvancedSliderView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        // 初始化Paint
        int neonBlue = Color.parseColor("#00FFF0"); // 自定义霓虹蓝
        int darkIndigo = Color.parseColor("#121212");

        this.activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.activePaint.setColor(neonBlue);
        this.activePaint.setStyle(Paint.Style.FILL);

        this.trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.trackPaint.setColor(darkIndigo);
        this.trackPaint.setStyle(Paint.Style.FILL);

        this.thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.thumbPaint.setColor(neonBlue);
        this.thumbPaint.setStyle(Paint.Style.FILL);

        this.thumbDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.thumbDotPaint.setColor(Color.BLACK);
        this.thumbDotPaint.setStyle(Paint.Style.FILL);

        // 尺寸设置
        this.thumbDiameter = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 20.0f, this.getResources().getDisplayMetrics());
        // At density 2, 20 dp gives a 40 px diameter and a 20 px radius.
        this.thumbRadius = this.thumbDiameter / 2;
        this.trackInset = this.thumbRadius;

        // 解析自定义属性
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.ATTRS, 0, 0);
        try {
            // Index 0 holds the start value, index 2 the minimum and index 1 the maximum. The
            // array is recycled in finally even if a read throws.
            this.value = typedArray.getFloat(0, 50.0f);
            this.minValue = typedArray.getFloat(2, 0.0f);
            this.maxValue = typedArray.getFloat(1, 100.0f);
        } finally {
            typedArray.recycle();
        }

        // 设置视图最小尺寸
        this.setMinimumWidth((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 28.0f, this.getResources().getDisplayMetrics()));
        this.setMinimumHeight((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 28.0f, this.getResources().getDisplayMetrics()));

    }

    @Override
    public final void onDraw(Canvas canvas) {
        // 绘制背景轨道
        Path path = new Path();
        // The track height equals the thumb diameter, from trackTop to trackBottom, so the rounded
        // ends have the same radius as the thumb.
        RectF rect = new RectF(0, this.trackTop, this.getWidth(), this.trackBottom);
        path.addRoundRect(rect, this.trackInset, this.trackInset, Path.Direction.CW);
        canvas.drawPath(path, this.trackPaint);

        // 绘制活动轨道
        float x = this.thumbX;
        float safeX = FloatClamper.clamp(x, this.trackInset, this.getWidth() - this.trackInset);
        Path trackPath = new Path();
        // The active part is a rounded cap from 0 to 2 * inset plus a plain rect from inset to the
        // thumb. With inset 20 and thumbX 150, these are 0–40 and 20–150.
        RectF leftRect = new RectF(0, this.trackTop, this.trackInset * 2, this.trackBottom);
        trackPath.addRoundRect(leftRect, this.trackInset, this.trackInset, Path.Direction.CW);
        RectF centerRect = new RectF(this.trackInset, this.trackTop, safeX, this.trackBottom);
        trackPath.addRect(centerRect, Path.Direction.CW);
        canvas.drawPath(trackPath, this.activePaint);

        // 绘制滑块
        float thumbX = this.thumbX;
        // Keeps the circle from being drawn left of the inset, for example while thumbX is still
        // at its initial 0.
        float safeThumbX = FloatClamper.max(thumbX, this.trackInset);
        float thumbY = this.centerY;
        canvas.drawCircle(safeThumbX, thumbY, this.thumbRadius, this.thumbPaint);

        // 绘制滑块中心点
        float dotRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4.0f, this.getResources().getDisplayMetrics());
        canvas.drawCircle(safeThumbX, thumbY, dotRadius, this.thumbDotPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 计算轨道位置
        this.centerY = this.getHeight() / 2.0f;
        // Recomputed on every size change, because centerY and the track length depend on the new
        // height and width.
        this.trackTop = this.centerY - this.thumbDiameter / 2;
        this.trackBottom = this.centerY + this.thumbDiameter / 2;
        this.trackLength = this.getWidth() - 2 * this.trackInset;

        // 更新滑块位置
        this.setProgress(this.value);
    }

    public final void updateValueFromX(float x) {
        float x2 = this.getWidth();
        float clampedX = FloatClamper.clamp(x, this.trackInset, x2 - this.trackInset);
        this.thumbX = clampedX;
        float clampedX2 = this.trackInset;
        // Fraction along the track. With width 300 and inset 20, x = 150 gives (150 - 20) / 260 =
        // 0.5. This needs onSizeChanged to have set a positive trackLength.
        float progress = (clampedX - clampedX2) / this.trackLength;
        this.value = StringUtils.interpolate(this.maxValue, this.minValue, progress, this.minValue);
        if (this.valueChangeListener != null) {
            // Called on every drag step, not only when the finger lifts.
            this.valueChangeListener.onValueChanged(this.value);
        }
        this.invalidate();
    }

    public final void setProgress(float progress) {
        float minValue = this.minValue;
        float maxValue = this.maxValue;
        // Clamps the value into [minValue, maxValue] before placing the thumb. With 0–100, a value
        // of 50 and a 260 px track, thumbX = 0.5 * 260 + 20 = 150. minValue and maxValue must
        // differ, and unlike updateValueFromX this does not notify the listener.
        float clampedX = FloatClamper.clamp(progress, minValue, maxValue);
        this.value = clampedX;
        float progressPercent = (clampedX - minValue) / (maxValue - minValue);
        this.thumbX = progressPercent * this.trackLength + this.trackInset;
        this.invalidate();

    }

    public final void setOnValueChangeListener(@NotNull ValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    @Override
    public final boolean onTouchEvent(@NotNull MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float touchX = event.getX();
                float touchY = event.getY();
                
                // 判断是否在拖动圆圈内
                double distance = Math.sqrt(
                        (float) Math.pow(touchX - this.thumbX, 2) +
                                (float) Math.pow(touchY - this.getHeight() / 2.0f, 2)
                );
                // Only a press within thumbRadius of the thumb center starts a drag, so tapping
                // elsewhere on the track does not move the thumb.
                if ((float) distance <= this.thumbRadius) {
                    this.dragging = true;
                    this.updateValueFromX(touchX);
                }
                
                // Returns true for every down event so that the later move and up events are
                // delivered here, even when no drag started.
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float touchX = event.getX();
                if (this.dragging) {
                    updateValueFromX(touchX);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                this.dragging = false;

                if (this.valueChangeListener != null) {
                    // 松手后同步亮度
                    RemoteControlActivity activity =
                            (RemoteControlActivity) getContext();
                    activity.getBleViewModel();
                    // Sent on every up or cancel, even without a drag, with the value truncated
                    // (73.9 becomes 73).
                    GeneralStatusRepository.INSTANCE.setBrightness((int) this.value);
                }
                return false;
            }
        }

        return true;
    }
}
