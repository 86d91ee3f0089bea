package events;

/**
 * Sticky EventBus event: the editor's large bitmap is loaded.
 */
public class LargeBitmapReadyEvent {
}
