// Stand-in for kotlinx.coroutines.flow.FlowCollector under its minified name (R8): is the real interface.
package Be;

public interface k_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
    /** A real collector seen as a k_2. */
    @SuppressWarnings("unchecked")
    static <T> k_2<T> of(kotlinx.coroutines.flow.FlowCollector<T> collector) {
        return collector instanceof k_2 ? (k_2<T>) collector : collector::emit;
    }
}
