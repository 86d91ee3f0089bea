package events;

/**
 * Posted on EventBus to ask the shown screen for the notification-listener permission.
 */
public final class NlPermissionEvent {
}
