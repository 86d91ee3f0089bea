// Stand-in for mp4parser's Box (com.coremedia.iso.boxes.Box, bundled by R8 under an invented name): one
// box of an ISO/MP4 file, read from a data source and written back to a channel.
package app.fileio;

import app.container.DataSource;

import isoparser.BoxParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public interface Block {
    String getType();

    /** The whole box size, header included. */
    long getSize();

    /** Reads the box body (contentSize bytes) that follows header from dataSource. */
    void transfer(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser parser) throws IOException;

    /** Writes the whole box, header included. */
    void getBox(WritableByteChannel channel) throws IOException;
}
