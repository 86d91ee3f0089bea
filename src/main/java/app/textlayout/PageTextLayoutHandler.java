package app.textlayout;

import app.connectivity2.ZalvalixViewModel;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * onTextLayout of one row of the prompter text list (DeviceItemContent kind 3). The row that holds the
 * cursor (the first value of the view model's pageRange) hands its text layout to layoutState, which the
 * edit screen reads to keep the cursor in view; other rows leave it alone.
 */
public final class PageTextLayoutHandler extends Lambda implements Function1 {
    public final int index;
    public final ZalvalixViewModel viewModel;
    public final x0.W_2 layoutState;

    public PageTextLayoutHandler(int index, ZalvalixViewModel viewModel, x0.W_2 layoutState) {
        super(1);
        this.index = index;
        this.viewModel = viewModel;
        this.layoutState = layoutState;
    }

    @Override
    public final Object invoke(Object layoutResult) {
        Zd.j_2 cursor = (Zd.j_2) this.viewModel.pageRange.getValue();
        int cursorRow = ((Number) cursor.a).intValue();
        if (this.index == cursorRow) {
            this.layoutState.setValue(layoutResult);
        }
        return Unit.INSTANCE;
    }
}
