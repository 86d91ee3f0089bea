/*
 * Reads one ISO base media box from a DataSource. It fills the 8-byte header (32-bit size, then a
 * 4-character type) into a per-thread buffer. It then resolves 64-bit and to-end-of-source sizes
 * and an optional 16-byte uuid user type. Next it finds the class to build in CustomBoxParser's
 * properties, instantiates it reflectively and lets it transfer the content bytes. The method
 * casts this to CustomBoxParser, so it only works on that subclass. It returns null for an
 * implausible size and throws EOFException if the source ends before the header is complete.
 */
package isoparser;

import anet.channel.l_2;

import app.buffer.BufferHolder;
import app.container.Container;
import app.container.DataSource;
import app.fileio.Block;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;

public abstract class BoxParser {
    public static final Logger LOGGER = Logger.getLogger(BoxParser.class.getName());
    /**
     * Used as a ThreadLocal holding a ByteBuffer that must have room for 32 bytes: the 8-byte
     * header, an 8-byte large size and a 16-byte uuid.
     */
    public BufferHolder buffers;

    public final Block parseBox(DataSource dataSource, Container container) throws IOException {
        Block block;
        long contentSize;
        String parentType;
        long remaining;
        // Saved so that an incomplete header can restore the source to where parsing began.
        long position = dataSource.position();
        // The buffer is rewound and limited to 8, so the first reads fill only the header.
        ThreadLocal threadLocal = this.buffers;
        ((ByteBuffer) threadLocal.get()).rewind().limit(8);
        int read;
        // Loops until the reads have filled the full 8-byte header.
        do {
            // Partial reads accumulate in the buffer; the loop stops when it is full, or exits
            // once read returns a negative value.
            read = dataSource.read((ByteBuffer) threadLocal.get());
            if (!((ByteBuffer) threadLocal.get()).hasRemaining()) {
                ((Buffer) threadLocal.get()).rewind();
                long size = BoxUtils.readUInt32((ByteBuffer) threadLocal.get());
                // Sizes 2 to 7 are smaller than the header itself and are rejected; 0 and 1 are
                // special markers handled below.
                if (size < 8 && size > 1) {
                    String message = l_2.j("Plausibility check failed: size < 8 (size = ", size, "). Stop parsing!");
                    LOGGER.severe(message);
                    return null;
                }
                byte[] typeBytes = new byte[4];
                ((ByteBuffer) threadLocal.get()).get(typeBytes);
                byte[] userType = null;
                try {
                    // ISO-8859-1 maps each byte to one char, so the type is always exactly 4
                    // characters; Java always supports this charset.
                    String boxType = new String(typeBytes, "ISO-8859-1");
                    if (size == 1) {
                        // 64-bit size follows the type
                        ((Buffer) threadLocal.get()).limit(16);
                        // With the limit at 16, this reads bytes 8 to 15. Position 8 then puts the
                        // high word first.
                        dataSource.read((ByteBuffer) threadLocal.get());
                        ((Buffer) threadLocal.get()).position(8);
                        ByteBuffer byteBuffer = (ByteBuffer) threadLocal.get();
                        long high = BoxUtils.readUInt32(byteBuffer) << 32;
                        // A high word with its top bit set turns negative after the shift, so
                        // large sizes of 2^63 or more are rejected.
                        if (high >= 0) {
                            // Subtracts the 16 header bytes; for example, a large size of 100
                            // leaves 84 content bytes.
                            remaining = (BoxUtils.readUInt32(byteBuffer) + high) - 16;
                        } else {
                            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
                        }
                    } else if (size == 0) {
                        // box extends to the end of the source
                        synchronized (dataSource) {
                            // Locks the source while reading the channel size. Subtracting the
                            // position, which is just past the header, gives the bytes left, for
                            // example 1000 - 208 = 792.
                            remaining = dataSource.channel.size();
                        }
                        remaining -= dataSource.position();
                    } else {
                        // For example, a size of 24 leaves 16 content bytes after the 8-byte
                        // header.
                        remaining = size - 8;
                    }
                    // A uuid box carries a 16-byte extended type after the header, so the limit
                    // grows by 16 from either 8 or 16.
                    if ("uuid".equals(boxType)) {
                        ((Buffer) threadLocal.get()).limit(((ByteBuffer) threadLocal.get()).limit() + 16);
                        dataSource.read((ByteBuffer) threadLocal.get());
                        byte[] uuidBytes = new byte[16];
                        // Copies the last 16 bytes read by absolute index, which are the extended
                        // type, without moving the buffer position.
                        for (int index = ((ByteBuffer) threadLocal.get()).position() - 16; index < ((ByteBuffer) threadLocal.get()).position(); index++) {
                            uuidBytes[index - (((ByteBuffer) threadLocal.get()).position() - 16)] = ((ByteBuffer) threadLocal.get()).get(index);
                        }
                        remaining -= 16;
                        userType = uuidBytes;
                    }
                    // At top level the parent type is empty, which makes the parent-qualified keys
                    // start with "-".
                    if (container instanceof Block) {
                        parentType = ((Block) container).getType();
                        contentSize = remaining;
                    } else {
                        contentSize = remaining;
                        parentType = "";
                    }
                    CustomBoxParser customBoxParser = (CustomBoxParser) this;
                    Properties properties = customBoxParser.properties;
                    String property;
                    // uuid boxes try "uuid[HEX]", then "parent-uuid[HEX]", then "uuid". The hex is
                    // uppercase with no dashes because groupSize is 0.
                    if (userType != null) {
                        if (!"uuid".equals(boxType)) {
                            throw new RuntimeException("we have a userType but no uuid box type. Something's wrong");
                        }
                        property = properties.getProperty("uuid[" + BoxUtils.toHex(0, userType).toUpperCase() + "]");
                        if (property == null) {
                            property = properties.getProperty(parentType + "-uuid[" + BoxUtils.toHex(0, userType).toUpperCase() + "]");
                        }
                        if (property == null) {
                            property = properties.getProperty("uuid");
                        }
                    } else {
                        // Other boxes try the bare type, then "parent-type". Both paths fall back
                        // to "default" and throw if that is also absent.
                        property = properties.getProperty(boxType);
                        if (property == null) {
                            StringBuilder sb = customBoxParser.builder;
                            sb.append(parentType);
                            sb.append('-');
                            sb.append(boxType);
                            String key = sb.toString();
                            // The shared builder is emptied right after use, so the next lookup
                            // starts from an empty key.
                            sb.setLength(0);
                            property = properties.getProperty(key);
                        }
                    }
                    if (property == null) {
                        property = properties.getProperty("default");
                    }
                    if (property == null) {
                        throw new RuntimeException("No box object found for ".concat(boxType));
                    }
                    String[] emptyArgs = CustomBoxParser.EMPTY_ARGS;
                    ThreadLocal ctorParams = customBoxParser.ctorParams;
                    ThreadLocal classNames = customBoxParser.classNames;
                    // A value not ending in ')' is a plain class name with no constructor
                    // arguments. Otherwise the pattern's group 1 gives the class and group 2 a
                    // comma-separated list of parameter names.
                    if (!property.endsWith(")")) {
                        ctorParams.set(emptyArgs);
                        classNames.set(property);
                    } else {
                        Matcher matcher = customBoxParser.pattern.matcher(property);
                        if (matcher.matches()) {
                            classNames.set(matcher.group(1));
                            if (matcher.group(2).length() == 0) {
                                ctorParams.set(emptyArgs);
                            } else {
                                ctorParams.set(matcher.group(2).length() > 0 ? matcher.group(2).split(",") : new String[0]);
                            }
                        } else {
                            throw new RuntimeException("Cannot work with that constructor: ".concat(property));
                        }
                    }
                    // The parsed class name and parameters are passed through per-thread holders
                    // rather than locals.
                    String[] params = (String[]) ctorParams.get();
                    try {
                        Class<?> boxClass = Class.forName((String) classNames.get());
                        if (params.length > 0) {
                            Class[] paramTypes = new Class[params.length];
                            Object[] args = new Object[params.length];
                            // Each name selects one constructor argument: userType is byte[], type
                            // is the box type, and parent is the parent type. For example, {type,
                            // parent} calls getConstructor(String, String) with (boxType,
                            // parentType). Any other name throws InternalError.
                            for (int i = 0; i < params.length; i++) {
                                if ("userType".equals(params[i])) {
                                    paramTypes[i] = byte[].class;
                                    args[i] = userType;
                                } else if ("type".equals(params[i])) {
                                    paramTypes[i] = String.class;
                                    args[i] = boxType;
                                } else if ("parent".equals(params[i])) {
                                    paramTypes[i] = String.class;
                                    args[i] = parentType;
                                } else {
                                    throw new InternalError("No such param: " + params[i]);
                                }
                            }
                            block = (Block) boxClass.getConstructor(paramTypes).newInstance(args);
                        } else {
                            // Without parameter names, the class's public no-argument constructor
                            // is used.
                            block = (Block) boxClass.newInstance();
                        }
                        block.getClass();
                        ((Buffer) threadLocal.get()).rewind();
                        // The header buffer is rewound before transfer. The block receives the
                        // source, the content size left after header and uuid, and this parser.
                        block.transfer(dataSource, (ByteBuffer) threadLocal.get(), contentSize, this);
                        return block;
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException(e);
                    } catch (InstantiationException e2) {
                        throw new RuntimeException(e2);
                    } catch (IllegalAccessException e3) {
                        throw new RuntimeException(e3);
                    } catch (InvocationTargetException e4) {
                        throw new RuntimeException(e4);
                    } catch (NoSuchMethodException e5) {
                        throw new RuntimeException(e5);
                    }
                } catch (UnsupportedEncodingException e6) {
                    throw new RuntimeException(e6);
                }
            }
        } while (read >= 0);
        // Reached only when the source ended before 8 header bytes arrived; the source goes back
        // to the start position first.
        dataSource.position(position);
        throw new EOFException();
    }
}
