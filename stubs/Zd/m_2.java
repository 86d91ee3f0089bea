// Stand-in for kotlin.Result's static helpers under a minified name (R8): a = exceptionOrNull.
package Zd;

public class m_2 {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
