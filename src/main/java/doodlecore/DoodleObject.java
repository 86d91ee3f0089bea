package doodlecore;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One shape drawn on a DoodleHost, with its selection handles.
 */
public interface DoodleObject extends DoodleElement {
    boolean isSelected();

    boolean isClosed();

    void setupPaint(Paint paint);

    void updateBounds(RectF bounds);

    void drawContent(Canvas canvas);

    void drawControls(Canvas canvas);

    DoodleObject setRotation(float rotation);

    DoodleObject setScale(float scale, float px, float py);

    boolean containsPoint(float x, float y);

    boolean isOverRotateHandle(float x, float y);

    boolean isOverScaleHandle(float x, float y);

    boolean isOverDeleteHandle(float x, float y);

    DoodleObject updateShape(float touchX, float touchY, float touchDownX, float touchDownY, float previousX, float previousY);
}
