/*
 * Keeps a photo editor's text overlays in step with the image view: one text being edited
 * (currentConfig) and a list of others, each carrying its own matrix. addText and setText create
 * or change the current config and then call updateLayout, which sizes the bubble, fits the text,
 * derives the hit bounds, refreshes the rotation helper and redraws. handleCommand applies add and
 * remove actions to this state. handleTouch passes gestures to a lazily built listener. On release
 * it animates the image matrix so the canvas area lies inside the bitmap, and animates every added
 * text's matrix by the same scale and shift. setImageMatrix is the animation target and keeps
 * imageRect in sync with the view.
 */
package com.ralsadex.photos.editor.text;

import editor.text.EditorHolder;
import editor.text.TextBubble;
import editor.text.TextEditorContext;
import editor.text.TextGestureListener;
import editor.text.TextLayer;
import editor.text.TextLayoutState;
import editor.text.TextMatrixHelper;
import editor.text.GestureState;

import editor.style.TextStyle;

import editaction.ConfigAction;

import app.ui.AnimatorCallbacks;
import app.anim.MatrixEvaluator;
import strings.StringUtils;
import builders.StringBuilderHelper;
import timber.log.Timber;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.ralsadex.photos.editor.R;
import com.ralsadex.photos.editor.view.IMGEditView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * 该类主要是设计数据和页面相关代码拆分
 * <p>
 * 添加一个新的数据结构 类型,作用: {@link TextDialogConfig},配对 {@link ConfigAction}的数据更改
 */
public class TextDelegate {
    public final TextEditorContext editor;
    public final Context context;
    public final IMGEditView imageView;
    public final TextMatrixHelper matrixHelper;
    public final GestureState callbacks = new GestureState(this);
    /**
     * The text under edit; findConfigAt tests it before anything in configList, and handleCommand
     * sets or clears it.
     */
    public TextDialogConfig currentConfig;
    /**
     * Other texts, appended by handleCommand; findConfigAt searches them from the end, so the most
     * recently added one wins where bounds overlap.
     */
    public final ArrayList configList = new ArrayList();
    public final float[] matrixValues = new float[9];
    /**
     * canvasRect is the view-space area the image should cover; updateImageMatrix sets it equal to
     * imageRect, and handleTouch maps it back into bitmap space.
     */
    public final RectF canvasRect = new RectF();
    /**
     * Bitmap bounds mapped through the current image matrix, in view coordinates; rewritten by
     * setImageMatrix on every animation frame.
     */
    public final RectF imageRect = new RectF();
    /**
     * Scratch rect shared by findConfigAt, updateRotation and handleTouch; its contents are only
     * meaningful straight after the call that fills it.
     */
    public final RectF tempRect = new RectF();
    /**
     * Filled in updateImageMatrix as the old-to-new image fit and post-concatenated onto text
     * matrices by applyMatrixCommand; handleTouch also reuses it as a plain scale.
     */
    public final Matrix scaleMatrix = new Matrix();
    public final Canvas scratchCanvas = new Canvas();
    public int touchMode = 1;
    /**
     * Built on the first handled touch, not in the constructor.
     */
    public TextGestureListener gestureHandler;
    public EditorHolder listener;
    /** Set by the text screen when it opens (false); nothing in the delegate reads it yet. */
    public boolean active = true;

    public final void setActive(boolean active) {
        this.active = active;
    }

    public TextDelegate(TextEditorContext editorContext, IMGEditView imageViewParam) {
        editor = editorContext;
        context = editorContext.context;
        imageView = imageViewParam;
        // The helper reads resources from the editor context's Context, so the constructor relies
        // on editorContext.context being set.
        matrixHelper = new TextMatrixHelper(context.getResources());
    }

    /**
     * Hit test at the event's view position. Each config's boundsRect is mapped through its matrix
     * with mapRect, so a rotated text is hit-tested on the axis-aligned box around it. Returns
     * null when nothing contains the point, and overwrites tempRect.
     */
    public static TextDialogConfig findConfigAt(TextDelegate delegate, MotionEvent event) {
        if (delegate.currentConfig != null) {
            delegate.currentConfig.getTransformedBounds(delegate.tempRect);
            if (delegate.tempRect.contains(event.getX(), event.getY())) {
                return delegate.currentConfig;
            }
        }
        for (int i = delegate.configList.size() - 1; i >= 0; i--) {
            TextDialogConfig config = (TextDialogConfig) delegate.configList.get(i);
            config.getTransformedBounds(delegate.tempRect);
            if (delegate.tempRect.contains(event.getX(), event.getY())) {
                return config;
            }
        }
        return null;
    }

