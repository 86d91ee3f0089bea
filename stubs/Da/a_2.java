// Stand-in for a lock object under its R8 name (the typeface cache's SynchronizedObject).
package Da;

public class a_2 {
    public a_2() {}
}
