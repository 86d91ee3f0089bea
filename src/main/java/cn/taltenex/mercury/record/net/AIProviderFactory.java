/*
 * Holds one shared instance each of the whole-note AI provider, the cloud speech-to-text provider
 * and the user AI data provider, created when the class loads, and returns that same instance to
 * every caller.
 */
package cn.taltenex.mercury.record.net;

public class AIProviderFactory {

    private final static AIWholeProvider aiProvider = new AIWholeProvider();

    private final static CloudSttProvider cloudSttProvider = new CloudSttProvider();

    private final static UserAiDataProvider userAIProvider = new UserAiDataProvider();

    public static AIWholeProvider getAIProvider() {
        return aiProvider;
    }

    public static ISttProvider getSttProvider() {
        return cloudSttProvider;
    }

    public static UserAiDataProvider getUserAIProvider(){
        return userAIProvider;
    }
}
