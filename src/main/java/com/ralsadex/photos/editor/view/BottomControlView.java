/*
 * Frame layout that inflates the bottom_control layout and exposes a title plus cancel and prove
 * buttons. The setters only forward text, text size and click listeners to those child views.
 */
package com.ralsadex.photos.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralsadex.photos.editor.R;

public class BottomControlView extends FrameLayout {
    public final View cancelButton;
    public final View proveButton;
    public final TextView titleView;

    public BottomControlView(Context context) {
        this(context, null);
    }

    public void setText(String text) {
        this.titleView.setText(text);
    }

    public BottomControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setText(int i) {
        this.titleView.setText(i);
    }

    public BottomControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching and then added once below, so the layout's root becomes the
        // single child of this frame.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.bottom_control, this, false);
        this.cancelButton = inflate.findViewById(R.id.cancel);
        this.proveButton = inflate.findViewById(R.id.prove);
        this.titleView = (TextView) inflate.findViewById(R.id.text_title);
        addView(inflate);
    }

    public void setCancelEvent(View.OnClickListener onClickListener) {
        this.cancelButton.setOnClickListener(onClickListener);
    }

    public void setProveEvent(View.OnClickListener onClickListener) {
        this.proveButton.setOnClickListener(onClickListener);
    }

    public void setTextSize(int i) {
        // The int is widened to float, and TextView.setTextSize(float) reads it as scaled pixels.
        this.titleView.setTextSize(i);
    }
}
