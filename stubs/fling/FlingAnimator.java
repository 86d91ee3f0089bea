// Stand-in for Compose foundation's ApproachAnimation under the name CompositeAdapter implements (plain stand-in
// runtime).
package fling;

public interface FlingAnimator extends AnimationSource {
}
