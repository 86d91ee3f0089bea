// Stand-in for Glide's EngineResource.ResourceListener (Engine) under its minified name (R8); the
// real one is package-private. e is onResourceReleased(key, resource).
package N7;

public interface o {
    void e(t_2 key, u_2 resource);
}
