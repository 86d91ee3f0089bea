// Stand-in for an R8 merged Runnable class under its minified name (owner, id). Id 13 is Glide's ActiveResources
// queue cleaner; Glide's own ActiveResources does that work for the library, so this copy ends at once.
package Af;

public final class f_2 implements Runnable {
    public final Object owner;
    public final int id;

    public f_2(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void run() {
    }
}