    /**
     * Returns how far inner sticks out of container on each axis, signed, or (0,0) when it fits.
     * Top and left are checked before bottom and right. For a container spanning 0..100 on x,
     * inner 20..120 gives x = 20 and inner -10..80 gives x = -10. handleTouch pre-translates by
     * this value to move a rect back inside.
     */
    public static PointF computeOffset(RectF container, RectF inner) {
        PointF offset = new PointF(0, 0);
        if (!container.contains(inner)) {
            if (inner.top < container.top) {
                offset.y = inner.top - container.top;
            } else if (inner.bottom > container.bottom) {
                offset.y = inner.bottom - container.bottom;
            }
            if (inner.left < container.left) {
                offset.x = inner.left - container.left;
            } else if (inner.right > container.right) {
                offset.x = inner.right - container.right;
            }
        }
        return offset;
    }

    public static void addMatrixAnimators(float scale, float pivotX,
                                          float pivotY, float translateX,
                                          float translateY, ArrayList list,
                                          ConfigAction command) {
        // Only type 1 actions, which add text, get an animator. Both ends are copies, so the 300
        // ms "matrix" animation runs from the text's present matrix to that matrix scaled about
        // the pivot and then shifted.
        if (command.type == 1) {
            TextDialogConfig config = command.config;
            Matrix matrix = new Matrix(config.matrix);
            Matrix endMatrix = new Matrix(config.matrix);
            endMatrix.postScale(scale, scale, pivotX, pivotY);
            endMatrix.postTranslate(translateX, translateY);
            list.add(ObjectAnimator.ofPropertyValuesHolder(config, new PropertyValuesHolder[]{PropertyValuesHolder.ofObject(
                    "matrix",
                    new MatrixEvaluator(), new Object[]{matrix, endMatrix})}).setDuration(300L));
        }
    }

    /**
     * 设置当前文本,字符超出长度时给出提示
     */
    public final void setText(String text) {
        // Over 92 characters only shows a toast; the text is still applied below. Null or empty
        // text skips the check.
        if (!TextUtils.isEmpty(text) && text.length() > 92) {
            Toast.makeText(context, R.string.text_dialog_input_exceeded_limit,
                    0).show();
        }
        // With no current text the call stores nothing.
        if (currentConfig != null) {
            currentConfig.text = text;
            currentConfig.textLayer.text = text;
            currentConfig.textLayer.layout();
            updateLayout(currentConfig, true);
        }
    }

    /**
     * 添加文本,已有当前文本时只更换气泡样式
     */
    public final void addText(int styleId, TextStyle style) {
        // An existing text only gets the new bubble, full alpha and layerType 1; the style's
        // colour and bold are not applied on this path.
        if (currentConfig != null) {
            currentConfig.bubble = new TextBubble(this.context, styleId);
            currentConfig.textLayer.paint.setAlpha(255);
            currentConfig.layerType = 1;
            updateLayout(currentConfig, true);
        } else {
            currentConfig = new TextDialogConfig(this.context);
            currentConfig.bubble = new TextBubble(this.context, styleId);
            currentConfig.textLayer.paint.setAlpha(255);
            // limitRect refers to the same RectF object as imageRect, so later image moves are
            // visible through it without copying.
            currentConfig.limitRect = this.imageRect;
            currentConfig.text = context.getString(R.string.text_input_default);
            TextLayer layer2 = currentConfig.textLayer;
            layer2.text = this.currentConfig.text;
            layer2.layout();
            currentConfig.fakeBold = style.bold;
            TextLayer layer3 = currentConfig.textLayer;
            layer3.paint.setFakeBoldText(currentConfig.fakeBold);
            currentConfig.textLayer.paint.setColor(style.color);
            currentConfig.textLayer.paint.setAlpha(255);
            currentConfig.textLayer.paint.setShadowLayer(0, 0.0f, 0.0f, 0);
            currentConfig.rotation = 0;
            currentConfig.scale = 1;
            currentConfig.userScaleMultiple = 1;
            currentConfig.matrix.reset();
            // A new text starts at the view's centre; its user offset stays at the constructor's
            // zero.
            currentConfig.defaultLocationX = ((float) this.imageView.getWidth()) / 2.0f;
            currentConfig.defaultLocationY = ((float) this.imageView.getHeight()) / 2.0f;
            currentConfig.layerType = 1;
            updateLayout(currentConfig, true);
            TextDialogConfig tdc = currentConfig;
            // The add action and the config point at each other. added is set only after the
            // action is registered, and handleCommand reads that flag to decide between making a
            // config current and putting it in configList.
            ConfigAction command = new ConfigAction(1);
            command.config = tdc;
            tdc.command = command;
            editor.addAction(command);
            currentConfig.added = true;
        }
    }

