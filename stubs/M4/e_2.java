// Stand-in for androidx.camera.core.imagecapture.CaptureNode (CameraX, not served), mis-filed under M4 (work) by the
// renamer: its call site only casts to it and logs as "CaptureNode".
package M4;

public class e_2 {
}
