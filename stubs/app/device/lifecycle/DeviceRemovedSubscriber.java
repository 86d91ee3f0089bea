// Stand-in for AndroidUtilCode's Utils.OnAppStatusChangedListener under an invented name: the real interface.
package app.device.lifecycle;

import com.blankj.utilcode.util.Utils;

public interface DeviceRemovedSubscriber extends Utils.OnAppStatusChangedListener {
}
