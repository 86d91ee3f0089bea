/*
 * Continuation frame for GeneralSettingsCollector.syncUserConfig: resuming stores the incoming
 * value, sets label's top bit and calls syncUserConfig with this object. Only value and label are
 * written in this class.
 */
package app.connection2;

public final class SuspendCallContinuation extends fe.c_2 {
    public Object state;
    public String tag;
    public Object value;
    public int label;
    public final GeneralSettingsCollector collector;

    public SuspendCallContinuation(GeneralSettingsCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= 0x80000000;
        return collector.syncUserConfig(this);
    }
}
