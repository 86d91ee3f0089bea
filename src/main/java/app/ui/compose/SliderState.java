package app.ui.compose;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A slider's value as a state: UiStateCollector (case 20) stores each number it collects here.
 */
public final class SliderState {
    public final MutableStateFlow<Float> state = StateFlowKt.MutableStateFlow(0f);
}
