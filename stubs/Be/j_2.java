// Stand-in for kotlinx.coroutines.flow.Flow under its minified name (R8): a real Flow whose collect takes the
// minified collector; a real collector is handed in as a k_2.
package Be;

public interface j_2 extends kotlinx.coroutines.flow.Flow {
    Object collect(k_2 collector, kotlin.coroutines.Continuation continuation);

    @Override
    default Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return collect(k_2.of(collector), continuation);
    }
}
