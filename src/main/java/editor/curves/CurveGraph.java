package editor.curves;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.Vector;

/**
 * Curve in unit coordinates, with control points kept sorted by x. In canvas terms y=0 is the top
 * edge.
 */
public final class CurveGraph {
    public final Paint paint = new Paint();
    public Drawable handle;
    public int handleSize;
    public int lineWidth;
    public final Vector<ControlPoint> points = new Vector<>();
    public ControlPoint selectedPoint = null;

    /**
     * Computes the second derivatives of a natural cubic spline through the
     * given control points.
     *
     * @param controlPoints An array of ControlPoints that define a curve for which to
     *                      compute a spline.
     * @return an array of second derivatives, y"
     */
    public static double[] solveSplineSecondDerivs(ControlPoint[] controlPoints) {
        // Needs at least two points, otherwise the index n-1 fails. Each x must differ from its
        // neighbour, or the slope divisions give infinity or NaN.
        int n = controlPoints.length;
        double[][] b = new double[n][3];
        double[] r = new double[n];
        double[] y2 = new double[n];

        // End rows [0,1,0] with r=0 force a zero second derivative: a natural spline. With n=2
        // both results are 0 and the curve is a straight line.
        b[0][1] = 1;
        b[n - 1][1] = 1;

        for (int i = 1; i < n - 1; i++) {
            float x = controlPoints[i].x;
            float xm1 = controlPoints[i - 1].x;
            float xp1 = controlPoints[i + 1].x;
            double xdelta_m = x - xm1;
            double xdelta = xp1 - x;

            float y = controlPoints[i].y;
            float ym1 = controlPoints[i - 1].y;
            float yp1 = controlPoints[i + 1].y;
            double ydelta_m = y - ym1;
            double ydelta = yp1 - y;

            // Tridiagonal row: h(i-1)/6, (h(i-1)+h(i))/3, h(i)/6, where h is the x gap. The right
            // side is the change in slope.
            b[i][0] = xdelta_m * (1.0 / 6.0);
            b[i][1] = (xp1 - xm1) * (1.0 / 3.0);
            b[i][2] = xdelta * (1.0 / 6.0);
            r[i] = ((ydelta / xdelta)) - (ydelta_m / xdelta_m);
        }

        // Forward elimination of the tridiagonal system. At the last row b[n-1][0] is 0, so that
        // row is unchanged.
        for (int i = 1; i < n; i++) {
            double r2 = b[i][0] / b[i - 1][1];
            b[i][1] -= r2 * b[i - 1][2];
            r[i] -= r2 * r[i - 1];
        }

        y2[n - 1] = r[n - 1] / b[n - 1][1];
        // Back substitution from the right end.
        for (int i = n - 2; i >= 0; i--) {
            y2[i] = (r[i] - b[i][2] * y2[i + 1]) / b[i][1];
        }

        return y2;
    }

    /**
     * Deep copy. The selection is moved to its copied point, so editing the copy never touches the
     * source.
     */
    public CurveGraph(CurveGraph copy) {
        ControlPoint newCp;
        ControlPoint oldCp;
        for (int i = 0; i < copy.points.size(); i++) {
            oldCp = copy.points.elementAt(i);
            newCp = new ControlPoint();
            newCp.x = oldCp.x;
            newCp.y = oldCp.y;
            points.add(newCp);
            if (copy.selectedPoint == oldCp) {
                selectedPoint = newCp;
            }
        }
        Collections.sort(points);
    }

    public CurveGraph() {
        super();
        selectedPoint = null;
    }

    /**
     * Adds a new control point to the curve
     *
     * @param point the control point to add
     * @return the index of the control point within the ordered series of
     * points defining the curve.
     */
    public final int addPoint(ControlPoint point) {
        final Vector<ControlPoint> pvector = this.points;
        pvector.add(point);
        Collections.sort(pvector);
        // ControlPoint keeps Object equality, so this finds the exact instance added.
        return pvector.indexOf(point);
    }

