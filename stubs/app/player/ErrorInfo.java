// Stand-in for media3's MediaMetricsListener.ErrorInfo (media3) under an invented name: the reported error
// code and sub-code.
package app.player;

public final class ErrorInfo {
    public final int errorCode;
    public final int subErrorCode;

    public ErrorInfo(int errorCode, int subErrorCode) {
        this.errorCode = errorCode;
        this.subErrorCode = subErrorCode;
    }
}
