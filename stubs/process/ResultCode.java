// Stand-in for FFmpegKit's ReturnCode (com.arthenica.ffmpegkit, not served; invented name): value 0 is
// success.
package process;

public final class ResultCode {
    public final int value;

    public ResultCode(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
