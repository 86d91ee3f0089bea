// Stand-in for kotlinx.coroutines.flow.FlowCollector under its minified name (R8): is the real interface.
package Be;

public interface k_2 extends kotlinx.coroutines.flow.FlowCollector {
    /** A real collector seen as a k_2. */
    static k_2 of(kotlinx.coroutines.flow.FlowCollector collector) {
        return collector instanceof k_2 ? (k_2) collector : collector::emit;
    }
}
