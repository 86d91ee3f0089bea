/*
 * Keeps the suspended state of TokenRepository.refreshToken2, with a slot for a
 * RefreshTokenResponse. On resume it stores the result and calls refreshToken2 again with itself.
 */
package app.account;

import cn.taltenex.mercury.account.model.RefreshTokenResponse;

public final class RefreshTokenResponseContinuation extends fe.c_2 {
    public TokenRepository owner;

    public RefreshTokenResponse response;

    public final TokenRepository source;

    public int label;
    public Object result;

    public RefreshTokenResponseContinuation(TokenRepository tokenRepository, fe.c_2 continuationImpl) {
        super(continuationImpl);
        this.source = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells refreshToken2 this is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.source.refreshToken2(this);
    }
}
