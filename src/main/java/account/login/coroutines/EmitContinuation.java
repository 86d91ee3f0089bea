package account.login.coroutines;

/**
 * Continuation for ConnectFlowCollector.emit. It keeps the resumed result and the label bits
 * between suspensions.
 */
public final class EmitContinuation extends fe.c_2 {
    public Object resultValue;
    public int labelBits;
    public final ConnectFlowCollector owner;

    public EmitContinuation(ConnectFlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result and flag the label so emit resumes instead of starting over.
        this.resultValue = obj;
        this.labelBits |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
