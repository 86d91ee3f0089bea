// Stand-in for com.google.android.gms.tasks.OnSuccessListener (Play services tasks) under its minified name
// (R8): the real interface.
package t9;

public interface b_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {
}
