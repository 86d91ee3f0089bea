// Stand-in for com.google.android.material.floatingactionbutton.BorderDrawable (Material, package-private there)
// under an invented name: the border ring of a compat floating action button, a stroke around the shape drawn
// with a top-to-bottom gradient of four stroke colours over the current border tint. Fields keep the minified
// names the callers write: b paint, h border width, i..l stroke colours (top outer, top inner, bottom outer,
// bottom inner), m current tint colour, n shader to rebuild, p border tint list.
package fab;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.shape.ShapeAppearanceModel;

public class TextLine extends Drawable {
    private static final float DRAW_STROKE_WIDTH_MULTIPLE = 1.3333f;

    public final Paint b;
    public float h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public boolean n = true;
    public ShapeAppearanceModel o;
    public ColorStateList p;
    private final Rect rect = new Rect();
    private final RectF rectF = new RectF();
    private final RectF boundsRectF = new RectF();

    public TextLine(ShapeAppearanceModel shapeAppearanceModel) {
        this.o = shapeAppearanceModel;
        this.b = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.b.setStyle(Paint.Style.STROKE);
    }

    public void setBorderWidth(float width) {
        if (h != width) {
            h = width;
            b.setStrokeWidth(width * DRAW_STROKE_WIDTH_MULTIPLE);
            n = true;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (n) {
            b.setShader(createGradientShader());
            n = false;
        }
        float halfBorderWidth = b.getStrokeWidth() / 2.0f;
        copyBounds(rect);
        rectF.set(rect);
        RectF bounds = getBoundsAsRectF();
        float radius = Math.min(o.getTopLeftCornerSize().getCornerSize(bounds), rectF.width() / 2.0f);
        if (o.isRoundRect(bounds)) {
            rectF.inset(halfBorderWidth, halfBorderWidth);
            canvas.drawRoundRect(rectF, radius, radius, b);
        }
    }

    @Override
    public void getOutline(Outline outline) {
        RectF bounds = getBoundsAsRectF();
        if (o.isRoundRect(bounds)) {
            outline.setRoundRect(getBounds(), o.getTopLeftCornerSize().getCornerSize(bounds));
        }
    }

    @Override
    public boolean getPadding(Rect padding) {
        if (o.isRoundRect(getBoundsAsRectF())) {
            int borderWidth = Math.round(h);
            padding.set(borderWidth, borderWidth, borderWidth, borderWidth);
        }
        return true;
    }

    protected RectF getBoundsAsRectF() {
        boundsRectF.set(getBounds());
        return boundsRectF;
    }

    @Override
    public void setAlpha(int alpha) {
        b.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        b.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return h > 0.0f ? PixelFormat.TRANSLUCENT : PixelFormat.TRANSPARENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        n = true;
    }

    @Override
    public boolean isStateful() {
        return (p != null && p.isStateful()) || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        if (p != null) {
            int newColor = p.getColorForState(state, m);
            if (newColor != m) {
                n = true;
                m = newColor;
            }
        }
        if (n) {
            invalidateSelf();
        }
        return n;
    }

    /** Outer and inner stroke colours at the top, fading out through the middle, then inner and outer at the bottom. */
    private Shader createGradientShader() {
        copyBounds(rect);
        float borderRatio = rect.height() > 0 ? h / rect.height() : 0.0f;
        int[] colors = {
            ColorUtils.compositeColors(i, m),
            ColorUtils.compositeColors(j, m),
            ColorUtils.compositeColors(ColorUtils.setAlphaComponent(j, 0), m),
            ColorUtils.compositeColors(ColorUtils.setAlphaComponent(l, 0), m),
            ColorUtils.compositeColors(l, m),
            ColorUtils.compositeColors(k, m)
        };
        float[] positions = {0.0f, borderRatio, 0.5f, 0.5f, 1.0f - borderRatio, 1.0f};
        return new LinearGradient(0.0f, rect.top, 0.0f, rect.bottom, colors, positions, Shader.TileMode.CLAMP);
    }
}
