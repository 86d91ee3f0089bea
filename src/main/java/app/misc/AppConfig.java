package app.misc;

public final class AppConfig {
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

    /**
     * Each field is cast from the binding. A null passes through unchanged. A value of another
     * runtime type throws ClassCastException here, so no partly built config escapes.
     */
    public AppConfig(VoiceAssistantBinding voiceAssistantBinding) {
        this.name = (String) voiceAssistantBinding.name;
        this.url = (String) voiceAssistantBinding.url;
        this.path = (String) voiceAssistantBinding.path;
        this.token = (String) voiceAssistantBinding.token;
        this.type = (FlowWrapper) voiceAssistantBinding.type;
        this.label = (String) voiceAssistantBinding.label;
        this.enabled = (Boolean) voiceAssistantBinding.enabled;
        this.visible = (Boolean) voiceAssistantBinding.visible;
        this.cacheable = (Boolean) voiceAssistantBinding.cacheable;
        this.maxCount = (Integer) voiceAssistantBinding.maxCount;
        this.timeoutSeconds = (Integer) voiceAssistantBinding.timeoutSeconds;
    }
}
