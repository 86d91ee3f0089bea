package app.channel;

import app.relay.RelayHandler;

import com.ln.nwgateway.network.NetworkAgent;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Carries the relay's traffic: the gateway (NetworkAgent) parses the IP packets the glasses write to the input, opens
 * their TCP and UDP channels and writes the replies to the output. When the glasses' side ends, the close flag is set,
 * which ends the relay loop.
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
        CountDownLatch ended = new CountDownLatch(1);
        // State 4: the gateway's reader lost the glasses' input.
        NetworkAgent.ConnectionStateListener listener = state -> {
            if (state == 4) {
                ended.countDown();
            }
        };
        NetworkAgent agent = NetworkAgent.getInstance();
        agent.registerConnectionState(listener);
        try {
            agent.startPacketTransfer(input, output);
            ended.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // The gateway is shared (the legacy service uses it too), so it is left for the next session.
            agent.unRegisterConnectionState(listener);
            closeFlag.set(true);
        }
    }
}
