// Stand-in for the list listener R8 made of ListAdapter's onCurrentListChanged (a lambda over the adapter).
package androidx.recyclerview.widget;

import java.util.List;

public class Z_2 implements AsyncListDiffer.ListListener {
    private final RecyclerView.Adapter adapter;

    public Z_2(RecyclerView.Adapter adapter) { this.adapter = adapter; }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
    }
}
