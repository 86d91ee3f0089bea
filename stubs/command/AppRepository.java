// Stand-in for FFmpegKit.execute (com.arthenica.ffmpegkit, not served; invented name): there is no ffmpeg
// binary here, so a command ends at once with return code 1 (failed) and the caller takes its own
// fallback path.
package command;

import process.ProcessResult;
import process.ResultCode;

public final class AppRepository {
    public static final int RETURN_CODE_NO_FFMPEG = 1;

    private AppRepository() {
    }

    public static ProcessResult execute(String command) {
        return new ProcessResult(command, new ResultCode(RETURN_CODE_NO_FFMPEG));
    }
}
