package org.ralsadex.ttvs.common.api;

import com.ralsadex.ttvs.tasks.TaskCompletionSource;

/**
 * A call that runs once its client is connected, and completes source.
 */
public interface PendingTCLApiCall {
    void execute(ApiClient client, TaskCompletionSource source);
}
