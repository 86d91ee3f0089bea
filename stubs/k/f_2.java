// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly under its
// minified name (R8): a is the singleton; type is the real one.
package k;

public final class f_2 implements g_2 {
    public static final f_2 a = new f_2();
    public final Object type = androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly.INSTANCE;

    private f_2() {}
}
