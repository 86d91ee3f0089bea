// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// produceState's effect block: runs the producer with the produced state as its scope (ProduceStateScope).
package x0;

public class I0_2 implements me.e_2<Object, Object, Object> {
    private kotlin.jvm.functions.Function2<Object, Object, Object> producer;
    private Object state;

    public I0_2() {}
    @SuppressWarnings("unchecked")
    public I0_2(Object p0, Object p1, Object p2) {
        producer = (kotlin.jvm.functions.Function2<Object, Object, Object>) p0;
        state = p1;
    }

    public Object invoke(Object scope, Object continuation) {
        return producer.invoke(state, continuation);
    }
}
