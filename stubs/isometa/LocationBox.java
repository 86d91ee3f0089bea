// Stand-in for mp4parser's AppleGPSCoordinatesBox (the QuickTime "©xyz" location box; bundled by R8 under
// an invented name): a 16-bit string length, a 16-bit language code, then the UTF-8 location string.
package isometa;

import app.container.DataSource;
import app.fileio.Block;

import isoparser.BoxParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LocationBox implements Block {
    /** The join point of setData, as the woven aspect sees it. */
    public static final JoinPoint.StaticPart setDataJoinPoint;

    static {
        Factory factory = new Factory("LocationBox.java", LocationBox.class);
        setDataJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "setData", "isometa.LocationBox", "java.lang.String", "data", "", "void"), 0);
    }

    private final String type;
    private int language;
    private String data = "";

    public LocationBox(String type) {
        this.type = type;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public long getSize() {
        return 8 + 4 + data.getBytes(StandardCharsets.UTF_8).length;
    }

    @Override
    public void transfer(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser parser) throws IOException {
        ByteBuffer content = ByteBuffer.allocate((int) contentSize);
        while (content.hasRemaining() && dataSource.read(content) > 0) {
        }
        content.flip();
        int length = content.getShort() & 0xffff;
        language = content.getShort();
        byte[] bytes = new byte[Math.min(length, content.remaining())];
        content.get(bytes);
        data = new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void getBox(WritableByteChannel channel) throws IOException {
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        ByteBuffer box = ByteBuffer.allocate((int) getSize());
        box.putInt((int) getSize());
        box.put(type.getBytes(StandardCharsets.ISO_8859_1));
        box.putShort((short) bytes.length);
        box.putShort((short) language);
        box.put(bytes);
        box.flip();
        while (box.hasRemaining()) channel.write(box);
    }
}
