/*
 * Keeps the suspended state of AccountRepository.bindDevice; on resume it stores the result and
 * re-enters bindDevice with itself.
 */
package app.account;

public final class ManagerRetryContinuation extends fe.c_2 {

    public int label;

    public final AccountRepository manager;
    public Object result;
    public ManagerRetryContinuation(AccountRepository accountRepository, fe.c_2 continuationImpl) {
        super(continuationImpl);
        this.manager = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit signals a resume to bindDevice.
        this.label |= Integer.MIN_VALUE;
        return this.manager.bindDevice(null, null, this);
    }
}
