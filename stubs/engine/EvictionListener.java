// Stand-in for Glide's Engine as a MemoryCache.ResourceRemovedListener (Glide) under an invented name:
// recycler takes the resources the memory cache evicts.
package engine;

public class EvictionListener {
    /** Glide's ResourceRecycler: recycles a resource, on the next frame when forceNextFrame is set. */
    public interface Recycler {
        void recycle(SizedResource resource, boolean forceNextFrame);
    }

    public final Recycler recycler;

    public EvictionListener(Recycler recycler) {
        this.recycler = recycler;
    }
}
