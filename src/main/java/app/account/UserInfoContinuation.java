/*
 * Resumption object for AccountRepository.skipUserInfo. invokeSuspend stores the value and sets
 * the top bit of label. It then calls skipUserInfo again with itself.
 */
package app.account;

public final class UserInfoContinuation extends fe.c_2 {
    public Object result;
    public int label;
    public final AccountRepository owner;

    public UserInfoContinuation(AccountRepository accountRepository, fe.c_2 continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.skipUserInfo(this);
    }
}
