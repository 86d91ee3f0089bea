// Stand-in for Compose foundation's ScrollScope under an invented name (plain stand-in runtime):
// scrollBy returns the distance consumed.
package scroll;

public interface SuspendSource {
    float scrollBy(float pixels);
}
