/*
 * Sets the card's corner radius from its height each time its size changes, so short cards get
 * pill-shaped ends and taller ones keep a fixed radius.
 */
package cn.taltenex.mercury.main.mars.guide.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import misc.DensityUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DynamicRadiusCardView extends CardView {

    public DynamicRadiusCardView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float height = h;
        float value;
        // Cards shorter than 64dp get fully rounded ends, taller ones a fixed 32dp radius
        if (height < DensityUtils.dpToPx(getContext(), 64.0F)) {
            // Half the height makes the two corner arcs meet, so a card 100px tall gets a 50px
            // radius.
            value = height * 0.5F;
        } else {
            value = DensityUtils.dpToPx(getContext(), 32.0F);
        }
        // This runs on every size change, so any radius set elsewhere is replaced at the next
        // layout change.
        setRadius(value);
    }
}
