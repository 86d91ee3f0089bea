/*
 * Holds the layout and transform state of one text: its string, bubble, the TextLayer whose paint
 * draws it, size limits read from resources, location, scale, rotation and a matrix. bubbleBounds,
 * textRect, layerRect and boundsRect are filled by TextDelegate.updateLayout. getTransformedBounds
 * turns boundsRect into view coordinates, which hit tests and rotation pivots use. setMatrix is
 * the target of matrix animations.
 */
package com.ralsadex.photos.editor.text;

import editor.text.TextBubble;
import editor.text.TextDrawable;
import editor.text.TextLayer;

import editaction.ConfigAction;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ralsadex.photos.editor.R;

import java.util.Locale;

import app.misc.MatrixScales;

/**
 * 每一个 文本 单独一份布局配置数据
 *
 * mText {@link TextLayer#text}
 *
 */
public class TextDialogConfig implements Cloneable {
    /**
     * Back-link to the add action that registered this text.
     */
    public ConfigAction command;
    public boolean added;
    public final TextDrawable callback;

    public final TextLayer textLayer;

    public final RectF baseRect;

    public final RectF bubbleBounds;

    public final PointF anchorPoint;

    public String text;

    /**
     * 字体是否加粗
     */
    public boolean fakeBold;

    public TextBubble bubble;

    /**
     * Holds a reference to the delegate's imageRect, not a copy.
     */
    public RectF limitRect;

    public final int minTextSize;

    public final float maxTextSize;
    public final float defaultTextSize;
    public final float density;

    public final float textPadding;
    /**
     * -1 means no tint, and setTint then hides the bubble.
     */
    public int tintColor = -1;
    /**
     * -1 until placed; addText moves a new text to the view centre.
     */
    public float defaultLocationX;
    public float defaultLocationY;
    public float userLocationX;
    public float userLocationY;
    public final Matrix matrix;
    public float userScaleMultiple;
    public float scale;
    public float rotation;
    public final int dialogWidth;
    public final int outlineOffsetX;
    public final int outlineOffsetY;

    public int unusedFlag;
    public int unusedIndex;
    public int layerType;

    /**
     * Example: boundsRect (-100,-50,100,50) with a default location of (540,960) and no user
     * offset becomes (440,910,640,1010), and then its mapRect bounding box under matrix.
     */
    public final void getTransformedBounds(RectF bounds) {
        bounds.set(boundsRect);
        bounds.offset(defaultLocationX + userLocationX,
                defaultLocationY + userLocationY);
        matrix.mapRect(bounds);
    }

    /**
     * Needs a bubble to be set. Any colour but -1 makes the bubble opaque and tinted; -1 sets its
     * alpha to 0.
     */
    public final void setTint(int color) {
        tintColor = color;
        if (tintColor != -1) {
            this.bubble.drawable.setAlpha(255);
            this.bubble.drawable.setTint(tintColor);
            return;
        }
        this.bubble.drawable.setAlpha(0);
    }

    /**
     * For inputs of -360 or more the result lies in 0..360: -90 gives 270 and 450 gives 90.
     */
    public final float getRotation() {
        float rotation = this.rotation;
        if (rotation < 0) {
            rotation += 360f;
        }
        return rotation % 360f;
    }

    /**
     * 供属性动画通过 "matrix" 属性调用
     */
    @Keep
    public void setMatrix(Matrix matrix) {
        // Copies the values, so the animator's interpolated Matrix object is not kept.
        this.matrix.set(matrix);
    }

    /**
     * 根据当前语言更新布局方向
     */
    public final void updateLayoutDirection() {
        TextLayer textLayer = this.textLayer;
        int layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault());
        // 1 is the right-to-left layout direction.
        textLayer.alignment = layoutDirectionFromLocale == 1 ? 3 : 1;
    }

    /**
     * Sizes and offsets come from resources. The location starts at -1, the user offset at 0, and
     * scale factors at 1.
     */
    public TextDialogConfig(Context context) {
        this.baseRect = new RectF();
        this.matrix = new Matrix();
        this.anchorPoint = new PointF();
        unusedFlag = 0;
        unusedIndex = -1;
        Resources resources = context.getResources();
        String string = resources.getString(R.string.text_input_default);
        this.text = string;
        this.fakeBold = false;
        this.minTextSize = resources.getDimensionPixelSize(R.dimen.min_text_size);
        this.maxTextSize = resources.getDimensionPixelSize(R.dimen.max_text_size);
        this.defaultTextSize = resources.getDimensionPixelSize(R.dimen.default_text_size);
        this.density = resources.getDisplayMetrics().density;
        this.textPadding = resources.getDimension(R.dimen.text_append_padding);
        float f = -1;
        this.defaultLocationX = f;
        this.defaultLocationY = f;
        float f2 = 0;
        this.userLocationX = f2;
        this.userLocationY = f2;
        this.userScaleMultiple = 1;
        this.scale = 1;
        this.rotation = 0;
        this.dialogWidth = resources.getDimensionPixelSize(R.dimen.dialog_width);
        this.outlineOffsetX = resources.getDimensionPixelSize(R.dimen.dialog_out_line_offset_x);
        this.outlineOffsetY = resources.getDimensionPixelSize(R.dimen.dialog_out_line_offset_Y);
        this.callback = new TextDrawable(this);
        this.textLayer = new TextLayer();
        TextLayer textLayer = this.textLayer;
        float f3 = this.defaultTextSize;
        textLayer.paint.setTextSize(f3);
        this.textLayer.lineSpacing = resources.getDimension(R.dimen.line_height_offset_x);
        textLayer = this.textLayer;
        textLayer.alignment = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1 ? 3 : 1;
        this.textLayer.gravity = 4;
        this.bubbleBounds = new RectF();
        this.textRect = new RectF();
        this.layerRect = new RectF();
        this.boundsRect = new RectF();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so a copy shares the final Matrix, RectF and TextLayer objects
        // with the original.
        return super.clone();
    }


    @Override
    public final String toString() {
        return String.format(
                "mUserLocationX = %s,mUserLocationY = %s, mDefaultLocationX = %s, mDefaultLocationY = %s, mMatrix = %s,mText = %s,mUserScaleMultiple = %smMatrixScale = %s",
                Float.valueOf(this.userLocationX),
                Float.valueOf(this.userLocationY),
                Float.valueOf(this.defaultLocationX),
                Float.valueOf(this.defaultLocationY),
                this.matrix, this.text, Float.valueOf(this.userScaleMultiple),
                Float.valueOf(MatrixScales.getScale(this.matrix)));
    }

    public final RectF textRect;
    public final RectF layerRect;
    public final RectF boundsRect;

}
