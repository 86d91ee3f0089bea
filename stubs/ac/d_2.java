// Stand-in for SmartRefreshLayout's RefreshLayout interface under its minified name (R8): extends the real interface,
// which the real layout implements (this one it can't); of hands a listener the layout as a d_2 forwarding to it.
package ac;

public interface d_2 extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    static d_2 of(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return (d_2) java.lang.reflect.Proxy.newProxyInstance(d_2.class.getClassLoader(), new Class<?>[] {d_2.class},
                (proxy, method, args) -> method.invoke(layout, args));
    }
}
