/*
 * Icon view that can show a number in place of its image: showTopValue hides the image and reveals
 * a text label, showImage clears the label and restores the image, and setTopValue and
 * setHighlighted set the label's text and color. It also holds an optional FilterOperation that
 * callers can attach and read back.
 */
package com.ralsadex.photos.editor.view;

import lazy.LazyValue;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralsadex.photos.editor.ResourceIds;

import app.support.SwitchLambda;

import editor.curves.FilterOperation;

import org.jetbrains.annotations.Nullable;

import app.misc2.LazyModesKt;

public final class IconWithNumberView extends IconView {

    /**
     * Created on first access; getTopValueTextView casts the result to TextView, so the lazy value
     * must produce one.
     */
    public final LazyValue topValueLazy = LazyModesKt.createLazy(new SwitchLambda(this, 4));

    @Nullable
    public FilterOperation representation;

    @Override
    public int getRootLayoutId() {
        return ResourceIds.layout.gallery_adjust_icon_view;
    }

    /**
     * The image becomes INVISIBLE rather than GONE, so it keeps its layout space while the label
     * is shown.
     */
    public final void showTopValue() {
        getImgView().setVisibility(View.INVISIBLE);
        getTopValueTextView().setVisibility(View.VISIBLE);
    }

    /**
     * Clearing the text means a later showTopValue shows an empty label until setTopValue is
     * called again; here the label is GONE, unlike the image in showTopValue.
     */
    public final void showImage() {
        getTopValueTextView().setText("");

        getImgView().setVisibility(View.VISIBLE);
        getTopValueTextView().setVisibility(View.GONE);
    }

    public final void setTopValue(int value) {
        getTopValueTextView().setText(String.valueOf(value));
    }

    public final void setHighlighted(boolean highlighted) {
        if (highlighted) {
            getTopValueTextView().setTextColor(getContext().getResources().getColor(ResourceIds.color.accent_gallery_dark, null));
        } else {
            getTopValueTextView().setTextColor(getContext().getResources().getColor(android.R.color.white, null));
        }
    }

    @Nullable
    public final FilterOperation getMRepresentation() {
        return representation;
    }

    public final void setMRepresentation(@Nullable FilterOperation filterOperation) {
        representation = filterOperation;
    }

    private final TextView getTopValueTextView() {
        return (TextView) topValueLazy.getValue();
    }

    public IconWithNumberView(@Nullable Context context) {
        super(context);
    }

    public IconWithNumberView(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public IconWithNumberView(@Nullable Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
