// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its minified name (R8): a = element.
package ne;

public final class w_2<T> implements java.io.Serializable {
    public T a;
}
