// Stand-in for com.blankj.utilcode.util.PermissionUtils.SingleCallback under an invented name, its
// callback minified to b with ArrayLists: the real callback hands on to b.
package app.system;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public interface PermissionListener extends PermissionUtils.SingleCallback {
    void b(boolean granted, ArrayList first, ArrayList second, ArrayList third);

    @Override
    default void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        b(isAllGranted, new ArrayList<>(granted), new ArrayList<>(deniedForever), new ArrayList<>(denied));
    }
}
