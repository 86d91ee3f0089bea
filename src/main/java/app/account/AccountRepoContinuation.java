/*
 * Resumption object for AccountRepository.logoutGoogle. invokeSuspend stores the incoming value in
 * result and sets the top bit of label. It then calls logoutGoogle again, passing the owner and
 * itself.
 */
package app.account;

public final class AccountRepoContinuation extends fe.c_2 {
    public AccountRepository repository;
    public Object result;
    public int label;
    public final AccountRepository owner;

    public AccountRepoContinuation(AccountRepository accountRepository, fe.c_2 continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AccountRepository.logoutGoogle(owner, this);
    }
}
