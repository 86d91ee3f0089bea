// Stand-in for the photo picker's default tab (ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab,
// newer than the activity library served here) under its minified name (R8): a marks the photos tab.
package k;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {}
}