    /**
     * 更新页面相关布局数据
     */
    public final void updateLayout(TextDialogConfig config,
                                   boolean EDITTEXT) {
        // Only the no-bubble branch uses this width: bitmap width divided by the config scale,
        // less the padding.
        float maxWidth = (this.imageView.getInitialBitmapBounds().width() / config.scale) - config.textPadding;
        if (config.bubble != null) {
            // A zero intrinsic width would divide by zero, so bubbleBounds then keeps its previous
            // value.
            if (config.bubble.drawable.getIntrinsicWidth() != 0) {
                float scaledHeight;
                float scaledWidth;
                // Half-extents of the bubble: the drawable's height is scaled to dialogWidth, then
                // both sides are divided by a per-bubble factor. For dialogWidth 600, a 300x150
                // drawable and the default factor 2.0, scaledHeight = 600/300*150/2 = 150 and
                // scaledWidth = 300, giving bounds (-300,-150,300,150).
                if (config.bubble.id == R.drawable.gallery_text_bubble_bg_1) {
                    scaledHeight = (((float) config.dialogWidth) / ((float) config.bubble.drawable.getIntrinsicWidth())) * ((float) config.bubble.drawable.getIntrinsicHeight());
                    scaledHeight /= 2.6f;
                    scaledWidth = ((float) config.dialogWidth) / 2.6f;
                    config.textLayer.gravity = 4;
                } else if (config.bubble.id == R.drawable.gallery_text_bubble_bg_empty) {
                    scaledHeight = (((float) config.dialogWidth) / ((float) config.bubble.drawable.getIntrinsicWidth())) * ((float) config.bubble.drawable.getIntrinsicHeight());
                    scaledHeight /= 2.8f;
                    scaledWidth = ((float) config.dialogWidth) / 2.8f;
                    config.textLayer.gravity = 5;
                } else {
                    scaledHeight = (((float) config.dialogWidth) / ((float) config.bubble.drawable.getIntrinsicWidth())) * ((float) config.bubble.drawable.getIntrinsicHeight());
                    scaledHeight /= 2.0f;
                    scaledWidth = ((float) config.dialogWidth) / 2.0f;
                    config.textLayer.gravity = 4;
                }
                // A bubble whose half-height exceeds half of dialogWidth gets a fixed vertical
                // range instead. With dialogWidth 600 and a 300x400 drawable at factor 2.0,
                // scaledHeight is 400 > 300, so top and bottom become -500 and 500.
                if (((double) scaledHeight) > (((double) config.dialogWidth) * 0.5d)) {
                    config.bubbleBounds.set(-scaledWidth, ((float) (-config.dialogWidth)) + 100, scaledWidth, ((float) config.dialogWidth) - 100);
                } else {
                    config.bubbleBounds.set(-scaledWidth, -scaledHeight, scaledWidth, scaledHeight);
                }
            }
            if (EDITTEXT) {
                // textRect is emptied first, so when the text is empty the fit is skipped and
                // textRect stays empty.
                config.textRect.setEmpty();
                if (!TextUtils.isEmpty(config.text)) {
                    config.textLayer.text = config.text;
                    config.textLayer.layout();
                    config.textRect.set(config.bubbleBounds);
                    RectF textRect = config.textRect;
                    float width = textRect.width();
                    float height = textRect.height();
                    // Ten percent of the width comes off each side: a 600-wide bubble leaves 480
                    // for text.
                    float horizontalInset = width * 0.1f;

                    textRect.left += horizontalInset;
                    textRect.right -= horizontalInset;
                    float verticalInset = height * 0.0f;
                    textRect.top += verticalInset;
                    textRect.bottom -= verticalInset;
                    // Resetting to the default size before fitting means each layout starts its
                    // size search from the same value, whatever the previous fit was.
                    config.textLayer.paint.setTextSize(config.defaultTextSize);
                    TextLayer textLayer = config.textLayer;
                    float width2 = config.textRect.width();
                    float height2 = config.textRect.height();
                    float minTextSize = config.minTextSize;
                    float maxTextSize = config.maxTextSize;
                    float density = config.density;
                    int layerType = config.layerType;
                    TextLayoutState layoutState = textLayer.layout;
                    // The old lines and bounds are cleared before measuring, so empty text leaves
                    // empty bounds for layerRect below.
                    layoutState.lines.clear();
                    layoutState.width = 0;
                    layoutState.height = 0;
                    textLayer.bounds.setEmpty();
                    if (!TextUtils.isEmpty(textLayer.text)) {
                        // The fit runs measure, layout, then measure again, each time with the
                        // inner textRect size and the config's min and max sizes.
                        textLayer.layout();
                        textLayer.measureText(width2, height2, minTextSize, maxTextSize, density, layerType);
                        textLayer.layoutText(width2, height2, minTextSize, maxTextSize, density, layerType);
                        textLayer.measureText(width2, height2, minTextSize, maxTextSize, density, layerType);
                    }
                }
            }
        } else if (EDITTEXT) {
            // Without a bubble, text is laid out against maxWidth and a height of -1.
            config.textLayer.text = config.text;
            config.textLayer.layout();
            config.textLayer.layoutText(maxWidth, -1,
                    config.minTextSize, config.maxTextSize,
                    config.density, config.layerType);
        }
        // boundsRect, used for hit tests and rotation, is bubbleBounds grown by the outline
        // offsets and then grown about its centre so its size is multiplied by userScaleMultiple
        // times scale. A 200-wide rect at a factor of 1.5 is inset by -(300-200)/2 = -50 per side,
        // making it 300 wide.
        config.layerRect.set(config.textLayer.bounds);
        config.boundsRect.set(config.bubbleBounds);
        config.boundsRect.inset(-config.outlineOffsetX, -config.outlineOffsetY);
        RectF rectF = config.boundsRect;
        rectF.inset(-((config.userScaleMultiple
                        * config.scale
                        * rectF.width()
                        - rectF.width()) / 2.0f),
                -((config.userScaleMultiple
                        * config.scale
                        * rectF.height()
                        - rectF.height()) / 2.0f));
        // Bounds have changed, so the rotation pivot is refreshed before the redraw.
        updateRotation(config);
        imageView.invalidate();
    }