    /**
     * Draws the curve on the given canvas, optionally showing control point
     * handles and guide lines to the selected control point.
     *
     * @param canvas        The canvas on which to draw
     * @param color         The color in which to draw the curve line
     * @param width         The width of the canvas
     * @param height        The height of the canvas
     * @param drawHandles   whether or not to draw control point handles
     * @param drawSelection whether or not to draw an intersection highlight
     */
    public final void drawCurve(
            Canvas canvas, int color, int width, int height,
            boolean drawHandles, boolean drawSelection) {
        float hs2 = handleSize / 2.0f;
        // The curve is shrunk by one handle and later shifted by half a handle, so edge handles
        // stay inside. Width 400 with handle 40 spans 20..380.
        width -= handleSize;
        height -= handleSize;

        // Map handle points to curve coordinates
        ControlPoint[] cp = new ControlPoint[points.size()];
        for (int i = 0; i < points.size(); i++) {
            ControlPoint vcp = points.get(i);
            cp[i] = new ControlPoint(vcp.x * width, vcp.y * height);
        }

        // Draw curve:

        // solve for spline coefficients to generate a list of points on the curve
        double[] y2 = solveSplineSecondDerivs(cp);

        // trace curve
        Path path = new Path();
        // Starts at the left edge at the first point's height, so the curve is flat left of the
        // first point.
        path.moveTo(0, cp[0].y);
        for (int i = 0; i < cp.length - 1; i++) {
            final ControlPoint leftPoint = cp[i];
            int rightPtIdx = i + 1;
            final ControlPoint rightPoint = cp[rightPtIdx];
            final double leftX = leftPoint.x;
            final double rightX = rightPoint.x;
            double a = leftPoint.y;
            double b = rightPoint.y;
            double interval = rightX - leftX;

            // Samples every 20 px, and the last sample may fall short of rightX. Equal x values
            // skip the loop, so interval is never zero here.
            for (double xd2 = leftX; xd2 < rightX; xd2 += 20) {
                double t = (xd2 - leftX) / interval;
                double ua = 1.0 - t;
                double aa = (t * t * t) - t;
                double ba = (ua * ua * ua) - ua;
                // Cubic spline value: t=0 gives a and t=1 gives b. The y2 terms bend the line
                // between them.
                double y = a * ua + b * t + (interval * interval / 6.0) *
                        (aa * y2[rightPtIdx] + ba * y2[i]);
                // Clamped because the spline can overshoot between points.
                if (y > height) {
                    y = height;
                }
                if (y < 0) {
                    y = 0;
                }
                path.lineTo((float) xd2, (float) y);
            }
        }

        // offset drawing by half a handle; restored after drawing
        canvas.save();
        canvas.translate(hs2, hs2);

        //  Draw Grid
        Paint paint = this.paint;
        paint.setARGB(128, 150, 150, 150);
        paint.setStrokeWidth(1);

        // Draw Identity Line
        paint.setARGB(255, 100, 100, 100);
        paint.setStrokeWidth(2);
        canvas.drawLine(0, height, width, 0, paint);

        // grid lines
        paint.setARGB(128, 200, 200, 200);
        paint.setStrokeWidth(4);
        float yDiv = height / 3.0f;
        float xDiv = width / 3.0f;

        for (int i = 1; i < 3; i++) {
            float y = (i) * yDiv;
            canvas.drawLine(0, y, width, y, paint);

            float x = (i) * xDiv;
            canvas.drawLine(x, 0, x, height, paint);
        }

        // frame
        canvas.drawLine(0, 0, 0, height, paint);
        canvas.drawLine(width, 0, width, height, paint);
        canvas.drawLine(0, 0, width, 0, paint);
        canvas.drawLine(0, height, width, height, paint);

        // continue the path through the last point, then flat to the right edge
        ControlPoint lastPoint = cp[cp.length - 1];
        float lastX = lastPoint.x;
        float lastY = lastPoint.y;
        // Joins the last sampled x to the final point, then runs flat to the right edge.
        path.lineTo(lastX, lastY);
        path.lineTo(width, lastPoint.y);

        // draw a dark outline under the curve
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        int width1 = lineWidth;
        if (drawHandles) {
            // Integer compound assignment truncates: a lineWidth of 5 becomes 7.
            width1 *= 1.5;
        }
        // Drawn first and 2 px wider, the black path leaves about a 1 px border on each side of
        // the coloured curve.
        paint.setStrokeWidth(width1 + 2);
        paint.setColor(Color.BLACK);
        canvas.drawPath(path, paint);

        if (drawSelection && selectedPoint != null) {
            // Guide lines run from the selected point to the bottom and left edges, black
            // underneath and coloured on top.
            float x = selectedPoint.x * width;
            float y = selectedPoint.y * height;

            paint.setStrokeWidth(3);
            paint.setColor(Color.BLACK);
            canvas.drawLine(x, y, x, height, paint);
            canvas.drawLine(0, y, x, y, paint);
            paint.setStrokeWidth(1);
            paint.setColor(color);
            canvas.drawLine(x, y, x, height, paint);
            canvas.drawLine(0, y, x, y, paint);
        }

        // draw the curve on top of the outline
        paint.setStrokeWidth(width1);
        paint.setColor(color);
        canvas.drawPath(path, paint);

        // Draw handles now if need be
        if (drawHandles) {
            for (ControlPoint pt : cp) {
                float x = pt.x;
                float y = pt.y;

                // draw image handles
                Drawable h = handle;
                // Centres the handle on the point. handle must be set whenever drawHandles is
                // true.
                h.setBounds(
                        (int) x - handleSize / 2,
                        (int) y - handleSize / 2,
                        (int) x - handleSize / 2 + handleSize,
                        (int) y - handleSize / 2 + handleSize);
                h.draw(canvas);
            }
        }

        // Undoes the half-handle translate.
        canvas.restore();
    }

    /**
     * @return true if this is the default identity curve
     */
    public final boolean isIdentity() {
        Vector cpVector = points;
        // Identity means exactly two points, (0,1) and (1,0): bottom-left to top-right, since y
        // points down. Floats are compared exactly.
        if (cpVector.size() != 2) {
            return false;
        }
        return ((ControlPoint) cpVector.elementAt(0)).x == 0 &&
                ((ControlPoint) cpVector.elementAt(0)).y == 1 &&
                ((ControlPoint) cpVector.elementAt(1)).x == 1 &&
                ((ControlPoint) cpVector.elementAt(1)).y == 0;
    }
}
