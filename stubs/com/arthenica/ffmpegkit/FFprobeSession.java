// Stand-in for com.arthenica.ffmpegkit.FFprobeSession (FFmpegKit, not served): the finished probe and its output.
package com.arthenica.ffmpegkit;

public class FFprobeSession {
    private final String output;

    FFprobeSession(String output) {
        this.output = output;
    }

    public String getOutput() {
        return output;
    }
}
