/*
 * Keeps the suspended state of AccountRepository.bindNewAccount; on resume it stores the result
 * and re-enters that method with itself.
 */
package app.account;

public final class BindNewAccountContinuation extends fe.c_2 {

    public int label;
    public AccountRepository manager;

    public final AccountRepository owner;
    public Object result;
    public BindNewAccountContinuation(AccountRepository accountRepository, fe.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells bindNewAccount it is resuming with this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.bindNewAccount(null, this);
    }
}
