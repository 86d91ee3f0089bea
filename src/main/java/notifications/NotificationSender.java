package notifications;

import cn.taltenex.mercury.connectivity.BleResponsePipeline;
import cn.taltenex.mercury.connectivity.MyNotification;
import cn.taltenex.mercury.connectivity.PostNotificationResponse;

/**
 * Posts one of the app's own notifications to the glasses, whatever apps the user chose to forward.
 */
public final class NotificationSender {
    private NotificationSender() {
    }

    public static void send(MyNotification notification) {
        BleResponsePipeline.INSTANCE.push(new PostNotificationResponse(notification));
    }
}
