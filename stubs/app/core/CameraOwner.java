// Stand-in for CameraX's DynamicRange/OutputSurface configuration a GL renderer is set up with, under an
// invented name.
package app.core;

public class CameraOwner {
}
