// Stand-in for SmartRefreshLayout's RefreshLayout interface under its minified name (R8): is the real interface.
package ac;

public interface d_2 extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
