package app.crop2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Size;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a bitmap fitted into the view (originalMatrix) with the user's pinch zoom on top
 * (displayMatrix); bitmapMatrix is the two together.
 */
public class BaseView extends View {
    public long animationDuration = 300L;
    public final Matrix originalMatrix = new Matrix();
    public final Matrix displayMatrix = new Matrix();
    public final Matrix bitmapMatrix = new Matrix();
    public final List<Object> listeners = new ArrayList<>();
    public boolean enabled = true;
    public boolean attachedToEditor;
    private Bitmap bitmap;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                displayMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                onMatrixChanged();
                invalidate();
                return true;
            }
        });
    }

    public static boolean isValidBitmap(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled();
    }

    public static boolean isValid(Bitmap bitmap) {
        return isValidBitmap(bitmap);
    }

    /** The x scale of the matrix, rotation included. */
    public static float matrixScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        displayMatrix.reset();
        fitBitmap();
        invalidate();
    }

    public Size getSize() {
        return isValidBitmap(bitmap) ? new Size(bitmap.getWidth(), bitmap.getHeight()) : new Size(0, 0);
    }

    public Matrix getOriginalMatrix() {
        return originalMatrix;
    }

    public Matrix getBitmapMatrix() {
        bitmapMatrix.set(originalMatrix);
        bitmapMatrix.postConcat(displayMatrix);
        return bitmapMatrix;
    }

    public void onMatrixChanged() {
    }

    private void fitBitmap() {
        originalMatrix.reset();
        if (!isValidBitmap(bitmap) || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min(1.0F * getWidth() / bitmap.getWidth(), 1.0F * getHeight() / bitmap.getHeight());
        originalMatrix.postScale(scale, scale);
        originalMatrix.postTranslate((getWidth() - scale * bitmap.getWidth()) / 2.0F, (getHeight() - scale * bitmap.getHeight()) / 2.0F);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        fitBitmap();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isValidBitmap(bitmap)) {
            canvas.drawBitmap(bitmap, getBitmapMatrix(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled) return false;
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
