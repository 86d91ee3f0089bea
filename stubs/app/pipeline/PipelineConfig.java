// Stand-in for a pipeline configuration under an invented name.
package app.pipeline;

public class PipelineConfig {
    public PipelineConfig() {}
}
