/*
 * A callback pair: onSuccess gets the result, and onFailure2 gets the throwable.
 */
package util.future;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure2(Throwable throwable);
}
