// Stand-in for com.blankj.utilcode.util.PermissionUtils.FullCallback under its minified name (R8).
package G7;

import com.blankj.utilcode.util.PermissionUtils;

public interface q_2 extends PermissionUtils.FullCallback {
}
