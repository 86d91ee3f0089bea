// Stand-in for androidx.activity.ComponentActivity's fully-drawn reporter executor under its minified name (R8):
// b = the runnable still to run.
package g;

public class j_2 {
    public Runnable b;
}
