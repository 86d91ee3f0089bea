package app.di;

/**
 * Base of the activity-result requests carried by AppPipeline: BtEnableState (the answer to the
 * enable-Bluetooth prompt) and BtDiscoverableState (the answer to the discoverable prompt).
 */
public abstract class BtPromptResult {
}
