package app.connectivity3;

/**
 * A module's subscription to pairing notifications, kept with its module in
 * PairingManager.notificationSubscribers; NotificationDispatcher hands each notification on to it.
 */
public interface NotificationListener {
}
