// Stand-in for RxAndroid's AndroidSchedulers under its minified name (R8): a is its main-thread scheduler.
package ud;

public final class b_2 {
    public static final e_2 a = new e_2();
}