    /**
     * 根据 config 中的位置计算旋转辅助数据
     */
    public final void updateRotation(TextDialogConfig config) {
        // The pivot is the centre of the text's view-space bounds, and the rotation is normalised
        // first, so -30 becomes 330. transformMatrix is cleared and rotateMatrix rebuilt from
        // scratch each time.
        config.getTransformedBounds(tempRect);
        float rotation = config.getRotation();
        float centerX = this.tempRect.centerX();
        float centerY = this.tempRect.centerY();
        this.matrixHelper.bounds.set(this.tempRect);
        this.matrixHelper.transformMatrix.reset();
        Matrix rotateMatrix = this.matrixHelper.rotateMatrix;
        rotateMatrix.reset();
        rotateMatrix.postRotate(rotation, centerX, centerY);
        this.matrixHelper.rotation = rotation;
        this.matrixHelper.pivotX = centerX;
        this.matrixHelper.pivotY = centerY;
    }

    /**
     * A type 1 action makes an added config current, or otherwise appends it to configList. A type
     * 2 action clears currentConfig when it is that same object, or otherwise removes it from the
     * list. Any other type is ignored.
     */
    public final void handleCommand(ConfigAction command) {
        TextDialogConfig config = command.config;
        int type = command.type;
        if (type == 1) {
            if (config.added) {
                this.currentConfig = config;
                updateRotation(config);
            } else {
                this.configList.add(config);
            }
        } else if (type == 2) {
            if (this.currentConfig == config) {
                this.currentConfig = null;
            } else {
                this.configList.remove(config);
            }
        }
    }

