/*
 * Keeps the suspended state of TokenRepository.clearLoginState; when resumed it saves the result
 * and calls that method again with itself.
 */
package app.account;

public final class RefreshContinuation extends fe.c_2 {
    public TokenRepository owner;

    public final TokenRepository source;

    public int label;
    public Object result;
    public RefreshContinuation(TokenRepository tokenRepository, fe.c_2 continuationImpl) {
        super(continuationImpl);
        this.source = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells clearLoginState it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.source.clearLoginState(this);
    }
}
