/*
 * Builds a compound icon from an inflated ConstraintLayout, holding an image and a text label,
 * centred in this FrameLayout. The constructor reads its look from IconView attributes, with
 * default margins, biases and text size. It then lets setTextPos place the label: hidden, at its
 * inflated spot with a top margin, or pinned inside the layout by the bias values. Selection, tint
 * and content description are passed down to both child views, and a selected label scrolls as a
 * marquee.
 */
package com.ralsadex.photos.editor.view;

import actions.ClickAction;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralsadex.photos.editor.ResourceIds;

import app.crop2.LifecycleCallback;

public class IconView extends FrameLayout {
    /**
     * Inflated from getRootLayoutId, whose layout must hold an ImageView with id select_image_btn
     * and a TextView with id bottom_tv, because both are looked up and used without null checks.
     */
    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final TextView bottomTextView;

    public final String text;

    public final int textSize;

    public final int textTopMargin;

    public final int imageTopMargin;

    public final int imageRightMargin;

    public final float horizontalBias;

    public final float verticalBias;

    public final ColorStateList textColor;

    /**
     * Kept for callers through getType and setType; nothing in this class reads it.
     */
    public int type;

    public IconView(Context context) {
        this(context, null);
    }

    public IconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getRootLayoutId is called from the constructor, so an override runs before a subclass's
        // own fields are set and must not depend on them.
        this.rootLayout = (ConstraintLayout) LayoutInflater.from(this.getContext())
                .inflate(this.getRootLayoutId(), this, false);
        this.addView(this.rootLayout);
        LayoutParams rootParams = (LayoutParams) this.rootLayout.getLayoutParams();
        // Centres the root in this frame.
        rootParams.gravity = Gravity.CENTER;
        this.imageView = this.rootLayout.findViewById(ResourceIds.id.select_image_btn);
        // Both children are made unfocusable so keyboard focus skips them.
        this.imageView.setFocusable(false);
        this.imageView.setFocusableInTouchMode(false);
        this.bottomTextView = this.rootLayout.findViewById(ResourceIds.id.bottom_tv);
        this.bottomTextView.setFocusable(false);
        this.bottomTextView.setFocusableInTouchMode(false);
        TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.IconView, defStyleAttr, 0);
        this.text = a.getString(ResourceIds.styleable.IconView_iconText);
        // The fallback of 10 is used as given and is not scaled by density.
        this.textSize = a.getDimensionPixelSize(ResourceIds.styleable.IconView_iconTextSize, 10);
        // The default is 6 dp rounded to pixels: at density 3.0 that is 18 + 0.5 = 18.5, truncated
        // to 18 px.
        this.textTopMargin = a.getDimensionPixelSize(ResourceIds.styleable.IconView_iconTextTopMargin, (int)(context.getResources()
                .getDisplayMetrics().density * 6.0F + 0.5F));
        // These defaults multiply by 0, so both image margins are 0 px unless set in XML.
        this.imageTopMargin = a.getDimensionPixelSize(ResourceIds.styleable.IconView_iconImageTopMargin, (int)(context.getResources()
                .getDisplayMetrics().density * 0.0F + 0.5F));
        this.imageRightMargin = a.getDimensionPixelSize(ResourceIds.styleable.IconView_iconImageRightMargin, (int)(context.getResources()
                .getDisplayMetrics().density * 0.0F + 0.5F));
        this.horizontalBias = a.getFloat(ResourceIds.styleable.IconView_iconHorizationalBias, 0.5F);
        this.verticalBias = a.getFloat(ResourceIds.styleable.IconView_iconVerticalBias, 0.5F);
        this.textColor = a.getColorStateList(ResourceIds.styleable.IconView_iconTextColor);
        int textPos = a.getInt(ResourceIds.styleable.IconView_iconTextPos, 0);
        Drawable drawable = a.getDrawable(ResourceIds.styleable.IconView_iconImgSrc);
        ColorStateList imgTintStateList = a.getColorStateList(ResourceIds.styleable.IconView_iconImgTint);
        a.getBoolean(ResourceIds.styleable.IconView_iconReverse, false);
        String contentDesc = a.getString(ResourceIds.styleable.IconView_contentDescription);
        a.recycle();
        // Runs after recycle because it reads only the fields copied out of the attributes above.
        this.setTextPos(textPos);
        if (drawable != null) {
            this.imageView.setImageDrawable(drawable);
        }

        if (imgTintStateList != null) {
            this.imageView.setImageTintList(imgTintStateList);
        }

        // A null description from XML is passed on too, which clears it on both children.
        this.setContentDescription(contentDesc);
    }

    public TextView getBottomTextView() {
        return this.bottomTextView;
    }

    public ImageView getImgView() {
        return this.imageView;
    }

    public int getRootLayoutId() {
        return ResourceIds.layout.gallery_icon_view;
    }

    public String getText() {
        return this.bottomTextView.getText().toString();
    }

    public int getType() {
        return this.type;
    }

    /**
     * Toggles selection and reports the change: leaving the selected state calls onOpen, and
     * entering it calls onClose.
     */
    public final void handleReverseClick(LifecycleCallback onReverseClickListener, View view) {
        if (this.isSelected()) {
            this.setSelected(false);
            onReverseClickListener.onOpen();
        } else {
            this.setSelected(true);
            onReverseClickListener.onClose();
        }

    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // Copied to both children so either one describes the icon to accessibility services.
        super.setContentDescription(contentDescription);
        this.bottomTextView.setContentDescription(contentDescription);
        this.imageView.setContentDescription(contentDescription);
    }

    public void setImageDrawable(int resId) {
        Drawable drawable = this.getContext().getDrawable(resId);
        this.imageView.setImageDrawable(drawable);
    }

    public void setOnReverseClickListener(LifecycleCallback onReverseClickListener) {
        this.setOnClickListener(new ClickAction(this, onReverseClickListener, 28));
    }

    @Override
    public void setSelected(boolean selected) {
        // The state is mirrored onto both children so their state lists follow it; a selected
        // label scrolls as a marquee with no repeat limit, and an unselected one ends in an
        // ellipsis.
        super.setSelected(selected);
        this.imageView.setSelected(selected);
        this.bottomTextView.setSelected(selected);
        if (selected) {
            this.bottomTextView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            this.bottomTextView.setMarqueeRepeatLimit(-1);
        } else {
            this.bottomTextView.setEllipsize(TextUtils.TruncateAt.END);
        }

    }

    public void setShowBottomText(boolean show) {
        if (show) {
            this.bottomTextView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space in the layout, unlike textPos 2, which removes it
            // with GONE.
            this.bottomTextView.setVisibility(View.INVISIBLE);
        }

    }

    public void setStateColor(ColorStateList colorList) {
        // One colour list serves both the label and the image tint, so both change together with
        // state.
        this.bottomTextView.setTextColor(colorList);
        this.imageView.setImageTintList(colorList);
    }

    public void setText(int textId) {
        Resources resource = this.getResources();
        this.bottomTextView.setText(resource.getString(textId));
    }

    public void setText(String text) {
        this.bottomTextView.setText(text);
    }

    public void setTextColor(int color) {
        this.bottomTextView.setTextColor(color);
    }

    public void setTextPos(int textPos) {
        // 2 hides the label and skips the text, size and colour applied below.
        if (textPos == 2) {
            this.bottomTextView.setVisibility(View.GONE);
        } else {
            ViewGroup.MarginLayoutParams textParams = (ConstraintLayout.LayoutParams) this.bottomTextView.getLayoutParams();
            ViewGroup.MarginLayoutParams imageParams = (ConstraintLayout.LayoutParams) this.imageView.getLayoutParams();
            if (textPos == 1) {
                // Margins are zeroed before cloning so the cloned set carries zero margins onto
                // the label when applied.
                textParams.rightMargin = 0;
                textParams.leftMargin = 0;
                textParams.bottomMargin = 0;
                textParams.topMargin = 0;
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(this.rootLayout);
                // Sides 3 and 4 are ConstraintSet.TOP and BOTTOM, so the label is tied to the
                // parent's top and bottom and then placed by the two bias values.
                constraintSet.connect(this.bottomTextView.getId(), 3, ConstraintSet.PARENT_ID, 3);
                constraintSet.connect(this.bottomTextView.getId(), 4, ConstraintSet.PARENT_ID, 4);
                constraintSet.setHorizontalBias(this.bottomTextView.getId(), this.horizontalBias);
                constraintSet.setVerticalBias(this.bottomTextView.getId(), this.verticalBias);
                constraintSet.applyTo(this.rootLayout);
                ConstraintSet constraintSet2 = new ConstraintSet();
                constraintSet2.clone(this.rootLayout);
                // A second set, cloned after the first was applied, ties the image's bottom to the
                // parent's bottom.
                constraintSet2.connect(this.imageView.getId(), 4, ConstraintSet.PARENT_ID, 4);
                constraintSet2.applyTo(this.rootLayout);
                // Image margins are set after the last applyTo, so the set's copy of the old
                // margins does not overwrite them.
                imageParams.topMargin = this.imageTopMargin;
                imageParams.rightMargin = this.imageRightMargin;
            } else if (textPos == 0) {
                // Only the label's top margin changes here, and the inflated constraints stay as
                // they are.
                textParams.topMargin = this.textTopMargin;
            }

            // Any value other than 2 reaches this point, so an unknown value gets the text, size
            // and colour without any repositioning.
            if (this.text != null) {
                this.bottomTextView.setText(this.text);
            }

            this.bottomTextView.setTextSize((float)this.textSize);
            if (this.textColor != null) {
                this.bottomTextView.setTextColor(this.textColor);
            }

        }
    }

    public void setType(int type) {
        this.type = type;
    }
}
