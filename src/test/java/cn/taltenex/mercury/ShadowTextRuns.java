package cn.taltenex.mercury;

import android.graphics.Paint;
import android.graphics.RectF;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;

/**
 * Robolectric's legacy Paint measures a text one pixel a character (measureText gives its length), but measures a run
 * up to an offset in it as the whole run, leaves the run's character advances unset and moves no cursor: a text's
 * layout then puts every place of a styled part (a link) at that part's end and maps no touch into it. Here a run is
 * measured to the offset asked, each character advances one pixel, and the cursor moves a character at a time, so a
 * text's layout and a touch on it agree on where each character is (as a link movement needs to find the link under a
 * finger). Whole runs measure as before.
 */
@Implements(Paint.class)
public class ShadowTextRuns extends ShadowPaint {
    @Implementation
    protected static float nGetRunAdvance(long paint, char[] text, int start, int end, int contextStart, int contextEnd,
            boolean isRtl, int offset) {
        return Math.max(start, Math.min(end, offset)) - start;
    }

    @Implementation(minSdk = 35)
    protected static float nGetRunCharacterAdvance(long paint, char[] text, int start, int end, int contextStart,
            int contextEnd, boolean isRtl, int offset, float[] advances, int advancesIndex, RectF drawingBounds,
            @ClassName("android.graphics.Paint$RunInfo") Object runInfo) {
        for (int i = 0; advances != null && i < end - start; i++) advances[advancesIndex + i] = 1;
        return nGetRunAdvance(paint, text, start, end, contextStart, contextEnd, isRtl, offset);
    }

    @Implementation
    protected static int nGetOffsetForAdvance(long paint, char[] text, int start, int end, int contextStart,
            int contextEnd, boolean isRtl, float advance) {
        return Math.max(start, Math.min(end, start + Math.round(advance)));
    }

    @Implementation
    protected int nGetTextRunCursor(long paint, char[] text, int contextStart, int contextLength, int dir, int offset,
            int cursorOpt) {
        int step = cursorOpt == Paint.CURSOR_AFTER ? 1 : cursorOpt == Paint.CURSOR_BEFORE ? -1 : 0;
        return Math.max(contextStart, Math.min(contextStart + contextLength, offset + step));
    }

    @Implementation
    protected int nGetTextRunCursor(long paint, String text, int contextStart, int contextEnd, int dir, int offset,
            int cursorOpt) {
        int step = cursorOpt == Paint.CURSOR_AFTER ? 1 : cursorOpt == Paint.CURSOR_BEFORE ? -1 : 0;
        return Math.max(contextStart, Math.min(contextEnd, offset + step));
    }
}
