/*
 * A SeekBar with no thumb that draws its own step scale. Each step not yet reached gets a major
 * tick at its start and four evenly spaced minor ticks inside it, and a filled dot marks the
 * current step. The constructor reads the vibrate and minimum-limit settings from styled
 * attributes and registers the internal SeekBarListener directly with the superclass. Listeners
 * passed in later through setOnSeekBarChangeListener are only stored in userSeekListener and never
 * replace that registration.
 */
package cn.taltenex.mercury.main.mars.view;

import com.blankj.utilcode.util.ConvertUtils;

import app.glasses.ui.SeekBarListener;

import app.di.ResourceIds;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressLint("AppCompatCustomView")
public final  class MercuryStepSeekBar extends SeekBar {
    public boolean vibrateEnabled;
    public boolean touchEnabled;
    public int limitMin;
    public SeekBar.OnSeekBarChangeListener userSeekListener;

    public final int subdivisions=4;
    public final int tickWidth=ConvertUtils.dp2px(1);
    public final int tickHeight=ConvertUtils.dp2px(12);
    public final int subTickHeight = ConvertUtils.dp2px(8);
    public final Paint inactivePaint;
    public final float dotRadius = ConvertUtils.dp2px(4);
    public final Paint activePaint;


    public final SeekBarListener seekListener =new SeekBarListener(this,2);

    public MercuryStepSeekBar(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.StatusShiffer, 0, 0);
        try {
            // Attribute index 0 is the vibrate flag and index 1 the minimum limit, defaulting to
            // false and 0. Any failure while reading them is swallowed, and the attributes are
            // still recycled in finally.
            setVibrate(obtainStyledAttributes.getBoolean(0, false));
            setLimitMin(obtainStyledAttributes.getInt(1, 0));
        } catch (Exception unused) {
        } finally {
            obtainStyledAttributes.recycle();
        }
        setThumb(null);
        // This goes straight to the superclass because the override below only stores its
        // argument, so seekListener stays the listener registered with SeekBar.
        super.setOnSeekBarChangeListener(this.seekListener);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(-7829368);
        paint.setStyle(Paint.Style.FILL);
        inactivePaint = paint;

        Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint2.setColor(-16777216);
        paint2.setStyle(Paint.Style.FILL);
        paint2.setDither(true);
        activePaint = paint2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        float width = getWidth();
        float height = getHeight();
        // Width of one step in pixels: a 500 px bar with max 5 gives 100.
        float max = width / getMax();
        int max2 = getMax();
        // With max 5 and progress 2, only steps 2, 3 and 4 get ticks, at x = 200, 300 and 400.
        for (int i = 0; i < max2; i++) {
            float f = i * max;
            // Ticks are centred vertically: a 40 px tall bar with a 12 px tick spans 14 to 26.
            float f2 = (height - tickHeight) / 2.0f;
            float f3 = tickHeight + f2;
            // Ticks are only drawn for steps not yet reached
            if (i >= getProgress()) {
                // The major tick of step 0 would sit on the left edge and is skipped.
                if (i > 0) {
                    canvas.drawRect(f - (tickWidth / 2), f2, f + (tickWidth / 2), f3, inactivePaint);
                }
                int i2 = subdivisions;
                // Minor ticks split the step into subdivisions + 1 equal parts. With a 100 px step
                // they fall 20, 40, 60 and 80 px past the step's start.
                float f4 = max / (i2 + 1);
                if (1 <= i2) {
                    int i3 = 1;
                    while (true) {
                        float f5 = (i3 * f4) + f;
                        float f6 = (height - subTickHeight) / 2.0f;
                        float f7 = subTickHeight + f6;
                        canvas.drawRect(f5 - (tickWidth / 2), f6, f5 + (tickWidth / 2), f7, inactivePaint);
                        if (i3 == i2) {
                            break;
                        } else {
                            i3++;
                        }
                    }
                }
            }
        }
        // Dot marking the current step
        if (getProgress() > 1) {
            // The dot sits at the start of step progress - 1: progress 3 with 100 px steps puts it
            // at x = 200.
            float f8 = (getProgress() - 1) * max;
            float f9 = height / 2.0f;
            canvas.drawCircle(f8, f9, dotRadius, activePaint);
        }
        if (getProgress() == 1) {
            // For progress 1 the dot is centred in the first step, 50 px with 100 px steps, rather
            // than at x = 0. Progress 0 draws no dot.
            float f10 = max / 2.0f;
            float f11 = height / 2.0f;
            canvas.drawCircle(f10, f11, dotRadius, activePaint);
        }
        canvas.restore();
    }

    public final void setLimitMin(int i) {
        // Negative values are ignored and the previous limit is kept. Larger values are capped at
        // the max in effect at call time, so 15 with max 10 stores 10.
        if (i < 0) {
            return;
        }
        this.limitMin = Math.min(i, getMax());
    }

    @Override
    public void setOnSeekBarChangeListener(@Nullable SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        // The listener is only stored here and is not registered with SeekBar.
        this.userSeekListener = onSeekBarChangeListener;
    }

    public final void setVibrate(boolean z) {
        this.vibrateEnabled = z;
    }
}
