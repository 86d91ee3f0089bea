// Stand-in for Compose foundation's snapping AnimationResult as the Java files cast to it (plain stand-in
// runtime); FloatDevice is the one result.
package fling;

public interface FlingResult {
}
