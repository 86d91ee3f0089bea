// Stand-in for androidx.activity.result.ActivityResultCallback under its minified name (R8): the real interface; a() is onActivityResult.
package j;

public interface b_2<O> extends androidx.activity.result.ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) { a(result); }
}
