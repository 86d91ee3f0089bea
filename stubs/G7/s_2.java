// Stand-in for com.blankj.utilcode.util.PermissionUtils.SimpleCallback under its minified name (R8).
package G7;

import com.blankj.utilcode.util.PermissionUtils;

public interface s_2 extends PermissionUtils.SimpleCallback {
}
