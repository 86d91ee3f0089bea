/*
 * Holds prompter text state: it splits content into measured lines, tracks the shown start and end
 * line, and turns that position into a fraction of the text. loadText sets contentText, fills
 * wrappedLines, resets the lines and then stores textLength. setPageRange and updateProgress both
 * read wrappedLines and textLength, so loadText must run first for progress to mean anything.
 * Scroll duration and lines per screen come from PrompterSettings, and job holds the coroutine
 * that startLoading replaces and cancelLoading ends.
 */
package app.connectivity2;

import Be.D0_2;
import Be.W0_2;

import android.graphics.Paint;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.ViewModel;

import app.lorromex.PrompterSettings;

import cn.taltenex.mercury.zalvalix.model.local.entity.Speed;
import cn.taltenex.mercury.zalvalix.model.local.entity.WindowSize;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.misc.Q5_2;

import app.camera.StringHelper;

import x0.Q_2;
import x0.d0_2;

import ye.h0_2;
import kotlin.jvm.internal.Intrinsics;

public final class ZalvalixViewModel extends ViewModel {
    /**
     * Fraction of the text size added to every character's measured width in splitStringIntoLines.
     * It is set to 0.08 at the end of the constructor, so at text size 50 each character costs 4
     * extra pixels.
     */
    public final float lineSpacingFactor;
    /**
     * The coroutine last started by startLoading. It stays referenced after b(null) is called on
     * it, so a later start or cancel calls b(null) on it again.
     */
    public ye.D_2 job;
    public final W0_2 linesFlow;
    public final D0_2 linesReader;
    /**
     * Characters in the content after we.g_2.S with every carriage return and line feed removed.
     * It is 0 until loadText runs, and updateProgress then yields 0.
     */
    public final d0_2 textLength;
    public final d0_2 scrollPercent;
    public final d0_2 contentText;
    /**
     * Replaced whole by loadText. It starts as ae.w_2.a, the same value splitStringIntoLines
     * returns for empty input.
     */
    public final d0_2<List<String>> wrappedLines;
    public final d0_2<Integer> startLine;
    /**
     * setPageRange limits endLine by the length of the start line, and updateProgress adds it to a
     * character offset, so it is used as a position inside the start line.
     */
    public final d0_2<Integer> endLine;
    public final d0_2 pageProgress;
    public final d0_2<Boolean> loading;
    public final d0_2<Long> scrollDurationMs;
    public final d0_2 pageRange;
    /**
     * Characters allowed to end a line they would otherwise overflow: the ASCII , . ; : ? ! plus
     * six more given by code.
     */
    public final Set punctuationChars;
    public final W0_2 visibleFlow;
    public final D0_2 visibleFlowReader;

