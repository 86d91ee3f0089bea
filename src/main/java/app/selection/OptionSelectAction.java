package app.selection;

import app.account2.GenderRes;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * The tap on an icon choice (a gender of the profile's gender picker): marks the choice selected (selectedId, which the row reads to draw the
 * selected border) and hands its value to onSelect.
 */
public final class OptionSelectAction extends Lambda implements me.a_2 {
    public final GenderRes option;
    public final Function1 onSelect;
    public final x0.N0_2 selectedId;
    public final int kind;

    public OptionSelectAction(GenderRes option, Function1 onSelect, x0.N0_2 selectedId, int kind) {
        super(0);
        this.option = option;
        this.onSelect = onSelect;
        this.selectedId = selectedId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Integer id = Integer.valueOf(option.gender);
        ((x0.W_2) selectedId).setValue(id);
        onSelect.invoke(id);
        return Unit.INSTANCE;
    }
}
