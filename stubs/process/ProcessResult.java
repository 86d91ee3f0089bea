// Stand-in for FFmpegKit's FFmpegSession (com.arthenica.ffmpegkit, not served; invented name): the command
// run and the return code it gave (field output).
package process;

public final class ProcessResult {
    public final String command;
    public final ResultCode output;

    public ProcessResult(String command, ResultCode output) {
        this.command = command;
        this.output = output;
    }
}
