// Stand-in for com.bumptech.glide.load.engine.Resource under its minified name (R8): the real interface.
package N7;

public interface A_2 extends com.bumptech.glide.load.engine.Resource<Object> {
    /** getResourceClass under its minified name; an implementer overrides one of the two. */
    default Class a() {
        return getResourceClass();
    }

    @Override
    @SuppressWarnings("unchecked")
    default Class<Object> getResourceClass() {
        return (Class<Object>) a();
    }
}
