// Stand-in for a pipeline's default options under an invented name.
package app.pipeline;

public class PipelineOptions {
    public PipelineOptions() {}
}
