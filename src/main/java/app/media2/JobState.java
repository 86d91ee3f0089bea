/*
 * The states of a job: created, running, failed or completed.
 */
package app.media2;

public enum JobState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED;

    private JobState() {
    }
}
