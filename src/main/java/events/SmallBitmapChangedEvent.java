package events;

/**
 * Sticky EventBus event: the editor's small (preview) bitmap was replaced.
 */
public class SmallBitmapChangedEvent {
}
