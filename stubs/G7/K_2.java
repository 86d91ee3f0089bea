// Stand-in for com.blankj.utilcode.util.Utils.OnAppStatusChangedListener under its minified name (R8).
package G7;

import com.blankj.utilcode.util.Utils;

public interface K_2 extends Utils.OnAppStatusChangedListener {
}
