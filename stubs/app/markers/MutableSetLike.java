// Stand-in for Kotlin's kotlin.jvm.internal.markers.KMutableSet marker under an invented name: is the
// real marker.
package app.markers;

public interface MutableSetLike extends kotlin.jvm.internal.markers.KMutableSet {
}
