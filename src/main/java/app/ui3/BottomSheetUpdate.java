package app.ui3;

import app.misc.SheetComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomposition of SheetComposables.showModalBottomSheet with the values of its last run; the
 * caller's changed flags are passed on with the low bit set.
 */
public final class BottomSheetUpdate extends Lambda implements Function2 {
    public final boolean visible;
    public final me.a_2 onDismissRequest;
    public final J0.o modifier;
    public final f2.b_2 sheetState;
    public final Q0.O_2 dragHandle;
    public final long containerColor;
    public final long contentColor;
    public final float tonalElevation;
    public final long scrimColor;
    public final me.e_2 contentWindowInsets;
    public final f0.h0_2 content;
    public final F0.c_2 sheetContent;
    public final int $$changed;
    public final int $$changed1;

    public BottomSheetUpdate(boolean visible, me.a_2 onDismissRequest, J0.o modifier, f2.b_2 sheetState, Q0.O_2 dragHandle, long containerColor, long contentColor, float tonalElevation, long scrimColor, me.e_2 contentWindowInsets, f0.h0_2 content, F0.c_2 sheetContent, int changed, int changed1) {
        super(2);
        this.visible = visible;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.dragHandle = dragHandle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalElevation = tonalElevation;
        this.scrimColor = scrimColor;
        this.contentWindowInsets = contentWindowInsets;
        this.content = content;
        this.sheetContent = sheetContent;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        SheetComposables.showModalBottomSheet(this.visible, this.onDismissRequest, this.modifier, this.sheetState, this.dragHandle, this.containerColor, this.contentColor, this.tonalElevation, this.scrimColor, this.contentWindowInsets, this.content, this.sheetContent, (x0.m_2) obj, x0.d_2.Z(this.$$changed | 1), x0.d_2.Z(this.$$changed1));
        return Unit.INSTANCE;
    }
}
