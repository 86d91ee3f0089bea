/*
 * Builds the account-profile interface as Compose functions: a settings screen that waits for a
 * user record and general settings, a profile card with an avatar row and three editable rows,
 * bottom sheets for avatar source, birthday and gender, a nickname editor, and a reusable wheel
 * picker. Data flows down as plain arguments and back up through the callback objects each
 * function receives. Per-sheet choices live in x0.W_2 holders that are created once and read with
 * getValue. birthdayPickerSheet feeds three wheelPicker calls, and the avatar flows raise the
 * permission dialogs only while a boolean holder is true. Each method taking a composer either
 * ends by giving the scope from t() an object that captures its own arguments or, like screen,
 * delegates to one that does.
 */
package app.account.tasks;

import app.glasses.ComposableInvoker;

import app.compose.DispatchLambda;

import androidx.compose.foundation.layout.FillElement;

import cn.taltenex.mercury.account.AccountViewModel;
import cn.taltenex.mercury.account.model.UserInfo;
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest;

import app.ui.compose.F0_2;

import java.text.SimpleDateFormat;
import java.time.Year;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.misc.Q5_2;
import app.misc.U3_2;
import app.misc.V3_2;
import app.misc.X3_2;
import app.misc.c4_2;
import app.misc.ClosablePanelKt;
import app.misc.h5_2;

import app.misc2.Q2_2;
import cn.taltenex.mercury.R;

import u0.A1_2;
import u0.F1_2;
import u0.G1_2;
import u0.R0_2;
import u0.W0_2;
import u0.k1_2;
import u0.q1_2;
import u0.v1_2;

import x0.N0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members: the composables, three value readers and two shared date formats. No
 * instance fields are declared.
 */
public abstract class BirthdayPickerScreens {

    /**
     * Reads and writes birthdays as four-digit year, two-digit month and two-digit day joined by
     * slashes. birthdayPickerSheet parses the incoming birthday text with it.
     */
    public static final SimpleDateFormat BIRTHDAY_FORMAT;

    static {
        // Locale.US fixes the symbols the formatter uses, so the digits it reads and writes do not
        // depend on the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        // birthdayPickerSheet reads the parsed Date through a Calendar that is also in UTC. A text
        // with month 07 and day 04 therefore parses to midnight UTC and reads back as month index
        // 6 and day 4, with no zone offset shifting it into the previous day.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        BIRTHDAY_FORMAT = format;
    }

    /** The same format as BIRTHDAY_FORMAT, under the name the sheet-reset callbacks (StateSupplierLambda) read. */
    public static final SimpleDateFormat DATE_FORMAT = BIRTHDAY_FORMAT;