    public ZalvalixViewModel() {
        PrompterSettings prompterSettings;
        this.linesFlow = Be.H_2.c(StateDone.INSTANCE);
        Boolean bool = Boolean.FALSE;
        this.visibleFlow = Be.H_2.c(bool);
        this.visibleFlowReader = new D0_2(this.visibleFlow);
        this.punctuationChars = ae.F.e(new Character[]{(char) 65292, (char) 12290, (char) 12289, (char) 65307, (char) 65306, (char) 65311, (char) 65281, ',', '.', ';', ':', '?', '!'});
        this.linesReader = new D0_2(this.linesFlow);
        this.textLength = x0.d_2.N(0, Q_2.f);
        this.scrollPercent = x0.d_2.N(Float.valueOf(0.0f), Q_2.f);
        this.contentText = x0.d_2.N("", Q_2.f);
        this.wrappedLines = x0.d_2.N(ae.w_2.a, Q_2.f);
        this.startLine = x0.d_2.N(0, Q_2.f);
        this.endLine = x0.d_2.N(0, Q_2.f);
        this.pageProgress = x0.d_2.N(Float.valueOf(0.0f), Q_2.f);
        this.loading = x0.d_2.N(bool, Q_2.f);
        prompterSettings = PrompterSettings.INSTANCE;
        Speed speed = prompterSettings.getSpeed2();
        Intrinsics.checkNotNullParameter(speed, "speed");
        long durationMs;
        // Each of the five speeds maps to a fixed duration, shortening from 333 ms at SPEED_180 to
        // 200 ms at SPEED_300. Any other Speed throws De.E_2.
        switch (speed) {
            case SPEED_180:
                durationMs = 333L;
                break;
            case SPEED_220:
                durationMs = 273L;
                break;
            case SPEED_240:
                durationMs = 250L;
                break;
            case SPEED_260:
                durationMs = 231L;
                break;
            case SPEED_300:
                durationMs = 200L;
                break;
            default:
                throw new De.E_2(6);
        }
        this.scrollDurationMs = x0.d_2.N(Long.valueOf(durationMs), Q_2.f);
        this.pageRange = x0.d_2.N(new Zd.j_2(0, 0), Q_2.f);
        Iterable iterable = (Iterable) getWrappedLines();
        int sizeOrDefault = ae.p_2.l(iterable, 9);
        if (sizeOrDefault == 0) {
            ae.o.f(0);
        } else {
            Integer numValueOf = 0;
            ArrayList arrayList = new ArrayList(sizeOrDefault + 1);
            arrayList.add(0);
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                int iIntValue = numValueOf.intValue();
                String str = (String) it.next();
                numValueOf = Integer.valueOf(str.length() + iIntValue);
                arrayList.add(numValueOf);
            }
        }
        this.lineSpacingFactor = 0.08F;
    }

    /**
     * Returns 5 for WindowSize.BIG and 4 for DEFAULT and SMALL. PrompterSettings is read on every
     * call, so a changed setting shows on the next call.
     */
    public static int linesPerScreen() {
        PrompterSettings prompterSettings;
        prompterSettings = PrompterSettings.INSTANCE;
        WindowSize windowSize = prompterSettings.getWindowSize2();
        int lines;
        switch (windowSize) {
            case BIG:
                lines = 5;
                break;
            case DEFAULT:
                lines = 4;
                break;
            case SMALL:
                lines = 4;
                break;
            default:
                throw new De.E_2(6);
        }
        return lines;
    }

    public final int getEndLine() {
        return ((Number) endLine.getValue()).intValue();
    }

    public final int getStartLine() {
        return ((Number) startLine.getValue()).intValue();
    }

    public final List getWrappedLines() {
        return (List) wrappedLines.getValue();
    }

    public final void setPageRange(int start, int end) {
        // startLine is stored first because the limit for endLine reads the line at the new
        // startLine, taking its length minus one. updateProgress then republishes pageRange and
        // the percentage.
        startLine.setValue(Q5_2.g(start, 0, ae.o.e(getWrappedLines())));
        endLine.setValue(Q5_2.g(end, 0, ((String) getWrappedLines().get(getStartLine())).length() - 1));
        updateProgress();
    }

    // Wraps each text line by measured width; punctuation that overflows stays on the current line.
    public final List splitStringIntoLines(String input, float textSize, float maxWidthPx) {
        List<String> listSplitLines;
        Intrinsics.checkNotNullParameter(input, "input");
        // Empty input returns ae.w_2.a before any Paint is created.
        if (input.length() == 0) {
            return ae.w_2.a;
        }
        ArrayList arrayList = new ArrayList();
        try {
            // Each piece from we.g_2.B is wrapped on its own, with a fresh builder and width
            // count, so no output line joins two pieces.
            listSplitLines = we.g_2.B(input);
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            for (String str2 : listSplitLines) {
                StringBuilder sb = new StringBuilder();
                float fTextSize = 0.0f;
                for (char c : str2.toCharArray()) {
                    // Example: at textSize 40, a character measuring 20 px costs 23.2. With
                    // maxWidthPx 100, four such characters fit (92.8) and the fifth overflows at
                    // 116.
                    float spacing = paint.getTextSize() * this.lineSpacingFactor;
                    float charWidth = paint.measureText(String.valueOf(c)) + spacing;
                    fTextSize += charWidth;
                    if (fTextSize <= maxWidthPx) {
                        sb.append(c);
                    } else {
                        // When the builder is empty, as when a single character is wider than
                        // maxWidthPx, the else branch runs. It adds an empty string, then puts the
                        // character on the new line.
                        if (this.punctuationChars.contains(c) && sb.length() > 0) {
                            sb.append(c);
                            String string = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                            arrayList.add(string);
                            sb.setLength(0);
                        } else {
                            String string2 = sb.toString();
                            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
                            arrayList.add(string2);
                            sb.setLength(0);
                            sb.append(c);
                        }
                        // The width count restarts at this character's width when it starts the
                        // new line, and at zero when the new line is empty.
                        fTextSize = sb.length() > 0 ? charWidth : 0.0f;
                    }
                }
                // Whatever is left in the builder after a piece's last character becomes that
                // piece's final line. An empty piece adds nothing.
                if (sb.length() > 0) {
                    String string3 = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(string3, "toString(...)");
                    arrayList.add(string3);
                }
            }
        } catch (Exception e) {
            // Any exception is logged and the lines gathered so far are returned, so the caller
            // can get a partial list.
            zf.d_2.a.b(StringHelper.concatTwo("splitStringIntoLines e:", e.getMessage()));
        }
        return arrayList;
    }

    public final void loadText(String content, float textSize, float maxWidthPx) {
        Intrinsics.checkNotNullParameter(content, "content");
        try {
            // Order matters: wrappedLines is replaced before the lines are reset and
            // updateProgress runs, because updateProgress reads them. textLength is set only
            // afterwards, so the scrollPercent computed there uses the old length and is then
            // overwritten with 0.
            contentText.setValue(content);
            List list = splitStringIntoLines(content, textSize, maxWidthPx);
            this.wrappedLines.setValue(list);
            // The page resets to the first line, and pageRange and pageProgress with it.
            startLine.setValue(0);
            endLine.setValue(0);
            updateProgress();
            String string = we.g_2.S(content).toString();
            StringBuilder sb = new StringBuilder();
            int length = string.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                char cCharAt = string.charAt(i);
                // Every '\r' and '\n' is skipped, so "ab\r\ncd" counts 4.
                if (!we.g_2.q("\r\n", cCharAt)) {
                    sb.append(cCharAt);
                }
                i++;
            }
            String string2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string2, "toString(...)");
            this.textLength.setValue(Integer.valueOf(string2.length()));
            this.scrollPercent.setValue(Float.valueOf(0.0f));
        } catch (Exception e) {
            // Failures are only logged, and any state set before the exception stays set.
            zf.d_2.a.b(StringHelper.concatTwo("loadText e:", e.getMessage()));
        }
    }

    /**
     * b(null) is called on any current job, and loading becomes false even when no job exists.
     */
    public final void cancelLoading() {
        h0_2 coroutineJob = this.job;
        if (coroutineJob != null) {
            coroutineJob.b(null);
        }
        this.loading.setValue(Boolean.FALSE);
    }

    /**
     * Any previous job gets b(null) before loading turns true. The new LoadingCoroutine is then
     * launched through ye.A_2.w on f0_2.k(this), so only one job is tracked at a time.
     */
    public final void startLoading() {
        h0_2 coroutineJob = this.job;
        if (coroutineJob != null) {
            coroutineJob.b(null);
        }
        this.loading.setValue(Boolean.TRUE);
        this.job = ye.A_2.w(f0_2.k(this), null, null, new LoadingCoroutine(this, null), 3);
    }

    /**
     * pageRange is republished and pageProgress reset to 0. The offset starts at 1, adds the
     * length of each line before startLine, then adds endLine. Example: lines of 10, 12 and 8
     * characters, startLine 2, endLine 3 and textLength 30 give (1 + 10 + 12 + 3) / 30 ≈ 0.867. A
     * textLength of 0 gives 0 instead of dividing.
     */
    public final void updateProgress() {
        this.pageRange.setValue(new Zd.j_2(Integer.valueOf(getStartLine()), Integer.valueOf(getEndLine())));
        this.pageProgress.setValue(Float.valueOf(0.0f));
        int startLine = getStartLine();
        int i = 1;
        for (int i2 = 0; i2 < startLine; i2++) {
            i += ((String) getWrappedLines().get(i2)).length();
        }
        int endLine = getEndLine() + i;
        d0_2 mutableState2 = this.scrollPercent;
        d0_2 mutableState22 = this.textLength;
        mutableState2.setValue(Float.valueOf(((Number) mutableState22.getValue()).intValue() > 0 ? (float) endLine / ((Number) mutableState22.getValue()).intValue() : 0.0f));
    }

    // Whether the prompter on the glasses is running, as last synced from the message router; the edit screen's
    // done action reopens the editor while it is on.
    public final W0_2 statusFlow = Be.H_2.c(Boolean.FALSE);
    /**
     * Wraps the same statusFlow, so writes from syncStatus and clearStatus show through it.
     */
    public final D0_2 status = new D0_2(statusFlow);

    /** Takes the router's current prompt-running state into status. */
    public final void syncStatus() {
        // Only a value equal to Boolean.TRUE counts as running; null or any other object stores
        // false.
        Object running = app.glass.PrompterMessageRouter.promptRunningState.getValue();
        statusFlow.setValue(Boolean.valueOf(Boolean.TRUE.equals(running)));
    }

    /** Clears status (no connection, or the router is busy). */
    public final void clearStatus() {
        statusFlow.setValue(Boolean.FALSE);
    }

    /**
     * Replaces the value of linesFlow, which the constructor starts at StateDone.INSTANCE and
     * linesReader wraps.
     */
    public final void setUiState(ConnectState uiState) {
        W0_2 mutableStateFlow2 = this.linesFlow;
        mutableStateFlow2.getClass();
        mutableStateFlow2.j(null, uiState);
    }

    public static float computeTextSizeFactor(float textSize, float maxWidthPx) {
        PrompterSettings prompterSettings;
        prompterSettings = PrompterSettings.INSTANCE;
        // offset is getVerticalPosition2 / 226 times (textSize - maxWidthPx - 16). It is wrapped
        // in C1.e_2 and passed to Q5_2.i with 0 and 160, and the a field of the result is
        // returned. Example: position 113, textSize 300 and maxWidthPx 100 give 0.5 × 184 = 92.
        float offset = prompterSettings.getVerticalPosition2() / 226.0F * (textSize - maxWidthPx - 16);
        return ((C1.e_2) Q5_2.i(new C1.e_2(offset), new C1.e_2(0), new C1.e_2(160))).a;
    }
}
