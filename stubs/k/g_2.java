// Stand-in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VisualMediaType under its
// minified name (R8): the kind of media the photo picker offers (k.e_2 images, k.f_2 videos, k.d_2 both).
package k;

public interface g_2 {
}