    /**
     * Draws model through J7.a_2.a. In this class, profileCard passes either the user's avatar
     * string or an int mipmap id. The modifier chain adds a 0.4 border in borderColor and applies
     * circleShape twice, once with the border and once through h5_2.a, so the outline and the
     * content share one outline shape. changed is never inspected here; it only travels into the
     * restart object.
     */
    public static final void avatarImage(Object model, x0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(model, "model");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1184149366);
        f1.Q_2 contentScale = f1.i_2.a;
        J0.l_2 modifier = J0.l_2.a;
        long borderColor = Q0.s_2.f;
        l0.d_2 circleShape = l0.e_2.a;
        // Most of the trailing arguments are null or zero. The 24632 flag word and the 2024 mask
        // are fixed constants and do not depend on changed.
        J7.a_2.a(model,
                h5_2.a(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.i(Q2_2.b(modifier,
                (float) 0.4, borderColor, circleShape), 1), 40), circleShape), null, contentScale, 0.0F, null, null, null,
                null, null, composerImpl, 24632, 0, 2024);
        // When t() yields a scope, its d field receives F5.d_2 holding model, changed and tag 7.
        // These are the same arguments this call received, so a repeated call draws the same model
        // again.
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new F5.d_2(model, changed, 7);
        }
    }

    /**
     * Shows two tappable rows and a bottom button. Tapping the first row only flips noticeVisible.
     * The notice's allow callback is the only one here built from both noticeVisible and
     * confirmVisible. onSelect reaches only the confirm dialog's allow action and the second row,
     * and onCancelRequest reaches only the bottom button.
     */
    public static final void avatarPickerSheet(me.a_2 onCancelRequest, Function1 onSelect, x0.m_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onCancelRequest, "onCancelRequest");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-153835815);
        int dirty;
        // Bits 0x0e of dirty belong to onCancelRequest and bits 0x70 to onSelect. When the caller
        // left a group at 0, h decides between 4 and 2, or between 32 and 16. Example: changed 0
        // with both h calls returning false gives 2 | 16 = 18.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.h(onCancelRequest) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x70) == 0 ? dirty | (composerImpl.h(onSelect) ? 32 : 16) : dirty;
        // The 0x5b mask keeps bits 0, 1, 3, 4 and 6, so the result equals 18 only when bits 1 and
        // 4 are set and the rest are clear. Example: dirty 18 gives 18 & 0x5b = 18, so with B()
        // true the body is skipped through P(). dirty 20 gives 16, so the whole sheet is laid out
        // again.
        if ((flags & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.V(-986646668);
            // Both flags start false. Each one is replaced and handed to e0 only when K() returns
            // the empty marker x0.l_2.a, so later passes reuse the same two holders and their
            // values.
            Object cachedNotice = composerImpl.K();
            x0.Q_2 empty = x0.l_2.a;
            x0.Q_2 policy = x0.Q_2.f;
            if (cachedNotice == empty) {
                cachedNotice = x0.d_2.N(Boolean.FALSE, policy);
                composerImpl.e0(cachedNotice);
            }
            x0.W_2 noticeVisible = (x0.W_2) cachedNotice;
            Object cachedConfirm = A.d_2.f(composerImpl, false, -986646599);
            if (cachedConfirm == empty) {
                cachedConfirm = x0.d_2.N(Boolean.FALSE, policy);
                composerImpl.e0(cachedConfirm);
            }
            x0.W_2 confirmVisible = (x0.W_2) cachedConfirm;
            composerImpl.p(false);
            composerImpl.V(-986646560);
            // The notice dialog is composed only while noticeVisible holds true. Its allow and
            // cancel callbacks are each built once, and the cancel one (I5.h_2, tag 8) receives
            // noticeVisible alone.
            if ((Boolean) noticeVisible.getValue()) {
                composerImpl.V(-986646472);
                Object cachedNoticeAllow = composerImpl.K();
                if (cachedNoticeAllow == empty) {
                    // ResetDialogState gets noticeVisible, confirmVisible and tag 0. It is the
                    // only object in this sheet that holds both flags, so it is the link by which
                    // the notice's allow choice can reach confirmVisible.
                    cachedNoticeAllow = new ResetDialogState(noticeVisible, confirmVisible, 0);
                    composerImpl.e0(cachedNoticeAllow);
                }
                me.a_2 onNoticeAllow = (me.a_2) cachedNoticeAllow;
                Object cachedNoticeCancel = A.d_2.f(composerImpl, false, -986646305);
                if (cachedNoticeCancel == empty) {
                    cachedNoticeCancel = new I5.h_2(noticeVisible, 8);
                    composerImpl.e0(cachedNoticeCancel);
                }
                me.a_2 onNoticeCancel = (me.a_2) cachedNoticeCancel;
                composerImpl.p(false);
                permissionNoticeDialog(onNoticeAllow, onNoticeCancel, composerImpl, 54);
            }
            composerImpl.p(false);
            composerImpl.V(-986646218);
            if ((Boolean) confirmVisible.getValue()) {
                composerImpl.V(-986646138);
                // selectChanged is 1 only when the onSelect group of flags equals 32. That happens
                // when h reported a change or the caller passed 32. With 16 the stored
                // ForwardValueAction is kept, unless K() still yields the empty marker.
                int selectChanged = (flags & 0x70) == 32 ? 1 : 0;
                Object cachedConfirmAllow = composerImpl.K();
                if (selectChanged != 0 || cachedConfirmAllow == empty) {
                    // ForwardValueAction gets tag 0, onSelect and confirmVisible. profileCard
                    // builds the same type with tag 0, avatarPicker and its permission flag, and
                    // genderPickerSheet uses tag 1 with onSaveRequest and genderState.
                    cachedConfirmAllow = new ForwardValueAction(0, onSelect, confirmVisible);
                    composerImpl.e0(cachedConfirmAllow);
                }
                me.a_2 onConfirmAllow = (me.a_2) cachedConfirmAllow;
                Object cachedConfirmCancel = A.d_2.f(composerImpl, false, -986646023);
                if (cachedConfirmCancel == empty) {
                    cachedConfirmCancel = new I5.h_2(confirmVisible, 9);
                    composerImpl.e0(cachedConfirmCancel);
                }
                me.a_2 onConfirmCancel = (me.a_2) cachedConfirmCancel;
                composerImpl.p(false);
                permissionConfirmDialog(onConfirmAllow, onConfirmCancel, composerImpl, 48);
            }
            composerImpl.p(false);
            J0.l_2 modifier = J0.l_2.a;
            // The sheet column paints a fixed ARGB constant behind itself and fills the width. The
            // padding values 24, 20 and 48 are applied through b_2.k and b_2.m.
            J0.o background = androidx.compose.foundation.a_2.b(modifier, Q0.J_2.d(4280098077L), Q0.J_2.a);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            J0.o columnModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.b_2.k(
                    background.j(fillMaxWidth), 24, 0.0F, 2), 0.0F, 20, 0.0F, 48, 5);
            f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
            int columnHash = composerImpl.P;
            x0.g0_2 columnLocals = composerImpl.m();
            J0.o columnMaterialized = J0.a_2.d(columnModifier, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;
            // The O check chooses between l(nodeFactory) and h0(). The x0.d_2.V calls then hand
            // columnPolicy, columnLocals and columnMaterialized to the h1.i_2 setters. This same
            // open sequence recurs for every layout node in the class, and each Y() here is
            // matched by a later p(true).
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            h1.h_2 setMeasurePolicy = h1.i_2.e;
            x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
            h1.h_2 setLocals = h1.i_2.d;
            x0.d_2.V(columnLocals, setLocals, composerImpl);
            h1.h_2 setHash = h1.i_2.f;
            // The hash setter runs U2.g_2.z only when O is true or K() no longer equals
            // columnHash. An unchanged hash therefore skips it.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnHash)) {
                U2.g_2.z(columnHash, composerImpl, columnHash, setHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            x0.d_2.V(columnMaterialized, setModifier, composerImpl);
            // Both option rows use rowHeight 66 with fillMaxWidth and place one label through a
            // policy from f0.o.e built with alignment center.
            float rowHeight = 66;
            J0.o firstRow = androidx.compose.foundation.layout.c_2.b(modifier, rowHeight).j(fillMaxWidth);
            composerImpl.V(-817527244);
            Object cachedFirstClick = composerImpl.K();
            if (cachedFirstClick == empty) {
                // The first row's click holds only noticeVisible, with tag 10. Tapping it
                // therefore cannot reach onSelect directly; the only path from this row to
                // onSelect runs through the two dialogs.
                cachedFirstClick = new I5.h_2(noticeVisible, 10);
                composerImpl.e0(cachedFirstClick);
            }
            me.a_2 onFirstClick = (me.a_2) cachedFirstClick;
            composerImpl.p(false);
            J0.o firstClickable = androidx.compose.foundation.a_2.f(firstRow, false, null, onFirstClick, 7);
            J0.g_2 center = J0.b_2.e;
            f1.L_2 firstBoxPolicy = f0.o.e(center, false);
            int firstHash = composerImpl.P;
            x0.g0_2 firstLocals = composerImpl.m();
            J0.o firstMaterialized = J0.a_2.d(firstClickable, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(firstBoxPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(firstLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), firstHash)) {
                U2.g_2.z(firstHash, composerImpl, firstHash, setHash);
            }
            x0.d_2.V(firstMaterialized, setModifier, composerImpl);
            // The labels come from string resources through X3_2.c. Both share textColor, size 16
            // from o9.j0_2.b and weight 400, built into a q1.L_2 with the same fixed mask
            // 16777208.
            String firstLabel = X3_2.c(composerImpl, R.string.avatar_take_photo);
            long firstFontSize = o9.j0_2.b(16);
            v1.k_2 firstWeight = new v1.k_2(400);
            long textColor = Q0.s_2.f;
            A1_2.b(firstLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new q1.L_2(textColor, firstFontSize, firstWeight, null, 0L, 0, 0L, null, 16777208), composerImpl, 0,
                    0, 65534);
            composerImpl.p(true);
            R0_2.d(null, (float) 0.5, Q0.J_2.c(452984831), composerImpl, 432, 1);
            J0.o secondRow = androidx.compose.foundation.layout.c_2.b(modifier, rowHeight).j(fillMaxWidth);
            composerImpl.V(-817526629);
            // This uses the same 32 test as the confirm action. The second row's ReadyStateAction
            // (tag 0) holds onSelect directly and is rebuilt whenever the caller's onSelect is
            // flagged as changed.
            int secondSelectChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object cachedSecondClick = composerImpl.K();
            if (secondSelectChanged != 0 || cachedSecondClick == empty) {
                cachedSecondClick = new ReadyStateAction(0, onSelect);
                composerImpl.e0(cachedSecondClick);
            }
            me.a_2 onSecondClick = (me.a_2) cachedSecondClick;
            composerImpl.p(false);
            J0.o secondClickable = androidx.compose.foundation.a_2.f(secondRow, false, null, onSecondClick, 7);
            f1.L_2 secondBoxPolicy = f0.o.e(center, false);
            int secondHash = composerImpl.P;
            x0.g0_2 secondLocals = composerImpl.m();
            J0.o secondMaterialized = J0.a_2.d(secondClickable, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(secondBoxPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(secondLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), secondHash)) {
                U2.g_2.z(secondHash, composerImpl, secondHash, setHash);
            }
            x0.d_2.V(secondMaterialized, setModifier, composerImpl);
            String secondLabel = X3_2.c(composerImpl, R.string.avatar_choose_from_album);
            long secondFontSize = o9.j0_2.b(16);
            v1.k_2 secondWeight = new v1.k_2(400);
            A1_2.b(secondLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new q1.L_2(textColor, secondFontSize, secondWeight, null, 0L, 0, 0L, null, 16777208), composerImpl,
                    0, 0, 65534);
            composerImpl.p(true);
            // The button gets height 44 through c_2.b and l0.e_2.a(22), exactly half that height.
            // Only onCancelRequest's bits (flags & 0xe) are merged into its fixed flag word,
            // matching onCancelRequest as the first argument.
            J0.o buttonModifier = androidx.compose.foundation.layout.c_2.b(fillMaxWidth, 44);
            l0.d_2 buttonShape = l0.e_2.a(22);
            app.ui.glasses.U_2 contentPadding = u0.v_2.a;
            R0_2.b(onCancelRequest, buttonModifier, false, buttonShape,
                    u0.v_2.a(Q0.J_2.d(4278255600L), 0L, 0L, 0L, composerImpl, 14), null, null, null, null,
                    AccountComposables.cancelButtonLabel, composerImpl, flags & 0xe | 0x30000030, 484);
            // This p(true) balances the sheet column's Y(). Each row was already balanced right
            // after its text.
            composerImpl.p(true);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // ComposableInvoker receives tag 13 and false along with both callbacks. It also gets
            // the original changed, not the computed flags, as do the other restart objects in
            // this class.
            scope.d = new ComposableInvoker(onCancelRequest, onSelect, changed, 13, false);
        }
    }

    /**
     * Lets the user pick a date on three wheels and hands the choice to onSaveRequest through the
     * save button; onCloseRequest only reaches the header icon. The starting selection comes from
     * birthday, parsed once. yearState, monthState and dayState then drive the wheels. The day
     * list is recomputed from year and month, so its length follows the chosen month.
     */
    public static final void birthdayPickerSheet(String birthday, me.a_2 onCloseRequest, Function1 onSaveRequest,
            x0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onSaveRequest, "onSaveRequest");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-288982706);
        int dirty;
        if ((changed & 0xe) == 0) {
            // There are three parameter groups: birthday at 0x0e through f, onCloseRequest at 0x70
            // and onSaveRequest at 0x380 through h. The 0x2db mask is the 0x5b pattern widened to
            // the third group, so 146 = 2 + 16 + 128 means all three groups hold their unchanged
            // values.
            dirty = (composerImpl.f(birthday) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(onCloseRequest) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(onSaveRequest) ? 256 : 128;
        }
        // The test is written the other way round from the other functions. The body runs when the
        // masked value differs from 146 or B() is false, and P() sits in the else branch.
        if ((dirty & 0x2db) != 146 || !composerImpl.B()) {
            // currentYear is read on every pass, but it only sets the upper end of the year list,
            // and that list is built once.
            int currentYear = Year.now().getValue();
            composerImpl.V(-1429154870);
            Object cachedCalendar = composerImpl.K();
            x0.Q_2 empty = x0.l_2.a;
            // The parse runs only when K() yields the empty marker. A null birthday, one for which
            // we.g_2.y returns true, a null Date or any exception all leave cachedCalendar null.
            // That null is itself handed to e0, so later passes take the stored value instead of
            // parsing again.
            if (cachedCalendar == empty) {
                if (birthday != null && !we.g_2.y(birthday)) {
                    Calendar parsed;
                    try {
                        // Field 5 is DAY_OF_MONTH, and getActualMaximum(5) gives the length of the
                        // parsed month. Example: text with month 03 and day 15 gives
                        // Calendar.MONTH 2 and day 15, and 15 stays below that month's maximum of
                        // 31.
                        Date date = BIRTHDAY_FORMAT.parse(birthday);
                        if (date != null) {
                            // The Calendar that reads the Date is also in UTC, matching
                            // BIRTHDAY_FORMAT. Without that, the fields read here could differ
                            // from the text that was parsed.
                            parsed = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            parsed.setTime(date);
                            int actualMaximum = parsed.getActualMaximum(5);
                            if (parsed.get(5) > actualMaximum) {
                                parsed.set(5, actualMaximum);
                            }
                        } else {
                            parsed = null;
                        }
                    } catch (Exception e) {
                        // An unparsable birthday falls back to the default selection
                        parsed = null;
                    }
                    cachedCalendar = parsed;
                } else {
                    cachedCalendar = null;
                }
                composerImpl.e0(cachedCalendar);
            }
            Calendar calendar = (Calendar) cachedCalendar;
            Object cachedYear = A.d_2.f(composerImpl, false, -1429154226);
            x0.Q_2 policy = x0.Q_2.f;
            if (cachedYear == empty) {
                // When nothing was parsed the fallbacks are year 2023, month 1 and day 1.
                // calendar.get(2) is zero-based, hence the +1 on month: a parsed March becomes 3,
                // which matches the 1..12 values in the month list.
                cachedYear = x0.d_2.N(calendar != null ? calendar.get(1) : 2023, policy);
                composerImpl.e0(cachedYear);
            }
            x0.W_2 yearState = (x0.W_2) cachedYear;
            Object cachedMonth = A.d_2.f(composerImpl, false, -1429154132);
            if (cachedMonth == empty) {
                cachedMonth = x0.d_2.N(calendar != null ? calendar.get(2) + 1 : 1, policy);
                composerImpl.e0(cachedMonth);
            }
            x0.W_2 monthState = (x0.W_2) cachedMonth;
            Object cachedDay = A.d_2.f(composerImpl, false, -1429154031);
            if (cachedDay == empty) {
                cachedDay = x0.d_2.N(calendar != null ? calendar.get(5) : 1, policy);
                composerImpl.e0(cachedDay);
            }
            x0.W_2 dayState = (x0.W_2) cachedDay;
            composerImpl.p(false);
            // yearKey and monthKey are read first and passed to x0.d_2.f together with
            // ClampDayCoroutine. That coroutine object holds all three holders, receives null as
            // its last argument, and is built only once.
            Integer yearKey = yearValue(yearState);
            Integer monthKey = monthValue(monthState);
            composerImpl.V(-1429153908);
            Object cachedClamp = composerImpl.K();
            if (cachedClamp == empty) {
                cachedClamp = new ClampDayCoroutine(yearState, monthState, dayState, null);
                composerImpl.e0(cachedClamp);
            }
            me.e_2 clampEffect = (me.e_2) cachedClamp;
            composerImpl.p(false);
            x0.d_2.f(yearKey, monthKey, clampEffect, composerImpl);
            composerImpl.V(-1429153619);
            // The single | makes both d() calls run on every pass, with no short-circuit, so each
            // value is always offered to the composer. The day list is rebuilt when either call
            // reports a change or nothing is stored yet.
            boolean dateChanged = composerImpl.d(((Number) yearState.getValue()).intValue())
                    | composerImpl.d(((Number) monthState.getValue()).intValue());
            Object cachedDays = composerImpl.K();
            if (dateChanged || cachedDays == empty) {
                // monthCalendar uses the default zone and is set to day 1 of the chosen month;
                // monthState minus 1 turns it back into the zero-based Calendar month.
                // getActualMaximum then gives the day count: year 2024 month 2 yields 29 entries,
                // 2023 month 2 yields 28, and month 4 yields 30.
                Calendar monthCalendar = Calendar.getInstance();
                monthCalendar.set(((Number) yearState.getValue()).intValue(),
                        ((Number) monthState.getValue()).intValue() - 1, 1);
                int actualMaximum = monthCalendar.getActualMaximum(5);
                te.f_2 dayRange = new te.h_2(1, actualMaximum, 1);
                ArrayList dayUnits = new ArrayList<>(ae.p_2.l(dayRange, 10));
                Iterator dayIterator = dayRange.iterator();
                // The loop walks the range 1..actualMaximum with step 1. Each value becomes a
                // DateUnit holding the number and a label made of the number plus a fixed suffix.
                // DateUnit.value stays the numeric key that the later index search compares
                // against the holders.
                while (((te.g_2) dayIterator).c) {
                    int value = ((ae.A_2) dayIterator).a();
                    dayUnits.add(new DateUnit(value, A.d_2.g(value, " \u65e5")));
                }
                composerImpl.e0(dayUnits);
                cachedDays = dayUnits;
            }
            List days = (List) cachedDays;
            Object cachedSync = A.d_2.f(composerImpl, false, -1429153322);
            if (cachedSync == empty) {
                // DayClampAction receives the same three holders with tag 0. It is passed to
                // x0.d_2.h only after the day list for the current year and month has been built.
                cachedSync = new DayClampAction(yearState, monthState, dayState, 0);
                composerImpl.e0(cachedSync);
            }
            me.a_2 syncAction = (me.a_2) cachedSync;
            composerImpl.p(false);
            x0.d_2.h(syncAction, composerImpl);
            composerImpl.V(-1429153018);
            Object cachedYears = composerImpl.K();
            // Years run from 1970 through currentYear inclusive, so the list has currentYear −
            // 1969 entries. It is built only once, so an open sheet keeps the upper bound it
            // started with.
            if (cachedYears == empty) {
                te.f_2 yearRange = new te.h_2(1970, currentYear, 1);
                ArrayList yearUnits = new ArrayList<>(ae.p_2.l(yearRange, 10));
                Iterator yearRangeIterator = yearRange.iterator();
                while (((te.g_2) yearRangeIterator).c) {
                    int value = ((ae.A_2) yearRangeIterator).a();
                    yearUnits.add(new DateUnit(value, A.d_2.g(value, " \u5e74")));
                }
                composerImpl.e0(yearUnits);
                cachedYears = yearUnits;
            }
            List years = (List) cachedYears;
            Object cachedMonths = A.d_2.f(composerImpl, false, -1429152938);
            if (cachedMonths == empty) {
                // Months are always the twelve values 1..12, built once, each with its own fixed
                // suffix in the label.
                te.f_2 monthRange = new te.h_2(1, 12, 1);
                ArrayList monthUnits = new ArrayList<>(ae.p_2.l(monthRange, 10));
                Iterator monthRangeIterator = monthRange.iterator();
                while (((te.g_2) monthRangeIterator).c) {
                    int value = ((ae.A_2) monthRangeIterator).a();
                    monthUnits.add(new DateUnit(value, A.d_2.g(value, " \u6708")));
                }
                composerImpl.e0(monthUnits);
                cachedMonths = monthUnits;
            }
            List months = (List) cachedMonths;
            composerImpl.p(false);
            J0.e_2 centerHorizontally = J0.b_2.n;
            f0.e_2 verticalArrangement = f0.k_2.e;
            J0.l_2 modifier = J0.l_2.a;
            f0.v_2 columnPolicy = f0.t_2.a(verticalArrangement, centerHorizontally, composerImpl, 54);
            int columnHash = composerImpl.P;
            x0.g0_2 columnLocals = composerImpl.m();
            J0.o columnMaterialized = J0.a_2.d(modifier, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            h1.h_2 setMeasurePolicy = h1.i_2.e;
            x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
            h1.h_2 setLocals = h1.i_2.d;
            x0.d_2.V(columnLocals, setLocals, composerImpl);
            h1.h_2 setHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnHash)) {
                U2.g_2.z(columnHash, composerImpl, columnHash, setHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            x0.d_2.V(columnMaterialized, setModifier, composerImpl);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The header box fills the width and gets top padding 29 through b_2.m. Its title is
            // placed at center in boxScope and the close icon at J0.b_2.f with a padding of 16.
            J0.o headerModifier = androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F, 29, 0.0F, 0.0F, 13);
            J0.g_2 topStart = J0.b_2.a;
            f1.L_2 headerPolicy = f0.o.e(topStart, false);
            int headerHash = composerImpl.P;
            x0.g0_2 headerLocals = composerImpl.m();
            J0.o headerMaterialized = J0.a_2.d(headerModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(headerPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(headerLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), headerHash)) {
                U2.g_2.z(headerHash, composerImpl, headerHash, setHash);
            }
            x0.d_2.V(headerMaterialized, setModifier, composerImpl);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            J0.g_2 center = J0.b_2.e;
            J0.o titleModifier = boxScope.a(modifier, center);
            String title = X3_2.c(composerImpl, R.string.birthday_picker_title);
            long titleSize = o9.j0_2.b(18);
            v1.k_2 titleWeight = v1.k_2.e;
            long titleColor = Q0.s_2.f;
            A1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new q1.L_2(titleColor, titleSize, titleWeight, null, 0L, 0, 0L, null, 16777208), composerImpl, 0,
                    0, 65532);
            // dirty >> 3 & 0xe moves onCloseRequest's bits from the 0x70 group into the first
            // group of R0_2.e's flag word, matching onCloseRequest as its first argument. Example:
            // 32 becomes 4 and 16 becomes 2.
            R0_2.e(onCloseRequest, androidx.compose.foundation.layout.b_2.m(boxScope.a(modifier, J0.b_2.f), 0.0F,
                    0.0F, 16, 0.0F, 11), false, null, null, AccountComposables.birthdayCloseIcon, composerImpl,
                    dirty >> 3 & 0xe | 0x30000);
            composerImpl.p(true);
            float pickerSize = 240;
            // The picker area receives c_2.b with pickerSize 240 and c_2.n with 350 on the shared
            // background constant. The wheel row below reuses pickerSize, and wheelPicker uses the
            // same 240 and 48, so the band, the row and the wheels stay in step only while these
            // numbers agree.
            J0.o pickerArea = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.layout.c_2.b(modifier, pickerSize), 350), Q0.J_2.d(4280098077L),
                    Q0.J_2.a);
            f1.L_2 pickerAreaPolicy = f0.o.e(center, false);
            int pickerAreaHash = composerImpl.P;
            x0.g0_2 pickerAreaLocals = composerImpl.m();
            J0.o pickerAreaMaterialized = J0.a_2.d(pickerArea, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(pickerAreaPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(pickerAreaLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), pickerAreaHash)) {
                U2.g_2.z(pickerAreaHash, composerImpl, pickerAreaHash, setHash);
            }
            x0.d_2.V(pickerAreaMaterialized, setModifier, composerImpl);
            float itemHeight = 48;
            // Highlight band behind the selected row of the three wheels
            f0.o.a(androidx.compose.foundation.a_2.b(boxScope.a(androidx.compose.foundation.layout.c_2.b(fillMaxWidth,
                    itemHeight), center), Q0.J_2.c(1714631475), l0.e_2.a(10)), composerImpl, 0);
            // The wheel row gets pickerSize through both c_2.n and c_2.b and uses the f0.k_2.g
            // arrangement. Each of its three child boxes gets f0.a0_2.a(modifier) and holds one
            // wheelPicker call.
            J0.o rowModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.n(
                    modifier, pickerSize), pickerSize);
            J0.f_2 centerVertically = J0.b_2.k;
            app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.g, centerVertically, composerImpl, 54);
            int rowHash = composerImpl.P;
            x0.g0_2 rowLocals = composerImpl.m();
            J0.o rowMaterialized = J0.a_2.d(rowModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(rowLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowHash)) {
                U2.g_2.z(rowHash, composerImpl, rowHash, setHash);
            }
            x0.d_2.V(rowMaterialized, setModifier, composerImpl);
            J0.o yearColumn = f0.a0_2.a(modifier);
            f1.L_2 yearPolicy = f0.o.e(topStart, false);
            int yearHash = composerImpl.P;
            x0.g0_2 yearLocals = composerImpl.m();
            J0.o yearMaterialized = J0.a_2.d(yearColumn, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(yearPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(yearLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), yearHash)) {
                U2.g_2.z(yearHash, composerImpl, yearHash, setHash);
            }
            x0.d_2.V(yearMaterialized, setModifier, composerImpl);
            // A linear search finds the first entry whose value equals yearState; yearIndex ends
            // at -1 when no entry matches. dayIndex is also set to -1 on each turn, so it starts
            // at -1 for the day search later. A stored year before 1970, for example, matches
            // nothing and reaches Q5_2.g as -1 with bounds 0 and years.size() − 1.
            Iterator yearIterator = years.iterator();
            int yearIndex = 0;
            int dayIndex;
            while (true) {
                boolean hasNext = yearIterator.hasNext();
                dayIndex = -1;
                if (!hasNext) {
                    yearIndex = -1;
                    break;
                }
                if (((DateUnit) yearIterator.next()).value == ((Number) yearState.getValue()).intValue()) {
                    break;
                }
                yearIndex++;
            }
            int clampedYearIndex = Q5_2.g(yearIndex, 0, years.size() - 1);
            composerImpl.V(1309240652);
            Object cachedYearSelect = composerImpl.K();
            if (cachedYearSelect == empty) {
                // The year callback I5.g_2 holds only yearState, with tag 13. Month and day use
                // tags 14 and 15 with their own holders, and each callback is built once.
                cachedYearSelect = new I5.g_2(yearState, 13);
                composerImpl.e0(cachedYearSelect);
            }
            Function1 onYearSelected = (Function1) cachedYearSelect;
            composerImpl.p(false);
            wheelPicker(years, clampedYearIndex, onYearSelected, composerImpl, 392);
            composerImpl.p(true);
            J0.o monthColumn = f0.a0_2.a(modifier);
            f1.L_2 monthPolicy = f0.o.e(topStart, false);
            int monthHash = composerImpl.P;
            x0.g0_2 monthLocals = composerImpl.m();
            J0.o monthMaterialized = J0.a_2.d(monthColumn, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n monthNodeFactory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(monthNodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(monthPolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(monthLocals, h1.i_2.d, composerImpl);
            h1.h_2 monthSetHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), monthHash)) {
                U2.g_2.z(monthHash, composerImpl, monthHash, monthSetHash);
            }
            x0.d_2.V(monthMaterialized, h1.i_2.c, composerImpl);
            Iterator monthIterator = months.iterator();
            int monthIndex = 0;
            while (true) {
                if (!monthIterator.hasNext()) {
                    monthIndex = -1;
                    break;
                }
                if (((DateUnit) monthIterator.next()).value == ((Number) monthState.getValue()).intValue()) {
                    break;
                }
                monthIndex++;
            }
            int clampedMonthIndex = Q5_2.g(monthIndex, 0, months.size() - 1);
            composerImpl.V(1309241026);
            Object cachedMonthSelect = composerImpl.K();
            if (cachedMonthSelect == empty) {
                cachedMonthSelect = new I5.g_2(monthState, 14);
                composerImpl.e0(cachedMonthSelect);
            }
            Function1 onMonthSelected = (Function1) cachedMonthSelect;
            composerImpl.p(false);
            wheelPicker(months, clampedMonthIndex, onMonthSelected, composerImpl, 392);
            composerImpl.p(true);
            J0.o dayColumn = f0.a0_2.a(modifier);
            f1.L_2 dayPolicy = f0.o.e(topStart, false);
            int dayHash = composerImpl.P;
            x0.g0_2 dayLocals = composerImpl.m();
            J0.o dayMaterialized = J0.a_2.d(dayColumn, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n dayNodeFactory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(dayNodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(dayPolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(dayLocals, h1.i_2.d, composerImpl);
            h1.h_2 daySetHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), dayHash)) {
                U2.g_2.z(dayHash, composerImpl, dayHash, daySetHash);
            }
            x0.d_2.V(dayMaterialized, h1.i_2.c, composerImpl);
            int position = 0;
            // The day search compares each entry with dayValue(dayState). If the day holder
            // exceeds the current list, for example 31 after switching to a 30-day month, nothing
            // matches and dayIndex stays -1 before Q5_2.g with bounds 0 and days.size() − 1.
            for (DateUnit unit : (List<DateUnit>) days) {
                if (unit.value == dayValue(dayState)) {
                    dayIndex = position;
                    break;
                }
                position++;
            }
            int clampedDayIndex = Q5_2.g(dayIndex, 0, days.size() - 1);
            composerImpl.V(1309241393);
            Object cachedDaySelect = composerImpl.K();
            if (cachedDaySelect == empty) {
                cachedDaySelect = new I5.g_2(dayState, 15);
                composerImpl.e0(cachedDaySelect);
            }
            Function1 onDaySelected = (Function1) cachedDaySelect;
            composerImpl.p(false);
            wheelPicker(days, clampedDayIndex, onDaySelected, composerImpl, 392);
            // These three p(true) calls balance, in order, the day column, the wheel row and the
            // picker area. The header was balanced earlier, and the outer column is balanced after
            // the save button.
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.V(-1717950486);
            // G1.c_2 receives onSaveRequest and the three holders, not their current numbers, with
            // tag 3. It can therefore stay the same object while the selection changes, and it is
            // rebuilt only when onSaveRequest's group equals 256.
            int saveChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedSave = composerImpl.K();
            if (saveChanged != 0 || cachedSave == empty) {
                composerImpl.e0(cachedSave = new G1.c_2(onSaveRequest, yearState, monthState, dayState, 3));
            }
            me.a_2 onSave = (me.a_2) cachedSave;
            composerImpl.p(false);
            float horizontalPadding = 24;
            // The save button uses horizontalPadding 24 on both sides, 20 as the second value and
            // itemHeight 48 as the fourth through b_2.l. It stays enabled because false goes to
            // its fourth argument.
            p5.PrimaryButtonKt.render(onSave, androidx.compose.foundation.layout.b_2.l(modifier, horizontalPadding, 20, horizontalPadding,
                    itemHeight), X3_2.c(composerImpl, R.string.profile_save), false, false, null, composerImpl, 0, 56);
            composerImpl.p(true);
        } else {
            composerImpl.P();
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // F0.a_2 with tag 12 carries the raw birthday string and both callbacks.
            // genderPickerSheet uses the same class with tag 13.
            scope.d = new F0.a_2(birthday, onCloseRequest, onSaveRequest, changed, 12);
        }
    }

    /**
     * yearValue, monthValue and dayValue all unbox the holder through Number.intValue, so the
     * holder may carry any Number subtype. They differ only in name.
     */
    public static final int yearValue(x0.W_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final int monthValue(x0.W_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final int dayValue(x0.W_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Shows a sheet with a title, a close icon, three gender options and a save button.
     * genderState is seeded from gender and handed both to the option callback (I5.g_2, tag 16)
     * and to the save action (ForwardValueAction, tag 1). That shared holder is how a choice made
     * in genderOptions can reach onSaveRequest.
     */
    public static final void genderPickerSheet(Integer gender, me.a_2 onCloseRequest, Function1 onSaveRequest,
            x0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onSaveRequest, "onSaveRequest");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1110592177);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(gender) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.h(onCloseRequest) ? 32 : 16;
        }
        int flags = (changed & 0x380) == 0 ? dirty | (composerImpl.h(onSaveRequest) ? 256 : 128) : dirty;
        if ((flags & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.V(38528842);
            Object cachedGender = composerImpl.K();
            x0.Q_2 empty = x0.l_2.a;
            if (cachedGender == empty) {
                // The holder is seeded only when K() yields the empty marker. A later, different
                // gender argument therefore does not reseed it.
                cachedGender = x0.d_2.N(gender, x0.Q_2.f);
                composerImpl.e0(cachedGender);
            }
            x0.W_2 genderState = (x0.W_2) cachedGender;
            composerImpl.p(false);
            J0.e_2 centerHorizontally = J0.b_2.n;
            J0.l_2 modifier = J0.l_2.a;
            J0.o background = androidx.compose.foundation.a_2.b(modifier, Q0.J_2.d(4280098077L), Q0.J_2.a);
            f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, centerHorizontally, composerImpl, 48);
            int columnHash = composerImpl.P;
            x0.g0_2 columnLocals = composerImpl.m();
            J0.o columnMaterialized = J0.a_2.d(background, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            h1.h_2 setMeasurePolicy = h1.i_2.e;
            x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
            h1.h_2 setLocals = h1.i_2.d;
            x0.d_2.V(columnLocals, setLocals, composerImpl);
            h1.h_2 setHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnHash)) {
                U2.g_2.z(columnHash, composerImpl, columnHash, setHash);
            }
            h1.h_2 setModifier = h1.i_2.c;
            x0.d_2.V(columnMaterialized, setModifier, composerImpl);
            J0.o headerModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.a,
                    0.0F, 29, 0.0F, 0.0F, 13);
            f1.L_2 headerPolicy = f0.o.e(J0.b_2.a, false);
            int headerHash = composerImpl.P;
            x0.g0_2 headerLocals = composerImpl.m();
            J0.o headerMaterialized = J0.a_2.d(headerModifier, composerImpl);
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(headerPolicy, setMeasurePolicy, composerImpl);
            x0.d_2.V(headerLocals, setLocals, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), headerHash)) {
                U2.g_2.z(headerHash, composerImpl, headerHash, setHash);
            }
            x0.d_2.V(headerMaterialized, setModifier, composerImpl);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            J0.o titleModifier = boxScope.a(modifier, J0.b_2.e);
            String title = X3_2.c(composerImpl, R.string.gender_picker_title);
            long titleSize = o9.j0_2.b(18);
            v1.k_2 titleWeight = v1.k_2.e;
            long titleColor = Q0.s_2.f;
            A1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new q1.L_2(titleColor, titleSize, titleWeight, null, 0L, 0, 0L, null, 16777208), composerImpl, 0,
                    0, 65532);
            J0.o closeModifier = boxScope.a(modifier, J0.b_2.f);
            float edgePadding = 16;
            // flags >> 3 & 0xe moves onCloseRequest's bits into R0_2.e's first group. Example: 16
            // becomes 2.
            R0_2.e(onCloseRequest, androidx.compose.foundation.layout.b_2.m(closeModifier, 0.0F, 0.0F, edgePadding,
                    0.0F, 11), false, null, null, AccountComposables.genderCloseIcon, composerImpl,
                    flags >> 3 & 0xe | 0x30000);
            composerImpl.p(true);
            float horizontalPadding = 24;
            J0.o optionsModifier = androidx.compose.foundation.layout.b_2.m(modifier, horizontalPadding, 21,
                    horizontalPadding, 0.0F, 8);
            composerImpl.V(928057138);
            Object cachedSelect = composerImpl.K();
            if (cachedSelect == empty) {
                cachedSelect = new I5.g_2(genderState, 16);
                composerImpl.e0(cachedSelect);
            }
            Function1 onGenderSelected = (Function1) cachedSelect;
            composerImpl.p(false);
            // genderOptions receives the original gender argument, not genderState. flags << 3 &
            // 0x70 moves gender's bits into genderOptions' second group (4 becomes 32), and 0x180
            // sets both the 256 and 128 bits of its callback group. The final 0 leaves its
            // defaults mask empty.
            genderOptions(optionsModifier, gender, onGenderSelected, composerImpl, flags << 3 & 0x70 | 0x180, 0);
            composerImpl.V(928057231);
            // The save action is rebuilt only when onSaveRequest's group equals 256. Otherwise the
            // stored ForwardValueAction, which already holds genderState, is reused.
            int saveChanged = (flags & 0x380) == 256 ? 1 : 0;
            Object cachedSave = composerImpl.K();
            if (saveChanged != 0 || cachedSave == empty) {
                cachedSave = new ForwardValueAction(1, onSaveRequest, genderState);
                composerImpl.e0(cachedSave);
            }
            me.a_2 onSave = (me.a_2) cachedSave;
            composerImpl.p(false);
            p5.PrimaryButtonKt.render(onSave, androidx.compose.foundation.layout.b_2.l(modifier, horizontalPadding, edgePadding,
                    horizontalPadding, 48), X3_2.c(composerImpl, R.string.profile_save), false, false, null, composerImpl, 0, 56);
            composerImpl.p(true);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new F0.a_2(gender, onCloseRequest, onSaveRequest, changed, 13);
        }
    }

    /**
     * Builds a dialog through R0_2.a with onCancel as its first argument. Two content lambdas come
     * from F0.d_2.b: ScreenContentLambda tag 0 wraps onAllow and tag 1 wraps onCancel. The title
     * and text are AccountComposables.noticeTitle and noticeText on a fixed container color, with
     * properties from G1.y_2(false, 15).
     */
    public static final void permissionNoticeDialog(me.a_2 onAllow, me.a_2 onCancel, x0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onAllow, "onAllow");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(159667652);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(onAllow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x70) == 0 ? dirty | (composerImpl.h(onCancel) ? 32 : 16) : dirty;
        if ((flags & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            G1.y_2 properties = new G1.y_2(false, 15);
            long containerColor = Q0.J_2.d(4280098077L);
            // flags >> 3 & 0xe moves onCancel's bits into R0_2.a's first group, matching onCancel
            // as its first argument; the rest of the flag word is the fixed 0x61b0c30. Example: 32
            // becomes 4.
            R0_2.a(onCancel, F0.d_2.b(543491084, new ScreenContentLambda(onAllow, 0), composerImpl), null,
                    F0.d_2.b(-404560882, new ScreenContentLambda(onCancel, 1), composerImpl), null,
                    AccountComposables.noticeTitle, AccountComposables.noticeText, null, containerColor, 0L, 0L, 0L,
                    0.0F, properties, composerImpl, flags >> 3 & 0xe | 0x61b0c30, 3072);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // VerifyCodeLambda tag 0 marks this dialog; permissionConfirmDialog uses tag 1 of the
            // same class.
            scope.d = new VerifyCodeLambda(onAllow, onCancel, changed, 0);
        }
    }

    /**
     * Reads viewModel.userFlow and viewModel.generalSettings through c4_2.c and returns early
     * while either value is null. Once both exist, it creates the holders for title, page, back
     * action, back-pressed and back-enabled plus a coroutine scope. It then hands them to a.a_2.a
     * and to screenScaffold, whose body AccountScreenBody receives every holder.
     */
    public static final void accountSettingsScreen(AccountViewModel viewModel, account.security.ui.BackStackPop onNavigateBack,
            x0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-1688139967);
        // userInfoRef and settingsRef are ne.w_2 boxes filled only after their null checks.
        // AccountScreenBody receives the boxes, not the values.
        ne.w_2 userInfoRef = new ne.w_2();
        UserInfo userInfo = (UserInfo) c4_2.c(viewModel.userFlow, composerImpl).getValue();
        // A null user ends the call at once: no holder is created and nothing is laid out. The
        // restart object uses tag 2, distinct from the settings exit (tag 1) and the normal end
        // (tag 0).
        if (userInfo == null) {
            x0.k0_2 scope = composerImpl.t();
            if (scope != null) {
                scope.d = new AccountScreenRestart(viewModel, onNavigateBack, changed, 2);
            }
            return;
        }
        userInfoRef.a = userInfo;
        composerImpl.V(1832121489);
        Object cachedTitle = composerImpl.K();
        x0.Q_2 empty = x0.l_2.a;
        x0.Q_2 policy = x0.Q_2.f;
        if (cachedTitle == empty) {
            // titleState starts as an empty string, pageState as DefaultVariant.DEFAULT and
            // backActionState as the onNavigateBack of the first pass. Each is created only when
            // K() yields the empty marker, so a later onNavigateBack argument does not replace the
            // stored one.
            cachedTitle = x0.d_2.N("", policy);
            composerImpl.e0(cachedTitle);
        }
        x0.W_2 titleState = (x0.W_2) cachedTitle;
        Object cachedPage = A.d_2.f(composerImpl, false, 1832121546);
        if (cachedPage == empty) {
            cachedPage = x0.d_2.N(DefaultVariant.DEFAULT, policy);
            composerImpl.e0(cachedPage);
        }
        x0.W_2 pageState = (x0.W_2) cachedPage;
        Object cachedBackAction = A.d_2.f(composerImpl, false, 1832121643);
        if (cachedBackAction == empty) {
            cachedBackAction = x0.d_2.N(onNavigateBack, policy);
            composerImpl.e0(cachedBackAction);
        }
        x0.W_2 backActionState = (x0.W_2) cachedBackAction;
        composerImpl.p(false);
        // h.e_2.a may return null; then backDispatcher is null and BindActionLambda receives null
        // for it.
        androidx.activity.OnBackPressedDispatcherOwner dispatcherOwner = h.e_2.a(composerImpl);
        androidx.activity.OnBackPressedDispatcher backDispatcher = dispatcherOwner != null ? dispatcherOwner.getOnBackPressedDispatcher() : null;
        composerImpl.V(1832121818);
        Object cachedBackPressed = composerImpl.K();
        if (cachedBackPressed == empty) {
            cachedBackPressed = x0.d_2.N(Boolean.FALSE, policy);
            composerImpl.e0(cachedBackPressed);
        }
        x0.W_2 backPressedState = (x0.W_2) cachedBackPressed;
        composerImpl.p(false);
        // The scope from x0.d_2.A is created once and stored inside an x0.w_2 wrapper, from which
        // its field a is read back. wheelPicker repeats this pattern.
        Object cachedScope = composerImpl.K();
        if (cachedScope == empty) {
            De.c_2 createdScope = x0.d_2.A(composerImpl);
            x0.w_2 scopeHolder = new x0.w_2(createdScope);
            composerImpl.e0(scopeHolder);
            cachedScope = scopeHolder;
        }
        De.c_2 coroutineScope = ((x0.w_2) cachedScope).a;
        composerImpl.V(1832121929);
        Object cachedBackEnabled = composerImpl.K();
        if (cachedBackEnabled == empty) {
            cachedBackEnabled = x0.d_2.N(Boolean.TRUE, policy);
            composerImpl.e0(cachedBackEnabled);
        }
        N0_2 backEnabledState = (x0.W_2) cachedBackEnabled;
        composerImpl.p(false);
        ne.w_2 settingsRef = new ne.w_2();
        GeneralSettingsRequest.GeneralSettings settings = (GeneralSettingsRequest.GeneralSettings) c4_2.c(
                viewModel.generalSettings, composerImpl).getValue();
        // The settings check comes after the holders and the scope exist, so a null settings value
        // returns with them already in place. Tag 1 marks this exit.
        if (settings == null) {
            x0.k0_2 scope = composerImpl.t();
            if (scope != null) {
                scope.d = new AccountScreenRestart(viewModel, onNavigateBack, changed, 1);
            }
            return;
        }
        settingsRef.a = settings;
        // backEnabledState starts true. Its current value goes to a.a_2.a together with
        // BindActionLambda (tag 3), which holds the scope, pageState, the same backEnabledState,
        // the dispatcher and backPressedState.
        a.a_2.a((Boolean) backEnabledState.getValue(), new app.account.ui.BindActionLambda(coroutineScope, pageState, backEnabledState,
                backDispatcher, backPressedState, 3), composerImpl, 0, 0);
        // The title and back action come from the holders' current values, so code that writes
        // titleState or backActionState changes what the scaffold receives. AccountScreenBody gets
        // onNavigateBack, every holder, both boxes, the view model and the scope.
        screenScaffold((String) titleState.getValue(), Q0.s_2.b, (me.a_2) backActionState.getValue(),
                F0.d_2.b(881460537, new AccountScreenBody(onNavigateBack, pageState, titleState, backActionState,
                        userInfoRef, settingsRef, viewModel, coroutineScope), composerImpl), composerImpl, 3120, 0);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AccountScreenRestart(viewModel, onNavigateBack, changed, 0);
        }
    }

    public static final void accountSettingsRoute(AccountViewModel viewModel, account.security.ui.BackStackPop onNavigateBack,
            x0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(245788652);
        // Only the 0x70 group of changed, which belongs to onNavigateBack, is passed on, with 8
        // OR'd in.
        accountSettingsScreen(viewModel, onNavigateBack, composerImpl, changed & 0x70 | 8);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new AccountScreenRestart(viewModel, onNavigateBack, changed, 3);
        }
    }

    /**
     * Same shape as permissionNoticeDialog, but it uses ScreenContentLambda tags 2 and 3 and
     * AccountComposables.confirmTitle and confirmText. Its restart object is VerifyCodeLambda with
     * tag 1.
     */
    public static final void permissionConfirmDialog(me.a_2 onAllow, me.a_2 onCancel, x0.m_2 composer,
            int changed) {
        Intrinsics.checkNotNullParameter(onAllow, "onAllow");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(2073784184);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(onAllow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flags = (changed & 0x70) == 0 ? dirty | (composerImpl.h(onCancel) ? 32 : 16) : dirty;
        if ((flags & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            G1.y_2 properties = new G1.y_2(false, 15);
            long containerColor = Q0.J_2.d(4280098077L);
            // The same flags >> 3 & 0xe shift places onCancel's bits first, because onCancel is
            // again R0_2.a's first argument.
            R0_2.a(onCancel, F0.d_2.b(-1436646976, new ScreenContentLambda(onAllow, 2), composerImpl), null,
                    F0.d_2.b(-2143243582, new ScreenContentLambda(onCancel, 3), composerImpl), null,
                    AccountComposables.confirmTitle, AccountComposables.confirmText, null, containerColor, 0L, 0L, 0L,
                    0.0F, properties, composerImpl, flags >> 3 & 0xe | 0x61b0c30, 3072);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new VerifyCodeLambda(onAllow, onCancel, changed, 1);
        }
    }

    /**
     * Lists MALE, UNSPECIFIED and FEMALE through te.d_2.b. selectionState is seeded from the
     * selected gender, and onGenderSelected is passed into the item content.
     */
    public static final void genderOptions(J0.o modifier, Integer selectedGender, Function1 onGenderSelected,
            x0.m_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onGenderSelected, "onGenderSelected");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-113304865);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means selectedGender was omitted. dirty then gets 0x30 without any
        // check, and gender is forced to null once the body runs.
        int genderDefault = defaults & 2;
        Integer gender;
        if (genderDefault != 0) {
            dirty |= 0x30;
            gender = selectedGender;
        } else if ((changed & 0x70) == 0) {
            gender = selectedGender;
            dirty |= composerImpl.f(selectedGender) ? 32 : 16;
        } else {
            gender = selectedGender;
        }
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.h(onGenderSelected) ? 256 : 128) : dirty) & 0x2db) == 146
                && composerImpl.B()) {
            composerImpl.P();
        } else {
            // The null is applied only on the path that lays out the body. On the P() path gender
            // keeps the argument.
            if (genderDefault != 0) {
                gender = null;
            }
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            J0.o columnModifier = modifier.j(fillMaxWidth);
            f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
            int columnHash = composerImpl.P;
            x0.g0_2 columnLocals = composerImpl.m();
            J0.o columnMaterialized = J0.a_2.d(columnModifier, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(columnPolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(columnLocals, h1.i_2.d, composerImpl);
            h1.h_2 setHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnHash)) {
                U2.g_2.z(columnHash, composerImpl, columnHash, setHash);
            }
            x0.d_2.V(columnMaterialized, h1.i_2.c, composerImpl);
            composerImpl.V(804985767);
            // selectionState is seeded from gender only when K() yields the empty marker, so later
            // gender arguments do not change the highlighted choice held there.
            Object cachedSelection = composerImpl.K();
            if (cachedSelection == x0.l_2.a) {
                cachedSelection = x0.d_2.N(gender, x0.Q_2.f);
                composerImpl.e0(cachedSelection);
            }
            x0.W_2 selectionState = (x0.W_2) cachedSelection;
            composerImpl.p(false);
            // The option order MALE, UNSPECIFIED, FEMALE is fixed here and passed with
            // onGenderSelected and selectionState into ActionLambda tag 20, which te.d_2.b
            // receives as its content. f0.k_2.g is its arrangement argument.
            List options = ae.o.g(new app.account2.GenderRes[]{app.account2.GenderResources.MALE, app.account2.GenderResources.UNSPECIFIED, app.account2.GenderResources.FEMALE});
            te.d_2.b(fillMaxWidth, null, null, false, f0.k_2.g, null, null, false,
                    new app.apps.ActionLambda(options, onGenderSelected, selectionState, 20), composerImpl, 24582, 238);
            composerImpl.p(true);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // F1.l_2 receives the possibly nulled gender together with the original defaults mask.
            // A rerun with bit 2 set therefore still forces null.
            scope.d = new F1.l_2(modifier, gender, onGenderSelected, changed, defaults);
        }
    }

    /**
     * Draws a clickable card row with a title, a subtitle in a fixed lighter color and a trailing
     * arrow icon. Bit 1 of defaults replaces modifier with the plain J0.l_2.a, and bit 4 replaces
     * subtitle with an empty string; title must be non-null.
     */
    public static final void settingItem(J0.o modifier, String title, String subtitle, me.a_2 onClick,
            x0.m_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1841898602);
        int modifierDefault = defaults & 1;
        int dirty;
        J0.o itemModifier;
        if (modifierDefault != 0) {
            // An omitted modifier sets both bits of its group (changed | 6) without calling f.
            dirty = changed | 6;
            itemModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            itemModifier = modifier;
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            itemModifier = modifier;
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        String itemSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            itemSubtitle = subtitle;
        } else if ((changed & 0x380) == 0) {
            itemSubtitle = subtitle;
            dirty |= composerImpl.f(subtitle) ? 256 : 128;
        } else {
            itemSubtitle = subtitle;
        }
        int flags = (changed & 0x1c00) == 0 ? dirty | (composerImpl.h(onClick) ? 2048 : 1024) : dirty;
        // 0x16db extends the mask to four groups, so 1170 = 2 + 16 + 128 + 1024 means all four
        // parameters hold their unchanged values.
        if ((flags & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            J0.l_2 baseModifier = J0.l_2.a;
            if (modifierDefault != 0) {
                itemModifier = baseModifier;
            }
            if (subtitleDefault != 0) {
                itemSubtitle = "";
            }
            float cornerRadius = 16;
            // The card is shaped through h5_2.a with l0.e_2.a(16) and filled with
            // R.color.card_color, read through U3_2.a on each pass.
            J0.o background = androidx.compose.foundation.a_2.b(h5_2.a(itemModifier, l0.e_2.a(cornerRadius)),
                    U3_2.a(composerImpl, R.color.card_color), Q0.J_2.a);
            composerImpl.V(-1450306450);
            Object cachedInteraction = composerImpl.K();
            x0.Q_2 empty = x0.l_2.a;
            if (cachedInteraction == empty) {
                cachedInteraction = new e0.j_2();
                composerImpl.e0(cachedInteraction);
            }
            e0.j_2 interactionSource = (e0.j_2) cachedInteraction;
            composerImpl.p(false);
            a0.a0_2 indication = (a0.a0_2) composerImpl.k(androidx.compose.foundation.e_2.a);
            composerImpl.V(-1450306350);
            // The click wrapper I5.o (tag 4) holds onClick. It is rebuilt when onClick's group
            // equals 2048, and the interaction source e0.j_2 is created only once.
            int clickChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object cachedClick = composerImpl.K();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new I5.o(onClick, 4);
                composerImpl.e0(cachedClick);
            }
            me.a_2 clickAction = (me.a_2) cachedClick;
            composerImpl.p(false);
            J0.o rowModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.a_2.e(background,
                    interactionSource, indication, false, null, clickAction, 28).j(
                    androidx.compose.foundation.layout.c_2.a), 62, 0.0F, 2);
            J0.f_2 centerVertically = J0.b_2.k;
            app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.a, centerVertically, composerImpl, 48);
            int rowHash = composerImpl.P;
            x0.g0_2 rowLocals = composerImpl.m();
            J0.o rowMaterialized = J0.a_2.d(rowModifier, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(rowPolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(rowLocals, h1.i_2.d, composerImpl);
            h1.h_2 setHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowHash)) {
                U2.g_2.z(rowHash, composerImpl, rowHash, setHash);
            }
            x0.d_2.V(rowMaterialized, h1.i_2.c, composerImpl);
            f0.b0_2 rowScope = f0.b0_2.a;
            // iconSize 20 is also the first padding value given to the title, and cornerRadius 16
            // the first given to the subtitle. Changing either constant also moves the text.
            J0.o titleWidth = androidx.compose.foundation.layout.c_2.m(baseModifier, 0.0F, 100, 0.0F, 11);
            float iconSize = 20;
            J0.o titleModifier = androidx.compose.foundation.layout.b_2.m(titleWidth, iconSize, 0.0F, 0.0F, 0.0F, 14);
            long titleSize = o9.j0_2.b(16);
            // flags >> 3 & 0xe moves the title's 0x70 group into A1_2.b's first group: 32 becomes
            // 4.
            A1_2.b(title, titleModifier, Q0.s_2.f, titleSize, null, new v1.k_2(500), null, 0L, null, null, 0L, 2,
                    false, 2, 0, null, null, composerImpl, flags >> 3 & 0xe | 0x30db0, 3120, 120784);
            J0.o subtitleModifier = androidx.compose.foundation.layout.b_2.m(f0.a0_2.a(baseModifier), cornerRadius,
                    0.0F, 0.0F, 0.0F, 14);
            long subtitleSize = o9.j0_2.b(16);
            long subtitleLineHeight = o9.j0_2.b(16);
            // flags >> 6 & 0xe moves the subtitle's 0x380 group into the first group: 256 becomes
            // 4. The subtitle passes 1 where the title passes 2 in the same argument position.
            A1_2.b(itemSubtitle, subtitleModifier, Q0.J_2.d(2583691263L), subtitleSize, null, new v1.k_2(400), null,
                    0L, null, new B1.i_2(6), subtitleLineHeight, 2, false, 1, 0, null, null, composerImpl,
                    flags >> 6 & 0xe | 0x30d80, 3126, 119248);
            U0.c_2 arrowPainter = V3_2.c(R.drawable.arrow_painter, composerImpl, 0);
            long arrowTint = Q0.J_2.d(2583691263L);
            u0.V_2.a(arrowPainter, null, rowScope.b(androidx.compose.foundation.layout.b_2.i(
                    androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.b_2.m(baseModifier,
                    0.0F, 0.0F, 8, 0.0F, 11), iconSize), 3)), arrowTint, composerImpl, 3128, 0);
            composerImpl.p(true);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // G1.o receives itemModifier and itemSubtitle after any default substitution, along
            // with the original changed and defaults.
            scope.d = new G1.o(itemModifier, title, itemSubtitle, onClick, changed, defaults);
        }
    }

    /** screenScaffold under the name its callers (AppPickerUi.AppList, OtpScreens) use. */
    public static final void screen(String title, long containerColor, me.a_2 onNaviBackClicked,
            F0.c_2 content, x0.m_2 composer, int changed, int defaults) {
        // Every argument passes through unchanged, changed and defaults included, so callers of
        // screen use screenScaffold's bit layout.
        screenScaffold(title, containerColor, onNaviBackClicked, content, composer, changed, defaults);
    }

    /**
     * Lays out W0_2.a with TopBarSlot (title, containerColor, onNaviBackClicked) as its top
     * content and content as the body, using containerColor for both. Bit 2 of defaults marks
     * containerColor as omitted, and the body then replaces it with R.color.background_color.
     */
    public static final void screenScaffold(String title, long containerColor, me.a_2 onNaviBackClicked,
            F0.c_2 content, x0.m_2 composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onNaviBackClicked, "onNaviBackClicked");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1278199980);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            // An omitted color is never compared: its group gets 16 straight away. Only a supplied
            // color is checked with e.
            dirty |= (defaults & 2) == 0 && composerImpl.e(containerColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(onNaviBackClicked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(content) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // When bit 1 of changed is set and z() returns false, P() is called and the resource
            // is not read; only the color's dirty bits are cleared. Otherwise an omitted color is
            // fetched from the resource. R() and q() bracket this choice.
            if ((changed & 1) != 0 && !composerImpl.z()) {
                composerImpl.P();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                containerColor = U3_2.a(composerImpl, R.color.background_color);
                dirty &= ~0x70;
            }
            composerImpl.q();
            // dirty << 15 & 0x380000 moves containerColor's group (bits 4–6) to bits 19–21, and
            // dirty << 18 & 0x70000000 moves content's group (bits 10–12) to bits 28–30; 0x30 is
            // fixed. Example: a changed color 32 becomes 0x100000 and content 2048 becomes
            // 0x20000000.
            W0_2.a(null, F0.d_2.b(-1400437400, new TopBarSlot(title, containerColor, onNaviBackClicked), composerImpl),
                    null, null, null, 0, containerColor, 0L, null, content, composerImpl,
                    dirty << 15 & 0x380000 | 0x30 | dirty << 18 & 0x70000000, 445);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // ScreenScaffoldRestart receives containerColor after any resource substitution,
            // together with the original defaults.
            scope.d = new ScreenScaffoldRestart(title, containerColor, onNaviBackClicked, content, changed, defaults);
        }
    }

    /**
     * Builds a bar through u0.o.a with the title wrapped in G5.o (tag 14), onNaviBackClicked
     * wrapped in ScreenContentLambda tag 4, and an F1_2 color set resolved against the scheme's
     * defaults.
     */
    public static final void screenTopBar(String title, long containerColor, me.a_2 onNaviBackClicked,
            x0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onNaviBackClicked, "onNaviBackClicked");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1182290040);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(containerColor) ? 32 : 16;
        }
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.h(onNaviBackClicked) ? 256 : 128) : dirty) & 0x2db) == 146
                && composerImpl.B()) {
            composerImpl.P();
        } else {
            J0.o barModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.b(
                    J0.l_2.a, 100).j(androidx.compose.foundation.layout.c_2.a), 12, 0.0F, 0.0F, 5, 6);
            float defaultHeight = G1_2.a;
            long slotColor = Q0.s_2.j;
            // The default F1_2 is stored on colorScheme.M. It is built from five w0.t_2 tokens
            // only when that field is null and is then written back, so later calls reuse it.
            u0.B_2 colorScheme = (u0.B_2) composerImpl.k(u0.E_2.a);
            F1_2 defaultColors = colorScheme.M;
            if (defaultColors == null) {
                defaultColors = new F1_2(u0.E_2.b(colorScheme, w0.t_2.a), u0.E_2.b(colorScheme, w0.t_2.f),
                        u0.E_2.b(colorScheme, w0.t_2.e), u0.E_2.b(colorScheme, w0.t_2.c),
                        u0.E_2.b(colorScheme, w0.t_2.g));
                colorScheme.M = defaultColors;
            }
            // 16L marks an unspecified color, which falls back to the scheme default
            long resolvedContainer = containerColor != 16L ? containerColor : defaultColors.a;
            // The second to fourth slots use slotColor unless it equals 16L, and fall back to the
            // scheme's color otherwise. The fifth line tests == instead of !=, with the branches
            // swapped, so it chooses the same way.
            long resolvedSecond = slotColor != 16L ? slotColor : defaultColors.b;
            long resolvedThird = slotColor != 16L ? slotColor : defaultColors.c;
            long resolvedFourth = slotColor != 16L ? slotColor : defaultColors.d;
            long resolvedFifth = slotColor == 16L ? defaultColors.e : slotColor;
            F1_2 barColors = new F1_2(resolvedContainer, resolvedSecond, resolvedThird, resolvedFourth, resolvedFifth);
            // Flag 438 is fixed. Neither the changed bits nor the resolved colors feed into it, so
            // color changes travel only through barColors.
            u0.o.a(F0.d_2.b(1950376925, new G5.o(title, 14), composerImpl), barModifier,
                    F0.d_2.b(2020024799, new ScreenContentLambda(onNaviBackClicked, 4), composerImpl), null, 0.0F,
                    null, barColors, composerImpl, 438);
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TopBarRestart(title, containerColor, onNaviBackClicked, changed);
        }
    }

    /**
     * Shows a text field seeded with the user's nickname, a hint below it and a save button whose
     * enabled state follows the text length. Edits go through W3.t_2 (tag 5), holding info,
     * onNicknameChange, errorState and textState. Saving goes through Y6.b_2 (tag 14) with onSave
     * and textState. Focus is handled by G1.i_2 in a Unit-keyed x0.d_2.d call and by
     * NicknameFocusEffect keyed on the focus flag.
     */
    public static final void nicknameEditor(J0.o modifier, UserInfo info, DispatchLambda onNicknameChange,
            W3.t_2 onSave, x0.m_2 composer, int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-2054172255);
        // The modifier group is forced to 6 without any check. On the path that lays out the body,
        // usedModifier becomes J0.l_2.a, and that value goes into the restart object.
        int dirty = changed | 6;
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(info) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(onNicknameChange) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.h(onSave) ? 2048 : 1024;
        }
        J0.o usedModifier;
        if ((dirty & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
            usedModifier = modifier;
        } else {
            J0.l_2 baseModifier = J0.l_2.a;
            F0_2 focusManager = (F0_2) composerImpl.k(i1.h0_2.n);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composerImpl.k(G2.f_2.a);
            composerImpl.V(169611198);
            Object cachedRequester = composerImpl.K();
            x0.Q_2 empty = x0.l_2.a;
            if (cachedRequester == empty) {
                cachedRequester = new O0.r_2();
                composerImpl.e0(cachedRequester);
            }
            O0.r_2 focusRequester = (O0.r_2) cachedRequester;
            Object cachedText = A.d_2.f(composerImpl, false, 169611253);
            x0.Q_2 policy = x0.Q_2.f;
            if (cachedText == empty) {
                String nickName;
                // A null info or a null nickname seeds the field with an empty string. The seed is
                // taken only once, so later info arguments do not reset the text.
                if (info == null || (nickName = info.getNickName()) == null) {
                    nickName = "";
                }
                cachedText = x0.d_2.N(new w1.z_2(6, 0L, nickName), policy);
                composerImpl.e0(cachedText);
            }
            x0.W_2 textState = (x0.W_2) cachedText;
            Object cachedFocused = A.d_2.f(composerImpl, false, 169611353);
            if (cachedFocused == empty) {
                cachedFocused = x0.d_2.N(Boolean.FALSE, policy);
                composerImpl.e0(cachedFocused);
            }
            x0.W_2 focusedState = (x0.W_2) cachedFocused;
            Object cachedError = A.d_2.f(composerImpl, false, 169611409);
            if (cachedError == empty) {
                cachedError = x0.d_2.N("", policy);
                composerImpl.e0(cachedError);
            }
            x0.W_2 errorState = (x0.W_2) cachedError;
            composerImpl.p(false);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            long backgroundColor = Q0.s_2.b;
            W9.e_2 rectangleShape = Q0.J_2.a;
            f0.o.a(androidx.compose.foundation.a_2.b(fillMaxSize, backgroundColor, rectangleShape), composerImpl, 6);
            float padding = 24;
            J0.o columnModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.m(
                    baseModifier, padding, padding, padding, 0.0F, 8), backgroundColor, rectangleShape);
            f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
            int columnHash = composerImpl.P;
            x0.g0_2 columnLocals = composerImpl.m();
            J0.o columnMaterialized = J0.a_2.d(columnModifier, composerImpl);
            h1.j_2.Y0.getClass();
            h1.n nodeFactory = h1.i_2.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            x0.d_2.V(columnPolicy, h1.i_2.e, composerImpl);
            x0.d_2.V(columnLocals, h1.i_2.d, composerImpl);
            h1.h_2 setHash = h1.i_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnHash)) {
                U2.g_2.z(columnHash, composerImpl, columnHash, setHash);
            }
            x0.d_2.V(columnMaterialized, h1.i_2.c, composerImpl);
            J0.o focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.a,
                    focusRequester);
            long fieldColor = Q0.J_2.d(4280098077L);
            float fieldRadius = 16;
            J0.o fieldModifier = androidx.compose.foundation.a_2.b(focusModifier, fieldColor, l0.e_2.a(fieldRadius));
            w1.z_2 textValue = (w1.z_2) textState.getValue();
            long fieldFontSize = o9.j0_2.b(16);
            long fieldTextColor = Q0.s_2.f;
            q1.L_2 fieldTextStyle = new q1.L_2(fieldTextColor, fieldFontSize, null, null, 0L, 0, 0L, null, 16777212);
            m0.X_2 keyboardOptions = new m0.X_2(1, 123);
            l0.d_2 fieldShape = l0.e_2.a(fieldRadius);
            q1_2 fieldDefaults = q1_2.a;
            k1_2 fieldColors = q1_2.c(Q0.J_2.d(4280098077L), Q0.J_2.d(4280098077L), backgroundColor, 0L,
                    U3_2.a(composerImpl, R.color.cyan), backgroundColor, backgroundColor, 0L, composerImpl, 2147477135);
            composerImpl.V(528925073);
            // onValueChange is rebuilt when onNicknameChange's group equals 256 or info's group
            // equals 32. The two tests are OR'd as ints, so both are always evaluated.
            int valueChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cachedValueChange = composerImpl.K();
            if (valueChanged != 0 || cachedValueChange == empty) {
                cachedValueChange = new W3.t_2(info, onNicknameChange, errorState, textState, 5);
                composerImpl.e0(cachedValueChange);
            }
            Function1 onValueChange = (Function1) cachedValueChange;
            composerImpl.p(false);
            v1_2.b(textValue, onValueChange, fieldModifier, false, false, fieldTextStyle, null, null, null,
                    F0.d_2.b(-529626992, new app.account.ui.PairScreenContent(textState, 6), composerImpl), null, null, null, false, null,
                    keyboardOptions, null, true, 0, 0, null, fieldShape, fieldColors, composerImpl, 805306368,
                    12779520, 0);
            float hintPadding = 12;
            J0.o hintModifier = androidx.compose.foundation.layout.b_2.m(baseModifier, hintPadding, 11, hintPadding,
                    0.0F, 8);
            String hint = X3_2.c(composerImpl, R.string.nickname_hint);
            long hintSize = o9.j0_2.b(12);
            v1.k_2 hintWeight = new v1.k_2(400);
            long hintColor = Q0.J_2.d(4287137928L);
            A1_2.b(hint, hintModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new q1.L_2(hintColor, hintSize, hintWeight, null, 0L, 0, 0L, null, 16777208), composerImpl, 0, 0,
                    65532);
            // Saving needs at least two non-blank characters
            boolean saveEnabled = we.g_2.S(((w1.z_2) textState.getValue()).a.a).toString().length() >= 2;
            J0.o saveModifier = androidx.compose.foundation.layout.b_2.m(baseModifier, 0.0F, 20, 0.0F, 0.0F, 13);
            String saveLabel = X3_2.c(composerImpl, R.string.profile_save);
            composerImpl.V(528926396);
            int saveChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedSave = composerImpl.K();
            if (saveChanged != 0 || cachedSave == empty) {
                // The save action is rebuilt only when onSave's group equals 2048. It holds
                // textState rather than a copy of the text.
                cachedSave = new Y6.b_2(onSave, textState, 14);
                composerImpl.e0(cachedSave);
            }
            me.a_2 saveAction = (me.a_2) cachedSave;
            composerImpl.p(false);
            p5.PrimaryButtonKt.render(saveAction, saveModifier, saveLabel, saveEnabled, false, null, composerImpl, 48, 48);
            composerImpl.p(true);
            // The key is the constant Unit.INSTANCE, so the key never changes. G1.i_2 (tag 3) is
            // built fresh on each pass with the lifecycle owner, requester, focus manager, focus
            // flag and text holder.
            x0.d_2.d(Unit.INSTANCE, new G1.i_2(lifecycleOwner, focusRequester, focusManager, focusedState, textState, 3),
                    composerImpl);
            Boolean focused = (Boolean) focusedState.getValue();
            focused.booleanValue();
            composerImpl.V(169615708);
            // NicknameFocusEffect is rebuilt when f(focusManager) reports a change or nothing is
            // stored yet. x0.d_2.g receives it keyed on the current focused value, and its last
            // argument is null.
            boolean focusManagerChanged = composerImpl.f(focusManager);
            Object cachedFocusEffect = composerImpl.K();
            if (focusManagerChanged || cachedFocusEffect == empty) {
                cachedFocusEffect = new NicknameFocusEffect(focusRequester, focusManager, focusedState, null);
                composerImpl.e0(cachedFocusEffect);
            }
            me.e_2 focusEffect = (me.e_2) cachedFocusEffect;
            composerImpl.p(false);
            x0.d_2.g(focused, focusEffect, composerImpl);
            usedModifier = baseModifier;
        }
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new F0.b_2(usedModifier, info, onNicknameChange, onSave, changed, 5);
        }
    }

    /**
     * Draws the avatar row and the nickname, gender and birthday rows on a rounded card, plus a
     * modal sheet that is shown whenever sheetState is not HiddenState. The avatar, gender and
     * birthday clicks each hold sheetState through their own action type; nickname calls
     * onNicknameClick instead. avatarResult and profileResult reach only the sheet content,
     * ProfileEditSheetContent, which also holds avatarPicker, sheetState and permissionVisible.
     */
    public static final void profileCard(J0.o modifier, UserInfo userInfo, account.delete.MultiActionLambda avatarPicker,
            me.a_2 onNicknameClick, UserInfoUpdateLambda avatarResult, UserInfoUpdateLambda profileResult,
            GeneralSettingsRequest.GeneralSettings generalSettings, x0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(onNicknameClick, "onNicknameClick");
        Intrinsics.checkNotNullParameter(generalSettings, "generalSettings");
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(-450705784);
        J0.l_2 baseModifier = J0.l_2.a;
        composerImpl.V(-1536497872);
        Object cachedSheet = composerImpl.K();
        x0.Q_2 empty = x0.l_2.a;
        x0.Q_2 policy = x0.Q_2.f;
        if (cachedSheet == empty) {
            cachedSheet = x0.d_2.N(HiddenState.INSTANCE, policy);
            composerImpl.e0(cachedSheet);
        }
        x0.W_2 sheetState = (x0.W_2) cachedSheet;
        Object cachedPermission = A.d_2.f(composerImpl, false, -1536497761);
        if (cachedPermission == empty) {
            cachedPermission = x0.d_2.N(Boolean.FALSE, policy);
            composerImpl.e0(cachedPermission);
        }
        x0.W_2 permissionVisible = (x0.W_2) cachedPermission;
        composerImpl.p(false);
        // deviceType and cu are read on every pass and are used only to choose the placeholder
        // avatar.
        String deviceType = generalSettings.getDeviceType();
        String cu = generalSettings.getCu();
        boolean sheetShown = !((EditSheet) sheetState.getValue() instanceof HiddenState);
        long sheetColor = Q0.J_2.d(4280098077L);
        f0.h0_2 sheetInsets = f0.c_2.c(0);
        composerImpl.V(-1536497496);
        Object cachedDismiss = composerImpl.K();
        if (cachedDismiss == empty) {
            cachedDismiss = new wifi.ui.StateSupplierLambda(sheetState, 15);
            composerImpl.e0(cachedDismiss);
        }
        me.a_2 onDismiss = (me.a_2) cachedDismiss;
        composerImpl.p(false);
        // The dismiss callback StateSupplierLambda (tag 15) holds sheetState and is built once.
        // The sheet content is rebuilt through F0.d_2.b with the current userInfo on each pass.
        app.misc.SheetComposables.showModalBottomSheet(sheetShown, onDismiss, null, null, null, sheetColor, 0L, 0.0F, 0L, null, sheetInsets,
                F0.d_2.b(834504348, new ProfileEditSheetContent(userInfo, avatarResult, profileResult, avatarPicker,
                        sheetState, permissionVisible), composerImpl), composerImpl, 805503024, 48);
        composerImpl.V(-1536496034);
        if ((Boolean) permissionVisible.getValue()) {
            composerImpl.V(-1536495946);
            // profileCard computes no dirty word and tests changed directly. Java evaluates &
            // before ^: changed 0 gives 0 ^ 0x180 = 384 > 256, so h(avatarPicker) decides. A group
            // of 0x100 gives 128, which is not over 256, but (changed & 0x180) == 256 then makes
            // pickerChanged 1.
            int pickerChanged = (changed & 0x380 ^ 0x180) > 256 && composerImpl.h(avatarPicker)
                    || (changed & 0x180) == 256 ? 1 : 0;
            Object cachedAllow = composerImpl.K();
            if (pickerChanged != 0 || cachedAllow == empty) {
                // The allow action holds avatarPicker and permissionVisible with tag 0. The cancel
                // action, StateSupplierLambda tag 12, holds the same flag.
                cachedAllow = new ForwardValueAction(0, avatarPicker, permissionVisible);
                composerImpl.e0(cachedAllow);
            }
            me.a_2 onAllow = (me.a_2) cachedAllow;
            Object cachedCancel = A.d_2.f(composerImpl, false, -1536495822);
            if (cachedCancel == empty) {
                cachedCancel = new wifi.ui.StateSupplierLambda(permissionVisible, 12);
                composerImpl.e0(cachedCancel);
            }
            me.a_2 onCancel = (me.a_2) cachedCancel;
            composerImpl.p(false);
            permissionNoticeDialog(onAllow, onCancel, composerImpl, 48);
        }
        composerImpl.p(false);
        f0.o.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, Q0.s_2.b, Q0.J_2.a),
                composerImpl, 6);
        J0.o cardModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.i(baseModifier,
                24), Q0.J_2.d(4280098077L), l0.e_2.a(16));
        f0.v_2 columnPolicy = f0.t_2.a(f0.k_2.c, J0.b_2.m, composerImpl, 0);
        int columnHash = composerImpl.P;
        x0.g0_2 columnLocals = composerImpl.m();
        J0.o columnMaterialized = J0.a_2.d(cardModifier, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(columnPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocals = h1.i_2.d;
        x0.d_2.V(columnLocals, setLocals, composerImpl);
        h1.h_2 setHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnHash)) {
            U2.g_2.z(columnHash, composerImpl, columnHash, setHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(columnMaterialized, setModifier, composerImpl);
        composerImpl.V(462574203);
        Object cachedAvatarClick = composerImpl.K();
        if (cachedAvatarClick == empty) {
            cachedAvatarClick = new SetSheetStateAction(sheetState);
            composerImpl.e0(cachedAvatarClick);
        }
        me.a_2 onAvatarClick = (me.a_2) cachedAvatarClick;
        composerImpl.p(false);
        J0.o avatarRow = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.a_2.f(baseModifier,
                false, null, onAvatarClick, 7), 80);
        float arrowSize = 20;
        J0.o avatarRowModifier = androidx.compose.foundation.layout.b_2.m(avatarRow, arrowSize, 0.0F, 8, 0.0F, 10);
        J0.f_2 centerVertically = J0.b_2.k;
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.a, centerVertically, composerImpl, 48);
        int rowHash = composerImpl.P;
        x0.g0_2 rowLocals = composerImpl.m();
        J0.o rowMaterialized = J0.a_2.d(avatarRowModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(rowLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowHash)) {
            U2.g_2.z(rowHash, composerImpl, rowHash, setHash);
        }
        x0.d_2.V(rowMaterialized, setModifier, composerImpl);
        String avatarLabel = X3_2.c(composerImpl, R.string.profile_avatar);
        long labelSize = o9.j0_2.b(16);
        v1.k_2 labelWeight = new v1.k_2(500);
        A1_2.b(avatarLabel, null, Q0.s_2.b(Q0.s_2.f, 0.8F), labelSize, null, labelWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composerImpl, 200064, 0, 131026);
        f0.c_2.b(f0.a0_2.a(baseModifier), composerImpl);
        int placeholderRes;
        // The placeholder is R.mipmap.female unless we.g_2.p matches deviceType against V3 or X3
        // and cu equals the fixed value paired with that check. V3 is tested first, so when both
        // checks could match, placeholder_res wins.
        if (we.g_2.p("V3", false, deviceType) && Intrinsics.areEqual(cu, "XRGF50-2D4FCN4")) {
            placeholderRes = R.mipmap.placeholder_res;
        } else {
            placeholderRes = we.g_2.p("X3", false, deviceType) && Intrinsics.areEqual(cu, "ARGF20-2B4FCN5") ? R.mipmap.birthday_picker_screens_placeholder_res
                    : R.mipmap.female;
        }
        String avatar = userInfo.getAvatar();
        String avatarUrl;
        Object avatarModel;
        // The server's stock avatars are replaced by the device-specific placeholder
        if (avatar != null && avatar.length() != 0 && !Intrinsics.areEqual(avatarUrl = userInfo.getAvatar().toString(),
                "https://account-avatar.vendor.example/f14aabf8ec064ccb85141ff24205b20c.png")
                && !Intrinsics.areEqual(avatarUrl, "https://account-avatar.vendor.example/1eba06dca07146e9b940f535a0b859dc.png")
                && !Intrinsics.areEqual(avatarUrl, "https://account-avatar.vendor.example/104ed9cd38114c34a3e48c5f7335d3f8.png")) {
            avatarModel = userInfo.getAvatar();
        } else {
            avatarModel = placeholderRes;
        }
        // avatarImage receives either the avatar string or the int placeholder id, so its model
        // parameter is typed Object.
        avatarImage(avatarModel, composerImpl, 8);
        J0.o arrowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.j(
                baseModifier, arrowSize), 3);
        u0.V_2.a(V3_2.c(R.drawable.arrow_painter, composerImpl, 0), null, arrowModifier, Q0.J_2.d(2583691263L), composerImpl, 3512,
                0);
        composerImpl.p(true);
        R0_2.d(androidx.compose.foundation.layout.b_2.k(baseModifier, 12, 0.0F, 2), (float) 0.5,
                Q0.J_2.c(452984831), composerImpl, 438, 0);
        ItemWithSubTitleModel nicknameItem = new ItemWithSubTitleModel(X3_2.c(composerImpl, R.string.profile_nickname), userInfo.getNickName(),
                onNicknameClick);
        String genderLabel = X3_2.c(composerImpl, R.string.profile_gender);
        // The gender subtitle is the string resource at textId of userInfo.getGenderRes(). The
        // gender click holds sheetState through SetPageStateAction.
        String genderText = X3_2.c(composerImpl, userInfo.getGenderRes().textId);
        composerImpl.V(462576322);
        Object cachedGenderClick = composerImpl.K();
        if (cachedGenderClick == empty) {
            cachedGenderClick = new SetPageStateAction(sheetState);
            composerImpl.e0(cachedGenderClick);
        }
        me.a_2 onGenderClick = (me.a_2) cachedGenderClick;
        composerImpl.p(false);
        ItemWithSubTitleModel genderItem = new ItemWithSubTitleModel(genderLabel, genderText, onGenderClick);
        String birthdayLabel = X3_2.c(composerImpl, R.string.profile_birthday);
        composerImpl.V(462576533);
        String birthday = userInfo.getBirthday();
        // A null or empty birthday shows R.string.profile_not_set. Otherwise the text passes
        // through we.n.j with the "-" and "/" arguments before display.
        String birthdayText = birthday != null && birthday.length() != 0 ? we.n.j(userInfo.getBirthday(), "-", "/")
                : X3_2.c(composerImpl, R.string.profile_not_set);
        Object cachedBirthdayClick = A.d_2.f(composerImpl, false, 462576753);
        if (cachedBirthdayClick == empty) {
            cachedBirthdayClick = new SetPickerStateAction(sheetState);
            composerImpl.e0(cachedBirthdayClick);
        }
        // The array order nickname, gender, birthday is the order handed to ItemsLazyColumnContent
        // through ae.o.g.
        ItemWithSubTitleModel[] items = new ItemWithSubTitleModel[3];
        items[0] = nicknameItem;
        items[1] = genderItem;
        me.a_2 onBirthdayClick = (me.a_2) cachedBirthdayClick;
        composerImpl.p(false);
        items[2] = new ItemWithSubTitleModel(birthdayLabel, birthdayText, onBirthdayClick);
        List itemList = ae.o.g(items);
        te.d_2.a(null, null, null, false, null, null, null, false, new ItemsLazyColumnContent(itemList), composerImpl, 0,
                255);
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // ProfileCardRestart receives baseModifier along with every other argument and the
            // original changed.
            scope.d = new ProfileCardRestart(baseModifier, userInfo, avatarPicker, onNicknameClick, avatarResult,
                    profileResult, generalSettings, changed);
        }
    }

    /**
     * Shows items in a scrolling column inside a 290 by 240 box, with a 48-high box drawn before
     * the list. PickerScrollEffect gets density, both heights, listState and selectedIndex, keyed
     * on the index. PickerSnapEffect gets listState, paddedItems, the scope, onSelected and items,
     * keyed on listState.
     */
    public static final void wheelPicker(List items, int selectedIndex, Function1 onSelected, x0.m_2 composer,
            int changed) {
        x0.p_2 composerImpl = (x0.p_2) composer;
        composerImpl.W(1248742361);
        Object cachedScope = composerImpl.K();
        x0.Q_2 empty = x0.l_2.a;
        if (cachedScope == empty) {
            De.c_2 createdScope = x0.d_2.A(composerImpl);
            x0.w_2 scopeHolder = new x0.w_2(createdScope);
            composerImpl.e0(scopeHolder);
            cachedScope = scopeHolder;
        }
        De.c_2 coroutineScope = ((x0.w_2) cachedScope).a;
        g0.x_2 listState = g0.A_2.a(composerImpl);
        // 240 / 48 gives room for 5 rows, the center one being the third. With 12 months the
        // padded list has 16 entries, and month index i sits at padded position i + 2.
        float itemHeight = 48;
        float pickerHeight = 240;
        C1.b_2 density = (C1.b_2) composerImpl.k(i1.h0_2.f);
        // Two empty slots on each side let the first and last items reach the center row
        ArrayList paddedItems = ae.n.K(ae.n.K((Collection) ae.o.g(new Void[]{null, null}), (Iterable) items),
                (Iterable) ae.o.g(new Void[]{null, null}));
        Integer selectedKey = selectedIndex;
        composerImpl.V(370496659);
        boolean stateChanged = composerImpl.f(density) | composerImpl.f(listState);
        // (0x30 ^ changed & 0x70) > 32 holds unless the group is 16, 32 or 48. Only then is
        // d(selectedIndex) asked, and (changed & 0x30) == 32 forces a rebuild. birthdayPickerSheet
        // passes 392, whose 0x70 group is 0, so d() decides; a density or listState change also
        // rebuilds the effect.
        boolean scrollChanged = ((0x30 ^ changed & 0x70) > 32 && composerImpl.d(selectedIndex)
                || (changed & 0x30) == 32) | stateChanged;
        Object cachedScroll = composerImpl.K();
        if (scrollChanged || cachedScroll == empty) {
            PickerScrollEffect scrollEffect = new PickerScrollEffect(density, itemHeight, pickerHeight, listState,
                    selectedIndex, null);
            composerImpl.e0(scrollEffect);
            cachedScroll = scrollEffect;
        }
        me.e_2 scrollEffectBlock = (me.e_2) cachedScroll;
        composerImpl.p(false);
        // The scroll effect is keyed on the boxed selectedIndex. The snap effect is keyed on
        // listState and is built fresh on every pass rather than stored.
        x0.d_2.g(selectedKey, scrollEffectBlock, composerImpl);
        x0.d_2.g(listState, new PickerSnapEffect(listState, paddedItems, coroutineScope, onSelected, items, null),
                composerImpl);
        J0.l_2 baseModifier = J0.l_2.a;
        FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
        J0.f_2 centerVertically = J0.b_2.k;
        app.ui.glasses.Z_2 rowPolicy = app.ui.glasses.Y_2.a(f0.k_2.e, centerVertically, composerImpl, 54);
        int rowHash = composerImpl.P;
        x0.g0_2 rowLocals = composerImpl.m();
        J0.o rowMaterialized = J0.a_2.d(fillMaxSize, composerImpl);
        h1.j_2.Y0.getClass();
        h1.n nodeFactory = h1.i_2.b;
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        h1.h_2 setMeasurePolicy = h1.i_2.e;
        x0.d_2.V(rowPolicy, setMeasurePolicy, composerImpl);
        h1.h_2 setLocals = h1.i_2.d;
        x0.d_2.V(rowLocals, setLocals, composerImpl);
        h1.h_2 setHash = h1.i_2.f;
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowHash)) {
            U2.g_2.z(rowHash, composerImpl, rowHash, setHash);
        }
        h1.h_2 setModifier = h1.i_2.c;
        x0.d_2.V(rowMaterialized, setModifier, composerImpl);
        float pickerWidth = 290;
        // The box uses pickerWidth 290 with pickerHeight 240 on Q0.s_2.i. The inner box placed at
        // J0.b_2.e uses the same 290 and itemHeight 48.
        J0.o boxModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.n(baseModifier, pickerWidth), pickerHeight), Q0.s_2.i,
                Q0.J_2.a);
        f1.L_2 boxPolicy = f0.o.e(J0.b_2.a, false);
        int boxHash = composerImpl.P;
        x0.g0_2 boxLocals = composerImpl.m();
        J0.o boxMaterialized = J0.a_2.d(boxModifier, composerImpl);
        composerImpl.Y();
        if (composerImpl.O) {
            composerImpl.l(nodeFactory);
        } else {
            composerImpl.h0();
        }
        x0.d_2.V(boxPolicy, setMeasurePolicy, composerImpl);
        x0.d_2.V(boxLocals, setLocals, composerImpl);
        if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), boxHash)) {
            U2.g_2.z(boxHash, composerImpl, boxHash, setHash);
        }
        x0.d_2.V(boxMaterialized, setModifier, composerImpl);
        f0.o.a(androidx.compose.foundation.layout.a_2.a.a(androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.layout.c_2.n(baseModifier, pickerWidth), itemHeight), J0.b_2.e),
                composerImpl, 0);
        J0.e_2 centerHorizontally = J0.b_2.n;
        // The padding value passed to b_2.a is (240 − 48) / 12 = 16. ListItemsColumnContent
        // receives paddedItems, itemHeight and selectedIndex, so the item at padded position
        // selectedIndex + 2 corresponds to the selection.
        te.d_2.a(fillMaxSize, listState, androidx.compose.foundation.layout.b_2.a(0.0F,
                (pickerHeight - itemHeight) / 12, 1), false, null, centerHorizontally, null, false,
                new ListItemsColumnContent(paddedItems, itemHeight, selectedIndex), composerImpl, 196998, 216);
        composerImpl.p(true);
        composerImpl.p(true);
        x0.k0_2 scope = composerImpl.t();
        if (scope != null) {
            // SwitchableComposable tag 0 receives items, selectedIndex, changed and onSelected in
            // that order, which differs from the parameter order of wheelPicker.
            scope.d = new SwitchableComposable(items, selectedIndex, changed, onSelected, 0);
        }
    }
}
