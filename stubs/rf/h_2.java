// Stand-in for the KuGou SDK's auth callback interface under its minified name (R8; SDK not served):
// only d(), the login result the SDK hands back.
package rf;

public interface h_2 {
    void d(int code, String text, String detail, long time, int extra, String other);
}
