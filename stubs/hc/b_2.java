// Stand-in for dotsindicator's BaseDotsIndicator.Pager under its minified name (R8): the pager the dots follow.
package hc;

public interface b_2 {
    int getCount();

    /** Current page. */
    int e();

    /** Moves the pager to the page. */
    void f(int item);
}
