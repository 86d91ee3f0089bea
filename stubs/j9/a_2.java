// Stand-in for com.google.android.gms.dynamic.IObjectWrapper under its minified name (R8): the real interface.
package j9;

public interface a_2 extends com.google.android.gms.dynamic.IObjectWrapper {
}
