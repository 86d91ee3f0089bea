/*
 * Holds an immutable snapshot of a VoiceAssistantBinding: the constructor reads its eleven fields
 * once and stores them in public final fields of the same names, so reassigning a binding field
 * afterwards does not change these.
 */
package app.misc;

public final class AppConfig {
    /**
     * Boxed types: any of these is null when the binding's field was null, so unboxing them needs
     * a null check first.
     */
    public final Boolean cacheable;
    public final Boolean enabled;
    public final String label;
    public final Integer maxCount;
    public final String name;
    public final String path;
    public final String token;
    public final Integer timeoutSeconds;
    public final FlowWrapper type;
    public final String url;
    public final Boolean visible;

    public AppConfig(VoiceAssistantBinding voiceAssistantBinding) {
        this.name = voiceAssistantBinding.name;
        this.url = voiceAssistantBinding.url;
        this.path = voiceAssistantBinding.path;
        this.token = voiceAssistantBinding.token;
        this.type = voiceAssistantBinding.type;
        this.label = voiceAssistantBinding.label;
        this.enabled = voiceAssistantBinding.enabled;
        this.visible = voiceAssistantBinding.visible;
        this.cacheable = voiceAssistantBinding.cacheable;
        this.maxCount = voiceAssistantBinding.maxCount;
        this.timeoutSeconds = voiceAssistantBinding.timeoutSeconds;
    }
}
