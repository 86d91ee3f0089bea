// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package H0;

public class ResultForwarder implements androidx.activity.result.ActivityResultCallback<Object> {
    private Object callback;
    public ResultForwarder() {}
    /** An activity result callback handing each result to the Function1 it was made with (PairActivity). */
    public ResultForwarder(Object p0) { this.callback = p0; }

    @Override
    public void onActivityResult(Object result) {
        if (callback instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1<Object, ?>) callback).invoke(result);
    }
}
