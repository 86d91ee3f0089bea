package com.ralsadex.photos.editor.adjust;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import editor.curves.ControlPoint;
import editor.curves.CurveGraph;
import filters.AdjustFilter;

/**
 * Tone curves: curves[0] applies to all channels, curves[1..3] to red, green and blue. Each curve
 * runs in unit coordinates with y pointing down (the identity goes from (0,1) to (1,0)); the
 * points are joined by a natural cubic spline.
 */
public class ImageFilterCurves extends AdjustFilter {
    public Drawable handleDrawable;
    public int indicatorSize;
    public int lineWidth;
    public final CurveGraph[] curves = new CurveGraph[4];

    public ImageFilterCurves(String name) {
        super(name);
        for (int i = 0; i < curves.length; i++) {
            curves[i] = new CurveGraph();
            curves[i].addPoint(new ControlPoint(0f, 1f));
            curves[i].addPoint(new ControlPoint(1f, 0f));
        }
    }

    @Override
    public void resetParams() {
        super.resetParams();
        for (int i = 0; i < curves.length; i++) {
            curves[i] = new CurveGraph();
            curves[i].addPoint(new ControlPoint(0f, 1f));
            curves[i].addPoint(new ControlPoint(1f, 0f));
        }
    }

    /** 256 output levels for the curve. */
    static int[] lookupTable(CurveGraph curve) {
        int[] lut = new int[256];
        ControlPoint[] p = curve.points.toArray(new ControlPoint[0]);
        if (p.length < 2) {
            for (int i = 0; i < 256; i++) {
                lut[i] = i;
            }
            return lut;
        }
        double[] y2 = CurveGraph.solveSplineSecondDerivs(p);
        int k = 0;
        for (int i = 0; i < 256; i++) {
            float x = i / 255f;
            float y;
            if (x <= p[0].x) {
                y = p[0].y;
            } else if (x >= p[p.length - 1].x) {
                y = p[p.length - 1].y;
            } else {
                while (k < p.length - 2 && x > p[k + 1].x) {
                    k++;
                }
                double h = p[k + 1].x - p[k].x;
                double t = (x - p[k].x) / h;
                double a = 1 - t;
                y = (float) (a * p[k].y + t * p[k + 1].y
                        + ((a * a * a - a) * y2[k] + (t * t * t - t) * y2[k + 1]) * (h * h) / 6.0);
            }
            lut[i] = PixelOps.clamp((1f - y) * 255f);
        }
        return lut;
    }

    @Override
    public Bitmap apply(Bitmap bitmap) {
        boolean identity = true;
        for (CurveGraph curve : curves) {
            identity &= curve.isIdentity();
        }
        if (identity) {
            return bitmap;
        }
        int[] all = lookupTable(curves[0]);
        int[] red = lookupTable(curves[1]);
        int[] green = lookupTable(curves[2]);
        int[] blue = lookupTable(curves[3]);
        return PixelOps.map(bitmap, rgb -> {
            rgb[0] = red[all[PixelOps.clamp(rgb[0])]];
            rgb[1] = green[all[PixelOps.clamp(rgb[1])]];
            rgb[2] = blue[all[PixelOps.clamp(rgb[2])]];
        });
    }
}
