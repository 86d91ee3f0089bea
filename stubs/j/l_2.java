// Stand-in for androidx.activity.result.PickVisualMediaRequest under its minified name (R8): the request the picker contract reads.
package j;

public final class l_2 {
    public Object a;
    public int b = Integer.MAX_VALUE;
    public Object c;
}
