package app.feedback;

/**
 * Hands each event of the view model's event flow to the form's log upload row. An event is one
 * of the upload states updateProgressState knows (0 idle, 1 uploading, 2 success, 3 failure,
 * 4 unavailable); nothing is shown before the form's view exists.
 */
public final class FeedbackEventAdapter {
    public final FeedbackFragment fragment;

    public FeedbackEventAdapter(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    public final void submitList(Object event) {
        if (!(event instanceof Integer) || fragment.binding == null) {
            return;
        }
        fragment.updateProgressState((Integer) event);
    }
}
