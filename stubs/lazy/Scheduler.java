// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime):
// the pager's LazyLayoutAnimateScrollScope (item count, snap to item, distance to item, visible items).
package lazy;

public interface Scheduler {
    int getSize();
    void seekTo(int index, int offset);
    float getOffsetForIndex(int index);
    int getFirstIndex();
    int getCount();
    int getSampleCount();
}
