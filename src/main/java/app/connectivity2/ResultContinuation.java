package app.connectivity2;

public final class ResultContinuation extends fe.c_2 {
    public Object result;
    public int label;
    public final FileHistoryViewModel owner;

    public ResultContinuation(FileHistoryViewModel owner, fe.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is stored before ensureDefaultZalvalix is re-entered with this object, so it
        // can read result from here.
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.ensureDefaultZalvalix(this);
    }
}
