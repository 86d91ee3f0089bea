/*
 * Turns touches on the image into edits of the selected text box. A GestureDetector and a
 * ScaleGestureDetector both report to this listener. onDown classifies the touch by hit-testing
 * the selected box and its handles, storing the result in the delegate's shared GestureState mode
 * and in delegate.touchMode. onScroll, onScale and onSingleTapUp read those values to drag, scale,
 * rotate, delete, reselect or open the floating editor, calling updateLayout after each change.
 * onSingleTapUp finally resets mode to 1.
 */
package editor.text;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.misc.MatrixScales;
import com.ralsadex.photos.editor.text.TextDelegate;
import com.ralsadex.photos.editor.text.TextDialogConfig;
import com.ralsadex.photos.editor.text.floatingeditor.FloatEditorActivity;
import editaction.ConfigAction;
import timber.log.Timber;

public final class TextGestureListener
        extends ScaleGestureDetector.SimpleOnScaleGestureListener
        implements GestureDetector.OnGestureListener {

    public final TextDelegate delegate;
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;

    public TextGestureListener(TextDelegate delegate, Context context) {
        this.delegate = delegate;
        this.gestureDetector = new GestureDetector(context, this);
        // With long press disabled, a slow press followed by a drag keeps reaching onScroll.
        this.gestureDetector.setIsLongpressEnabled(false);
        this.scaleDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // A null event cannot be classified, so it returns false and leaves all state untouched.
        if (event == null) {
            Timber.d("TextDelegate", "CustomGesListener onDown e is null");
            return false;
        }
        GestureState state = delegate.callbacks;
        TextDelegate textDelegate = state.delegate;
        // With a box selected, every down ends with touchMode 3 and needsInit re-armed; mode
        // records which part of the box was hit.
        if (textDelegate.currentConfig != null) {
            TextDialogConfig config = state.delegate.currentConfig;
            TextDelegate textDelegate1 = state.delegate;
            // state.bounds keeps the box's transformed bounds, and onScroll takes its rotation and
            // scale centre from them.
            config.getTransformedBounds(state.bounds);
            TextDialogConfig configObj = textDelegate1.currentConfig;
            float localX = event.getX();
            float localY = event.getY();
            configObj.getClass();
            RectF transformedBounds = new RectF();
            configObj.getTransformedBounds(transformedBounds);
            // Enlarge the hit area around the selected text box
            transformedBounds.inset(-40.0F, -40.0F);
            // The touch point is turned back by the box's rotation about the bounds centre, so the
            // axis-aligned contains test works for a rotated box; for example, a box at 90° is
            // tested after turning the point by −90°.
            Matrix rotationMatrix = new Matrix();
            rotationMatrix.postRotate(-configObj.getRotation(), transformedBounds.centerX(), transformedBounds.centerY());
            float[] point = {localX, localY};
            rotationMatrix.mapPoints(point);
            if (transformedBounds.contains(point[0], point[1])) {
                float ex = event.getX();
                float ey = event.getY();
                // Handles are tested in the order delete, scale, rotate, so where they overlap the
                // earlier one wins. A hit inside the padded box but on no handle is a body drag
                // (mode 2).
                if (textDelegate1.matrixHelper.hitTest(ex, ey, TextMatrixHelper.DELETE_HANDLE)) {
                    state.mode = 4;
                } else if (textDelegate1.matrixHelper.hitTest(ex, ey, TextMatrixHelper.SCALE_HANDLE)) {
                    state.mode = 5;
                } else if (textDelegate1.matrixHelper.hitTest(ex, ey, TextMatrixHelper.ROTATE_HANDLE)) {
                    state.mode = 6;
                } else {
                    state.mode = 2;
                }
            } else {
                // A touch outside the padded box gives mode 3: the selected box returns to
                // configList with added set to false and the selection is cleared, so later scroll
                // and scale events change nothing.
                state.mode = 3;
                if (textDelegate1.currentConfig != null) {
                    textDelegate1.configList.add(textDelegate1.currentConfig);
                    textDelegate1.currentConfig.added = false;
                    textDelegate1.currentConfig = null;
                }
            }
            state.needsInit = true;
        } else if (TextDelegate.findConfigAt(textDelegate, event) == null) {
            delegate.touchMode = 2;
            return true;
        }
        delegate.touchMode = 3;
        return true;
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();
        TextDelegate textDelegate = delegate;
        // Zoom-in is refused while the image matrix's x scale, sqrt(values[0]² + values[3]²),
        // exceeds 5, and returning true still consumes the event. For example, values 6 and 0 give
        // 6, so a factor of 1.2 is ignored; a factor below 1 skips this test.
        if (!(scaleFactor < 1.0F)) {
            textDelegate.imageView.getImageMatrix().getValues(textDelegate.matrixValues);
            double a = Math.pow(textDelegate.matrixValues[0], 2);
            double b = Math.pow(textDelegate.matrixValues[3], 2);
            if (!(((float) Math.sqrt(b + a)) <= 5.0F)) {
                return true;
            }
        }
        Timber.tag("TextDelegate").i("scaleFactor : " + scaleFactor);
        // A pinch resizes only when onDown landed on the scale handle (mode 5) of the selected
        // box.
        if (textDelegate.touchMode == 3 && textDelegate.currentConfig != null
                && textDelegate.callbacks.mode == 5) {
            GestureState state = textDelegate.callbacks;
            TextDialogConfig config = state.delegate.currentConfig;
            float userScale = config.userScaleMultiple;
            float configScale = MatrixScales.getScale(config.matrix);
            float newScale = scaleFactor * userScale;
            // The clamp keeps userScaleMultiple times the matrix scale between 0.4 and 2.5.
            // Raising maxScale to the current value means a box already above the limit is not
            // shrunk by a pinch-out. For example, matrix scale 2 gives bounds of 0.2 to 1.25, but
            // at a current scale of 1.5 the upper bound becomes 1.5.
            float minScale = 0.4F / configScale;
            float maxScale = 2.5F / configScale;
            maxScale = Math.max(maxScale, userScale);
            if (newScale < minScale) {
                newScale = minScale;
            } else if (newScale > maxScale) {
                newScale = maxScale;
            }
            config.userScaleMultiple = newScale;
            TextDelegate target = state.delegate;
            target.updateLayout(target.currentConfig, false);
            if (target.currentConfig != null) {
                target.updateRotation(target.currentConfig);
            }
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent event, MotionEvent event1, float distanceX, float distanceY) {
        // Without both events there is no start point, so the scroll is declined.
        if (event == null || event1 == null) {
            Timber.d("TextDelegate", "CustomGesListener onScroll e is null");
            return false;
        }
        TextDelegate delegate = this.delegate;
        // Only a touch that onDown marked touchMode 3 while a box was selected moves anything. ox
        // and oy are the down position; mx and my are the current position.
        if (delegate.touchMode == 3 && delegate.currentConfig != null) {
            GestureState state = delegate.callbacks;
            if (state.delegate.currentConfig != null) {
                float mx = event1.getX();
                float my = event1.getY();
                float ox = event.getX();
                float oy = event.getY();
                RectF bounds = state.bounds;
                TextDelegate target = state.delegate;
                // Rotate handle: on the first scroll after onDown, the centre, start angle and
                // start rotation are captured. Rotation then becomes the start rotation plus the
                // angle the finger has swept about that centre. For example, a down directly right
                // of the centre (0 rad) moved to directly below it (π/2 rad, with y growing down)
                // adds 90°.
                if (state.mode == 6) {
                    if (state.needsInit) {
                        state.centerX = bounds.centerX();
                        state.centerY = bounds.centerY();
                        state.startRadius = (float) Math.hypot(state.centerX - ox, state.centerY - oy);
                        state.startAngle = (float) Math.atan2(oy - state.centerY, ox - state.centerX);
                        state.startScale = target.currentConfig.userScaleMultiple;
                        state.startRotation = target.currentConfig.getRotation();
                        state.needsInit = false;
                    }
                    double angleDelta = Math.toDegrees(Math.atan2(my - state.centerY, mx - state.centerX) - state.startAngle);
                    TextDialogConfig cfg = target.currentConfig;
                    cfg.rotation = state.startRotation + (float) angleDelta;
                    target.updateLayout(cfg, false);
                } else if (state.mode == 5) {
                    // Scale handle: the same snapshot is taken, then the new scale is startScale
                    // times the current distance from the centre over the start distance. For
                    // example, a start distance of 100 px and a current distance of 150 px at
                    // startScale 1 give 1.5, which is then clamped as in onScale.
                    if (state.needsInit) {
                        state.centerX = bounds.centerX();
                        state.centerY = bounds.centerY();
                        state.startRadius = (float) Math.hypot(state.centerX - ox, state.centerY - oy);
                        state.startAngle = (float) Math.atan2(oy - state.centerY, ox - state.centerX);
                        state.startScale = target.currentConfig.userScaleMultiple;
                        state.startRotation = target.currentConfig.getRotation();
                        state.needsInit = false;
                    }
                    double dist = Math.hypot(state.centerX - mx, state.centerY - my);
                    float scaleFactor = (float) (dist / (double) state.startRadius);
                    TextDialogConfig cfg = target.currentConfig;
                    float baseScale = state.startScale;
                    float configScale = MatrixScales.getScale(cfg.matrix);
                    float newScale = baseScale * scaleFactor;
                    float minScale = 0.4F / configScale;
                    float maxScale = 2.5F / configScale;
                    maxScale = Math.max(maxScale, baseScale);
                    if (newScale < minScale) {
                        newScale = minScale;
                    } else if (newScale > maxScale) {
                        newScale = maxScale;
                    }
                    cfg.userScaleMultiple = newScale;
                    target.updateLayout(target.currentConfig, false);
                } else {
                    // Body drag: GestureDetector reports distance as old minus new position, so
                    // the negated values are the step's movement. That movement is divided by the
                    // matrix scale, clamped, and added to userLocation.
                    TextDialogConfig cfg = target.currentConfig;
                    PointF offset = cfg.anchorPoint;
                    offset.x = -distanceX;
                    offset.y = -distanceY;
                    float configScale = MatrixScales.getScale(cfg.matrix);
                    float offsetX = offset.x / configScale;
                    float offsetY = offset.y / configScale;
                    cfg.getTransformedBounds(cfg.baseRect);
                    // Keep at least half of the text box inside the limit rect
                    if (offsetX < 0.0F) {
                        // For example, moving left with limit left 0, box left 100 and width 200
                        // gives a bound of −100 − 100 = −200, so the box can move until its left
                        // edge is at −100, half outside.
                        float limitLeft = cfg.limitRect.left - cfg.baseRect.left;
                        float halfWidth = cfg.baseRect.width() / 2.0F;
                        offset.x = Math.max(limitLeft - halfWidth, offsetX);
                    } else {
                        float limitRight = cfg.limitRect.right - cfg.baseRect.right;
                        float halfWidth = cfg.baseRect.width() / 2.0F;
                        offset.x = Math.min(limitRight + halfWidth, offsetX);
                    }
                    if (offsetY < 0.0F) {
                        float limitTop = cfg.limitRect.top - cfg.baseRect.top;
                        float halfHeight = cfg.baseRect.height() / 2.0F;
                        offset.y = Math.max(limitTop - halfHeight, offsetY);
                    } else {
                        float limitBottom = cfg.limitRect.bottom - cfg.baseRect.bottom;
                        float halfHeight = cfg.baseRect.height() / 2.0F;
                        offset.y = Math.min(limitBottom + halfHeight, offsetY);
                    }
                    cfg.userLocationX += offset.x;
                    cfg.userLocationY += offset.y;
                    target.updateLayout(cfg, false);
                    target.updateRotation(cfg);
                    target.imageView.invalidate();
                }
                // This runs after every branch, so rotate and scale also update the rotation, and
                // a drag updates it a second time.
                TextDialogConfig cfg = target.currentConfig;
                if (cfg != null) {
                    target.updateRotation(cfg);
                }
            }
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        if (event == null) {
            Timber.d("TextDelegate", "CustomGesListener onSingleTapUp e is null");
            return false;
        }
        TextDelegate delegate = this.delegate;
        // A tap acts only after onDown has set touchMode 3.
        if (delegate.touchMode == 3) {
            GestureState state = delegate.callbacks;
            // Delete handle: the selected box is wrapped in a ConfigAction of type 2, linked both
            // ways through cmd.config and config.command, and sent through editor.apply. The
            // selection is cleared whether or not there was one.
            if (state.mode == 4) {
                if (state.delegate.currentConfig != null) {
                    state.delegate.currentConfig.added = false;
                    ConfigAction cmd = new ConfigAction(2);
                    cmd.config = state.delegate.currentConfig;
                    state.delegate.currentConfig.command = cmd;
                    state.delegate.editor.apply(cmd);
                }
                state.delegate.currentConfig = null;
            } else {
                // Otherwise the tapped box becomes the selection: the previous one goes back into
                // configList, and the new one is removed from it and flagged as added, keeping the
                // selected box out of configList.
                TextDialogConfig found = TextDelegate.findConfigAt(state.delegate, event);
                if (found != null) {
                    if (state.delegate.currentConfig != null) {
                        state.delegate.configList.add(state.delegate.currentConfig);
                        state.delegate.currentConfig.added = false;
                    }
                    state.delegate.currentConfig = found;
                    state.delegate.currentConfig.added = true;
                    state.delegate.configList.remove(found);
                    TextDelegate target = state.delegate;
                    target.updateRotation(target.currentConfig);
                }
            }
            // The mode still holds onDown's value. A tap on the body or rotate handle opens the
            // floating editor with the selected text, while a tap that started outside the box
            // (mode 3) only selects.
            if (state.mode == 6 || state.mode == 2) {
                if (state.delegate.currentConfig != null) {
                    TextEditorContext editorCtx = state.delegate.editor;
                    state.delegate.currentConfig.bubble.getClass();
                    Context ctx = editorCtx.context;
                    TextDelegate editorDelegate = editorCtx.textDelegate;
                    String content = editorDelegate.currentConfig != null ? editorDelegate.currentConfig.text : "";
                    Intent intent = new Intent(ctx, FloatEditorActivity.class);
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                    // context that is not an Activity.
                    if (!(ctx instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    intent.putExtra("editor_text_content", content);
                    // editorCtx.holder is handed over through the static pendingRequest, which is
                    // set before the launch.
                    FloatEditorActivity.pendingRequest = editorCtx.holder;
                    ctx.startActivity(intent);
                }
            }
            // Mode 1 marks the gesture finished; the next onDown assigns a new mode.
            state.mode = 1;
        }
        return true;
    }
}
