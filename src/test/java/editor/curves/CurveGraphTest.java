package editor.curves;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** H14: the curves tool's control points and the natural spline through them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CurveGraphTest {

    @Test
    public void defaultCurveIsIdentityUntilAPointIsAdded() {
        CurveGraph graph = new CurveGraph();
        graph.addPoint(new ControlPoint(1, 0));
        graph.addPoint(new ControlPoint(0, 1));
        assertTrue(graph.isIdentity());

        ControlPoint middle = new ControlPoint(0.5f, 0.3f);
        assertEquals(1, graph.addPoint(middle));
        assertFalse(graph.isIdentity());

        graph.selectedPoint = middle;
        CurveGraph copy = new CurveGraph(graph);
        assertEquals(3, copy.points.size());
        assertSame(copy.points.get(1), copy.selectedPoint);
        assertFalse(copy.selectedPoint == middle);
    }

    @Test
    public void splineIsNaturalAndBendsAtTheMovedPoint() {
        ControlPoint[] straight = {new ControlPoint(0, 0), new ControlPoint(1, 1)};
        double[] y2 = CurveGraph.solveSplineSecondDerivs(straight);
        assertEquals(0, y2[0], 1e-9);
        assertEquals(0, y2[1], 1e-9);

        ControlPoint[] bent = {new ControlPoint(0, 0), new ControlPoint(0.5f, 0.8f), new ControlPoint(1, 1)};
        double[] d = CurveGraph.solveSplineSecondDerivs(bent);
        assertEquals(0, d[0], 1e-9);
        assertEquals(0, d[2], 1e-9);
        // slopes 1.6 then 0.4: the change -1.2 over (1/3) gives -3.6
        assertEquals(-3.6, d[1], 1e-6);
    }
}
