package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the index of a picked row (ItemClickListener variant 3 hands it the clicked position,
 * after the picker list has been refreshed).
 */
public interface IndexCallback extends Function1<Integer, Unit> {
}
