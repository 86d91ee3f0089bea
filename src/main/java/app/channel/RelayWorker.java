package app.channel;

import app.relay.RelayHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads the relay's input stream until it ends, then sets the close flag, which ends the relay loop.
 */
public final class RelayWorker implements Runnable {
    private final InputStream input;
    private final OutputStream output;
    private final int port;
    private final RelayHandler handler;
    private final AtomicBoolean closeFlag;

    public RelayWorker(InputStream input, OutputStream output, int port, RelayHandler handler, AtomicBoolean closeFlag) {
        this.input = input;
        this.output = output;
        this.port = port;
        this.handler = handler;
        this.closeFlag = closeFlag;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[4096];
        try {
            while (!closeFlag.get() && input.read(buffer) >= 0) {
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeFlag.set(true);
        }
    }
}
