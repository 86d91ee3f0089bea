// Stand-in for io.reactivex.rxjava3.schedulers.Schedulers under its minified name (R8):
// a = computation(), b = io().
package Nd;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class f_2 {
    public static final td.n a = new td.n(Schedulers.computation());
    public static final td.n b = new td.n(Schedulers.io());
}
