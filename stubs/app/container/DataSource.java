// Stand-in for mp4parser's DataSource (com.googlecode.mp4parser.DataSource, bundled by R8 under an
// invented name): a file channel read at a position.
package app.container;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.WritableByteChannel;

public abstract class DataSource implements Closeable {
    public FileChannel channel;
    public String name;

    public synchronized int read(ByteBuffer buffer) throws IOException {
        return channel.read(buffer);
    }

    public synchronized long position() throws IOException {
        return channel.position();
    }

    public synchronized void position(long position) throws IOException {
        channel.position(position);
    }

    public synchronized long size() throws IOException {
        return channel.size();
    }

    /** Copies count bytes from position to target. */
    public synchronized long transferTo(long position, long count, WritableByteChannel target) throws IOException {
        long done = 0;
        while (done < count) {
            long n = channel.transferTo(position + done, count - done, target);
            if (n <= 0) break;
            done += n;
        }
        return done;
    }

    @Override
    public void close() throws IOException {
        channel.close();
    }

    @Override
    public String toString() {
        return name;
    }
}
