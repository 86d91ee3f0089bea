// Stand-in for androidx.lifecycle.LiveData under its minified name (R8): the real class, e(owner, observer) = observe.
package androidx.lifecycle;

public class I_2<T> extends MutableLiveData<T> {
    public void e(LifecycleOwner owner, Observer<? super T> observer) { observe(owner, observer); }
    public I_2() { }
    public I_2(T value) { super(value); }
    /** d() and currentValue() = getValue(). */
    public T d() { return getValue(); }
    public T currentValue() { return getValue(); }
    /** j(value) = setValue(value). */
    public void j(T value) { setValue(value); }
}
