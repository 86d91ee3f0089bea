/*
 * Resumption object for AccountRepository.handleLoginResponse. invokeSuspend stores the value,
 * sets the top bit of label, and calls handleLoginResponse again with null and itself. It also has
 * fields for a repository, a LoginResponse, a zf.b_2 and a StringBuilder, none of which are used
 * here.
 */
package app.account;

import cn.taltenex.mercury.account.model.LoginResponse;

public final class LoginContinuation extends fe.c_2 {
    public AccountRepository repository;
    public LoginResponse loginResponse;
    public zf.b_2 logger;
    public StringBuilder builder;
    public Object result;
    public int label;
    public final AccountRepository owner;

    public LoginContinuation(AccountRepository accountRepository, fe.c_2 continuation) {
        super(continuation);
        this.owner = accountRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleLoginResponse(null, this);
    }
}
