// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig.Builder under its minified name (R8): background
// executor (a) and item callback (b), built into the real config by i_2.
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

public class e_2 {
    public Executor a;
    public Object b;

    @SuppressWarnings("unchecked")
    public AsyncDifferConfig build() { return new AsyncDifferConfig.Builder((DiffUtil.ItemCallback) b).setBackgroundThreadExecutor(a).build(); }
}
