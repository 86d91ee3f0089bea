// Stand-in for FFmpegKit.execute (com.arthenica.ffmpegkit, not served; invented name): it hands the command to the
// ffmpeg program of the served org.bytedeco:ffmpeg package (its linux-x86_64 or linux-arm64 jar, unpacked by
// JavaCPP's Loader), split into arguments as FFmpegKit splits it (spaces, honouring single and double quotes), waits
// for it and returns its exit code (0 is success).
package command;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.bytedeco.ffmpeg.ffmpeg;
import org.bytedeco.javacpp.Loader;

import process.ProcessResult;
import process.ResultCode;

public final class AppRepository {
    /** The code given when the program could not be run or did not end in time. */
    public static final int RETURN_CODE_NO_FFMPEG = 1;
    private static final long TIMEOUT_SECONDS = 120;

    private AppRepository() {
    }

    public static ProcessResult execute(String command) {
        int code = RETURN_CODE_NO_FFMPEG;
        try {
            Process process = command(ffmpeg.class, parseArguments(command)).redirectErrorStream(true).start();
            process.getOutputStream().close();
            ByteArrayOutputStream log = new ByteArrayOutputStream();
            Thread reader = new Thread(() -> copy(process.getInputStream(), log), "ffmpeg-log");
            reader.setDaemon(true);
            reader.start();
            if (process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                code = process.exitValue();
            } else {
                process.destroyForcibly();
            }
            reader.join(TimeUnit.SECONDS.toMillis(5));
            if (code != 0) {
                System.err.println("ffmpeg " + command + " ended with " + code + ":\n" + log);
            }
        } catch (IOException e) {
            System.err.println("ffmpeg " + command + " could not run: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return new ProcessResult(command, new ResultCode(code));
    }

    /**
     * A run of one of the package's programs (org.bytedeco.ffmpeg.ffmpeg or ffprobe) with those arguments: the program
     * unpacked by Loader for this machine, its folder (which holds the libraries it was built with) on the library path.
     */
    public static ProcessBuilder command(Class<?> program, List<String> args) throws IOException {
        String path = program(program);
        List<String> command = new ArrayList<>();
        command.add(path);
        command.addAll(args);
        ProcessBuilder builder = new ProcessBuilder(command);
        String dir = new File(path).getParent();
        String libraries = builder.environment().get("LD_LIBRARY_PATH");
        builder.environment().put("LD_LIBRARY_PATH", libraries == null || libraries.isEmpty() ? dir : dir + File.pathSeparator + libraries);
        return builder;
    }

    /**
     * The path of the program, unpacked by Loader. The x86 build needs libva.so.2 and libva-drm.so.2, which its jar
     * carries as libva.so and libva-drm.so: the sonames are linked to them beside the program.
     */
    private static synchronized String program(Class<?> program) throws IOException {
        String path = Loader.load(program);
        if (path == null) {
            throw new IOException("no " + program.getSimpleName() + " for " + Loader.getPlatform());
        }
        File dir = new File(path).getParentFile();
        for (String name : new String[] {"libva", "libva-drm"}) {
            File lib = new File(dir, name + ".so");
            File soname = new File(dir, name + ".so.2");
            if (lib.isFile() && !soname.exists()) {
                try {
                    Files.createSymbolicLink(soname.toPath(), lib.toPath().getFileName());
                } catch (FileAlreadyExistsException e) {
                    // made meanwhile by another run
                }
            }
        }
        return path;
    }

    /** The command's arguments as FFmpegKit parses them: split at spaces outside quotes, the quotes dropped. */
    static List<String> parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean single = false;
        boolean dbl = false;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            Character previous = i > 0 ? command.charAt(i - 1) : null;
            if (c == ' ') {
                if (single || dbl) {
                    current.append(c);
                } else if (current.length() > 0) {
                    args.add(current.toString());
                    current.setLength(0);
                }
            } else if (c == '\'' && (previous == null || previous != '\\')) {
                if (dbl) {
                    current.append(c);
                } else {
                    single = !single;
                }
            } else if (c == '"' && (previous == null || previous != '\\')) {
                if (single) {
                    current.append(c);
                } else {
                    dbl = !dbl;
                }
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            args.add(current.toString());
        }
        return args;
    }

    private static void copy(InputStream in, ByteArrayOutputStream out) {
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = in.read(buffer)) > 0; ) {
                synchronized (out) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException ignored) {
            // the program ended
        }
    }
}
