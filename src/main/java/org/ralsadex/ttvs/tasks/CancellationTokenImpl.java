/*
 * Implements a cancellation token on top of a private Void task: cancelling cancels that task, a
 * request counts as made once the task is complete, and token listeners are attached as completion
 * listeners of that task.
 */
package org.ralsadex.ttvs.tasks;

import com.ralsadex.ttvs.tasks.CancellationToken;
import com.ralsadex.ttvs.tasks.DuplicateTaskCompletionException;
import com.ralsadex.ttvs.tasks.OnTokenCanceledListener;

public class CancellationTokenImpl extends CancellationToken {
    private TaskImpl<Void> task = new TaskImpl<>();

    public void cancel() {
        try {
            // A DuplicateTaskCompletionException raised here is swallowed, so cancel never passes
            // that exception on to its caller.
            task.cancel();
        } catch (DuplicateTaskCompletionException e) {
            /* ignored */
        }
    }

    @Override
    public boolean isCancellationRequested() {
        return task.isComplete();
    }

    @Override
    public CancellationToken onCanceledRequested(OnTokenCanceledListener listener) {
        // The listener sees no task outcome; it is only told that cancellation happened.
        task.addOnCompleteListener(ignored -> listener.onCanceled());
        return this;
    }

}
