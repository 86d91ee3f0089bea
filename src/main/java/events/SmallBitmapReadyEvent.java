package events;

/**
 * Sticky EventBus event: the editor's small (preview) bitmap is loaded.
 */
public class SmallBitmapReadyEvent {
}
