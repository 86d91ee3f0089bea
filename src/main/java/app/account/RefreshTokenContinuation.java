/*
 * Keeps the suspended state of TokenRepository.isTokenValid; on resume it stores the result and
 * re-enters isTokenValid, passing itself.
 */
package app.account;

public final class RefreshTokenContinuation extends fe.c_2 {
    public TokenRepository owner;

    public final TokenRepository source;

    public int label;
    public Object result;
    public RefreshTokenContinuation(TokenRepository tokenRepository, fe.c_2 continuationImpl) {
        super(continuationImpl);
        this.source = tokenRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.source.isTokenValid(this);
    }
}
