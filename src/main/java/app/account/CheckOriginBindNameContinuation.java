/*
 * Keeps the suspended state of AccountRepository.checkOriginBindName; on resume it saves the
 * result and calls that method again with itself.
 */
package app.account;

public final class CheckOriginBindNameContinuation extends fe.c_2 {

    public int label;
    public final AccountRepository source;
    public AccountRepository manager;
    public Object result;
    public CheckOriginBindNameContinuation(AccountRepository accountRepository, fe.c_2 continuationImpl) {
        super(continuationImpl);
        this.source = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.source.checkOriginBindName(null, this);
    }
}
