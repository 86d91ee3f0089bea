/*
 * Callbacks for a delivered message and for a numbered task's progress.
 */
package message;

public interface MessageListener {
    void onMessage(BaseMessage message);

    void onProgress(int taskId, int progress);
}
