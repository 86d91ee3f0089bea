// Stand-in for an androidx.core.view animation listener under its minified name (R8): start, end and cancel callbacks.
package j2;

public interface a0_2 {
    void a();

    void onAnimationStart();

    void onAnimationEnd();
}
