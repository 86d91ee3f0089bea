// Stand-in for com.blankj.utilcode.util.PermissionUtils.SingleCallback under its minified name (R8): the real
// callback hands on to b, with the permission lists as ArrayLists.
package G7;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public interface t_2 extends PermissionUtils.SingleCallback {
    void b(boolean isAllGranted, ArrayList<String> granted, ArrayList<String> deniedForever, ArrayList<String> denied);

    @Override
    default void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        b(isAllGranted, new ArrayList<>(granted), new ArrayList<>(deniedForever), new ArrayList<>(denied));
    }
}
