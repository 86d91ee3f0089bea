package com.ralsadex.ttvs.tasks;

/**
 * Thrown when a task that is already complete is completed again.
 */
public class DuplicateTaskCompletionException extends IllegalStateException {

    public DuplicateTaskCompletionException(String message) {
        super(message);
    }
}
