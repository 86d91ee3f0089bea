// Stand-in for a ListenableFuture (Guava / CameraX futures) under an invented name: the same future as la.b_2.
package util.pending;

public interface PendingResult extends la.b_2 {
}
