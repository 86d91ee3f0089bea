// Stand-in for a Compose class under its minified or renamed name (plain stand-in runtime).
// Members are the ones the code calls; they keep no behaviour of their own beyond defaults.
package H0;

public class z_2 {
    // Built with an expected size, it is also Guava's ImmutableMap.Builder under this name (R8):
    // o(key, value) is put, e() is buildOrThrow as the ha.i0_2 map (AppInjectorComponent).
    private com.google.common.collect.ImmutableMap.Builder<Object, Object> map;
    public z_2() {}
    public z_2(int expectedSize) { map = com.google.common.collect.ImmutableMap.builderWithExpectedSize(expectedSize); }
    @SuppressWarnings("unchecked")
    public <T> T e() { return map == null ? null : (T) new ha.i0_2<>(map.buildOrThrow()); }
    public void o(String p0, Object p1) { if (map != null) map.put(p0, p1); }
    public z_2(Object p0, Object p1) {}
}
