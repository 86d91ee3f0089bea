package app.zalvalix.ui;

import android.app.Activity;

import app.connectivity2.ZalvalixViewModel;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * The Scaffold content of the prompter screen: the clock (currentTime in formatter's HH:mm) above
 * the prompter window, which shows the wrapped lines of the current page, startLine up to (not
 * including) endLine, as the glasses show them. The size holders carry the window's measures as
 * PrompterScreen worked them out for this pass; activity may be null (a non-Activity context).
 */
public final class PrompterContentLambda extends kotlin.jvm.internal.Lambda implements me.f_2 {
    public final ZalvalixViewModel viewModel;
    public final Activity activity;
    public final float baseWidth;
    public final float baseHeight;
    public final ne.t_2 verticalOffset;
    public final float contentHeightPx;
    public final float heightPx;
    public final ne.t_2 windowWidth;
    public final ne.t_2 windowHeight;
    public final DateTimeFormatter formatter;
    public final x0.W_2 currentTime;
    public final g0.x_2 listState;

    public PrompterContentLambda(ZalvalixViewModel viewModel, Activity activity, float baseWidth, float baseHeight,
            ne.t_2 verticalOffset, float contentHeightPx, float heightPx, ne.t_2 windowWidth, ne.t_2 windowHeight,
            DateTimeFormatter formatter, x0.W_2 currentTime, g0.x_2 listState) {
        super(3);
        this.viewModel = viewModel;
        this.activity = activity;
        this.baseWidth = baseWidth;
        this.baseHeight = baseHeight;
        this.verticalOffset = verticalOffset;
        this.contentHeightPx = contentHeightPx;
        this.heightPx = heightPx;
        this.windowWidth = windowWidth;
        this.windowHeight = windowHeight;
        this.formatter = formatter;
        this.currentTime = currentTime;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        long white = Q0.s_2.f;
        // The clock: seeded at first composition and refreshed once a minute by ClockTickUpdater.
        LocalTime time = (LocalTime) this.currentTime.getValue();
        String clock = time == null ? "" : this.formatter.format(time);
        u0.A1_2.b(clock, J0.l_2.a, white, o9.j0_2.b(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composerImpl, 384, 0, 131066);
        // The prompter window: the lines of the current page, one text each.
        List lines = this.viewModel.getWrappedLines();
        int start = Math.max(0, this.viewModel.getStartLine());
        int end = Math.min(lines.size(), this.viewModel.getEndLine());
        for (int i = start; i < end; i++) {
            u0.A1_2.b((String) lines.get(i), J0.l_2.a, white, o9.j0_2.b(14), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 384, 0, 131066);
        }
        return Zd.r_2.a;
    }
}
