// Stand-in for androidx.recyclerview.widget.AsyncListDiffer under its minified name (R8): holds a real differ;
// d is its listener list (adding registers the listener), f its current list.
package androidx.recyclerview.widget;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class i_2 {
    // the main-thread executor, read only
    public static Object h;

    public final AsyncListDiffer differ;
    public final List d = new ArrayList() {
        @Override
        public boolean add(Object listener) {
            differ.addListListener((AsyncListDiffer.ListListener) listener);
            return super.add(listener);
        }
    };
    public final List f = new AbstractList() {
        @Override public Object get(int index) { return differ.getCurrentList().get(index); }
        @Override public int size() { return differ.getCurrentList().size(); }
    };

    public i_2(ListUpdateCallback callback, e_2 config) { this.differ = new AsyncListDiffer(callback, config.build()); }

    public void submitList(List list) { differ.submitList(list); }
}