    /**
     * 让图片矩阵重新居中适配画布,可选择以动画方式过渡
     */
    public final void updateImageMatrix(boolean newCommand) {
        // When the image has moved away from the canvas area, scaleMatrix maps the old image rect
        // onto canvasRect, centred and aspect-preserving, and every added text's matrix is
        // post-multiplied by it so the texts follow.
        if (!this.imageRect.equals(this.canvasRect)) {
            scaleMatrix.setRectToRect(imageRect, canvasRect, Matrix.ScaleToFit.CENTER);
            Consumer consumer = (Consumer<ConfigAction>) this::applyMatrixCommand;
            ((List) this.editor.history.actions).forEach(consumer);
        }
        if (newCommand) {
            // The animation runs from a copy of the present image matrix to a fresh centre fit of
            // the bitmap into the canvas bounds.
            Object[] values = new Object[]
                    {new Matrix(this.imageView.getImageMatrix()),
                            new Matrix()};
            ((Matrix) values[1]).setRectToRect(this.imageView.getInitialBitmapBounds(), this.imageView.getCanvasBounds(), Matrix.ScaleToFit.CENTER);
            Timber.d("TextDelegate", String.format(
                    "startMatrix = %s, endMatrix = %s", values));
            // If nothing would change, the matrix is set directly with no animation.
            if (((Matrix) values[0]).equals(values[1])) {
                updateImageMatrix(false);
                return;
            }
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, new PropertyValuesHolder[]
                    {PropertyValuesHolder.ofObject("imageMatrix",
                            new MatrixEvaluator(), values)});
            animator.addListener(new AnimatorCallbacks(this, 1));
            animator.start();
            return;
        }
        // The direct path fits the image and then copies its mapped bounds into both imageRect and
        // canvasRect, so the two compare equal afterwards.
        this.imageView.getImageMatrix().setRectToRect(this.imageView.getInitialBitmapBounds(), this.imageView.getCanvasBounds(), Matrix.ScaleToFit.CENTER);
        this.imageView.getImageMatrix().mapRect(this.imageRect, this.imageView.getInitialBitmapBounds());
        this.canvasRect.set(this.imageRect);
    }

    /**
     * 处理数据和视图触摸相关的,抬起或取消时把图片拉回到画布区域内
     */
    public final boolean handleTouch(MotionEvent event) {
        // Without a bitmap the event is not consumed.
        if (this.imageView.getImageBitmap() == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchMode = 1;
        }
        if (event.getPointerCount() > 1) {
            event.getX(0);
            event.getX(1);
            event.getY(0);
            event.getY(1);
        }
        if (gestureHandler == null) {
            gestureHandler = new TextGestureListener(this, context);
        }
        // Both detectors see every event, including the up or cancel handled below.
        gestureHandler.gestureDetector.onTouchEvent(event);
        gestureHandler.scaleDetector.onTouchEvent(event);
        int action = event.getAction();
        // Values 1 and 3 are ACTION_UP and ACTION_CANCEL.
        if (action == 1 || action == 3) {
            RectF fromRect = this.canvasRect;
            Matrix imageMatrix = this.imageView.getImageMatrix();
            RectF bitmapBounds = this.imageView.getInitialBitmapBounds();
            Matrix matrixBuffer = new Matrix();
            // Inverting the image matrix maps the canvas area into bitmap coordinates; the block
            // animates only when that area reaches outside the bitmap.
            imageMatrix.invert(matrixBuffer);
            RectF imageFromRect = new RectF();
            // 把画布区域映射到图片坐标
            matrixBuffer.mapRect(imageFromRect, fromRect);
            if (!bitmapBounds.contains(imageFromRect)) {
                Matrix startMatrix = new Matrix(imageMatrix);
                Matrix endMatrix = new Matrix(imageMatrix);

                float scale = 1.0f;
                float pivotX = 0.0f;
                float pivotY = 0.0f;
                float dx = 0.0f;
                float dy = 0.0f;
                // 放缩到边框bound 以内
                if (imageFromRect.width() > bitmapBounds.width() ||
                        imageFromRect.height() > bitmapBounds.height()) {
                    // If the area is wider or taller than the bitmap, the image is zoomed by the
                    // larger overflow ratio. For an area of 1200x900 on a 1000x800 bitmap, the
                    // ratios are 1.2 and 1.125, so scale is 1.2. The text animators pivot on the
                    // canvas centre in view space.
                    if (imageFromRect.width() > bitmapBounds.width()) {
                        scale = imageFromRect.width() / bitmapBounds.width();
                    }
                    if (imageFromRect.height() > bitmapBounds.height()) {
                        float scaleH = imageFromRect.height() / bitmapBounds.height();
                        if (scaleH > scale) {
                            scale = scaleH;
                        }
                    }
                    endMatrix.preScale(scale, scale, imageFromRect.centerX(), imageFromRect.centerY());
                    pivotX = fromRect.centerX();
                    pivotY = fromRect.centerY();
                }

                // The area is recomputed under the scaled end matrix. Any remaining overhang is
                // removed by pre-translating in bitmap space, which moves the area back inside the
                // bitmap.
                endMatrix.invert(matrixBuffer);
                matrixBuffer.mapRect(imageFromRect, fromRect);
                if (!bitmapBounds.contains(imageFromRect)) {
                    PointF offset = computeOffset(bitmapBounds, imageFromRect);
                    endMatrix.preTranslate(offset.x, offset.y);
                    // The text shift is how far canvasRect sticks out of imageRect once that rect
                    // is scaled by the same factor about the same pivot.
                    tempRect.set(imageRect);
                    this.scaleMatrix.reset();
                    this.scaleMatrix.setScale(scale, scale, pivotX, pivotY);
                    this.scaleMatrix.mapRect(this.tempRect);
                    PointF textOffset = computeOffset(this.tempRect, fromRect);
                    dx = textOffset.x;
                    dy = textOffset.y;

                }
                // The image animator and one animator per added text run together for 300 ms. When
                // no zoom or shift is needed, the texts animate with scale 1 and no shift.
                ArrayList list = new ArrayList();
                list.add(ObjectAnimator.ofPropertyValuesHolder(this, new PropertyValuesHolder[]
                        {PropertyValuesHolder.ofObject("imageMatrix",
                                new MatrixEvaluator(), new Object[]{startMatrix, endMatrix})}).setDuration(300L));
                list.addAll(createScaleAnimators(scale, pivotX, pivotY, dx, dy));
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(list);
                animatorSet.start();
            }
        }
        // Every handled event redraws and is consumed.
        this.imageView.invalidate();
        return true;
    }

    @Keep
    public void setImageMatrix(Matrix matrix) {
        this.imageView.setImageMatrix(matrix);
        this.imageView.getImageMatrix().mapRect(this.imageRect, this.imageView.getInitialBitmapBounds());
        this.imageView.invalidate();
    }

    public final void applyMatrixCommand(ConfigAction command) {
        if (command.type == 1) {
            // Post-concatenation applies scaleMatrix after the text's own transform, so the text
            // moves in view space exactly as the image does.
            command.config.matrix.postConcat(this.scaleMatrix);
        }
    }

    /**
     * 为所有文本创建与图片同步的缩放和平移动画
     */
    public final ArrayList createScaleAnimators(float scale,
                                                float pivotX, float pivotY,
                                                float translateX, float translateY) {
        // Walks the editor history and collects one animator per type 1 action, all with the same
        // scale, pivot and shift, so every text moves with the image.
        ArrayList list = new ArrayList();
        Consumer consumer = (Consumer<ConfigAction>) command ->
                addMatrixAnimators(scale, pivotX, pivotY,
                        translateX, translateY, list, command);
        ((List) this.editor.history.actions).forEach(consumer);
        return list;
    }

    @Override
    public final String toString() {
        // Debug text listing the hash code, the current config and the other configs with their
        // count, wrapped in brackets.
        return StringUtils.concat(StringBuilderHelper.newBuilder(StringBuilderHelper.newBuilder("\n[" + hashCode() + "----")
                .append(String.format("currentTextDialogConfig : %s , ", this.currentConfig)).append("\n").toString())
                .append(String.format("TextDialogConfigList(%s) = %s ", Integer.valueOf(this.configList.size()), this.configList)).append("\n")
                .toString(), "]");
    }

}
