package events;

/**
 * Sticky EventBus event: the editor's large bitmap was replaced.
 */
public class LargeBitmapChangedEvent {
}
