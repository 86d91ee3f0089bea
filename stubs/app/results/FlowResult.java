// Stand-in for an element of kotlinx.coroutines.flow combine's latest-values array under an invented
// name (served third-party name): the last value one flow emitted.
package app.results;

public class FlowResult {
    public Object value;

    public FlowResult() {}

    public FlowResult(Object value) {
        this.value = value;
    }
}
