/*
 * Wraps an inflated HVSeekBar layout so callers can work in a min..max range while the inner bar
 * runs from zero to max minus min. The constructor reads the style and orientation attributes and
 * hands them to loadLayout, which builds the inner bar and attaches the shared seekBarListener.
 * getCurrentProgress adds min back to the bar's progress. Touches on the whole layout are passed
 * to the inner bar, and updateItemPositions moves each view in itemViews so it tracks the thumb
 * along either axis.
 */
package com.ralsadex.photos.editor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsadex.photos.editor.ResourceIds;
import com.ralsadex.photos.editor.text.view.ColorSeekBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import app.crop2.ProgressListener;
import app.crop2.SeekBarListener;
import app.crop2.ThumbColorUpdater;

public class CustomSeekBar extends LinearLayout {

    public HVSeekBar seekBar;
    public ColorSeekBar colorSeekBar;

    /**
     * Set once from the locale at construction; updateItemPositions mirrors horizontal offsets
     * when it is true.
     */
    public boolean isRtl = false;
    public final LinkedList<View> itemViews = new LinkedList<>();
    public View container;
    public int max = 100;
    public int min = 0;
    public final ArrayList<ProgressListener> itemListeners = new ArrayList<>();
    /**
     * Field initializers run after the LinearLayout constructor returns but before the body below,
     * so this listener, both lists and the default range already exist when the constructor calls
     * loadLayout.
     */
    public final SeekBarListener seekBarListener = new SeekBarListener(this);

    public final Context context;

    public CustomSeekBar(Context context) {
        this(context, null);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        Locale locale = getResources().getConfiguration().locale;
        if (TextUtils.getLayoutDirectionFromLocale(locale) ==
                View.LAYOUT_DIRECTION_RTL) {
            isRtl = true;
        }

        TypedArray a = context.obtainStyledAttributes(attrs,
                ResourceIds.styleable.CustomSeekBar, 0, 0);
        // Both attributes default to 0, which loadLayout takes as the plain bar laid out
        // horizontally.
        int styleint = a.getInt(ResourceIds.styleable.CustomSeekBar_CustomSeekBar_style, 0);
        int orientation = a.getInt(
                ResourceIds.styleable.CustomSeekBar_CustomSeekBar_orientation, 0);
        a.recycle();
        loadLayout(styleint, orientation);
    }

    public final void loadLayout(int style, int orientation) {
        // Removing the old container lets loadLayout be called again to change style or
        // orientation without stacking layouts.
        if (container != null) {
            removeView(container);
            container = null;
        }
        if (style == 1) { // color seekbar
            if (orientation == 0) { // horizontal
                container = LayoutInflater.from(context)
                        .inflate(ResourceIds.layout.editor_color_seekar, CustomSeekBar.this, false);
            } else {
                container = LayoutInflater.from(context).inflate(
                        ResourceIds.layout.editor_color_seekar_land, CustomSeekBar.this, false);
            }
            seekBar = container.findViewById(ResourceIds.id.seekbar);
            // colorSeekBar is assigned only on this branch; with any other style it keeps its
            // earlier value, null on a first load, and getCurrentColor reads it.
            colorSeekBar = (ColorSeekBar) seekBar;
            ThumbColorUpdater updater = new ThumbColorUpdater(this);
            // Each load with style 1 appends another updater, and nothing here clears the list.
            itemListeners.add(updater);
        } else { //common seekbar
            if (orientation == 0) { // horizontal
                container = LayoutInflater.from(context)
                        .inflate(ResourceIds.layout.editor_seekar, CustomSeekBar.this, false);
            } else {
                container = LayoutInflater.from(context).inflate(
                        ResourceIds.layout.editor_seekar_land, CustomSeekBar.this, false);
            }
        }
        addView(container);
        seekBar = container.findViewById(ResourceIds.id.seekbar);
        seekBar.setOrientation(orientation);
        // The inner bar counts from 0, so its max is the span: with min 20 and max 120 it runs
        // 0..100, and a progress of 30 reads back as 50 from getCurrentProgress.
        seekBar.setMax(max - min);
        seekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    public int getCurrentColor() {
        return colorSeekBar.getCurrentColor();
    }

    public int getCurrentProgress() {
        return min + seekBar.getProgress();
    }

    @Override public int getOrientation() {
        return seekBar.getOrientation();
    }

    public HVSeekBar getSeekBar() {
        return seekBar;
    }

    /**
     * Every touch on this layout goes to the inner bar unchanged, and the bar's result decides
     * whether the event is consumed.
     */
    @Override public final boolean onTouchEvent(MotionEvent event) {
        return seekBar.onTouchEvent(event);
    }

    // Moves each item view along the track so that it follows the current progress.
    public final void updateItemPositions() {
        Iterator iterator = this.itemViews.iterator();

        while (iterator.hasNext()) {
            View itemView = (View) iterator.next();
            if (this.seekBar.getOrientation() == 0) {
                // Track length is the bar's width less both paddings: with width 220 and padding
                // 10 on each side the track is 200 px, and over a range of 100 a progress of 25
                // gives 50 px.
                float offset = (float) this.seekBar.getProgress() * 1.0F *
                        (float) (this.seekBar.getWidth() -
                                this.seekBar.getPaddingStart() -
                                this.seekBar.getPaddingEnd()) / (float) (this.max - this.min);
                // Adding the start padding and subtracting half the item's width (integer
                // division) centres the item over the thumb, so a 20 px item at 50 px stays at 50
                // + 10 - 10 = 50.
                offset += (float) (this.seekBar.getPaddingStart() - itemView.getWidth() / 2);
                if (this.isRtl) {
                    offset = -offset;
                }

                itemView.setTranslationX(offset);
            } else {
                // Vertical mode measures along the height, and the translation below counts back
                // from the far end so that progress 0 sits at the bottom: height 220, padding 10
                // and progress 25 of 100 give an offset of 50 and a translationY of 200 - 50 + 10
                // - itemHeight/2.
                float offset = (float) this.seekBar.getProgress() * 1.0F *
                        (float) (this.seekBar.getHeight() -
                                this.seekBar.getPaddingStart() -
                                this.seekBar.getPaddingEnd()) / (float) (this.max - this.min);
                itemView.setTranslationY((float) (this.seekBar.getHeight() -
                        this.seekBar.getPaddingStart() - this.seekBar.getPaddingEnd()) - offset + (float) (
                        this.seekBar.getPaddingStart() - itemView.getHeight() / 2));
            }
        }

    }

}
