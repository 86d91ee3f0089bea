/*
 * Writes one command frame to a socket stream when run as a Callable. The frame is a header type
 * byte, then the command bytes padded or truncated to LENGTH - 1, then, only for MESSAGE, the ids
 * string. setTaskMsg must be called before call so that type, cmd and ids are filled.
 */
package cn.taltenex.mercury.gallery.transfer;

import java.io.DataOutputStream;
import java.util.concurrent.Callable;

import timber.log.Timber;

public class MessageSenderTask implements Callable<Boolean> {

    private final DataOutputStream outputStream;

    private int type;
    private String cmd;
    private String ids;

    public MessageSenderTask(DataOutputStream outputStream) {
        this.outputStream = outputStream;
    }

    public void setTaskMsg(int type, String cmd, String ids) {
        this.type = type;
        this.cmd = cmd;
        this.ids = ids;
    }

    @Override
    public Boolean call() {
        // With no stream nothing is written, yet the call still reports true.
        if (outputStream != null) {
            try {
                Timber.v("MessageSenderTask--jdoe");
                Timber.i("发送消息：type=" + type + " msg=" + cmd);
                outputStream.writeByte(type);
                // A new array is zero-filled, so a short command is padded: a 6-byte cmd fills
                // buffer[0..5] and leaves 1017 zero bytes.
                byte buffer[] = new byte[FileUtil.LENGTH - 1];
                byte cmds[] = cmd.getBytes();
                int t1 = 0;
                for (t1 = 0; t1 < cmds.length && t1 < FileUtil.LENGTH - 1; t1++) {
                    buffer[t1] = cmds[t1];
                }
                outputStream.write(buffer, 0, buffer.length);
                // Types other than SHORT_CMD and MESSAGE, such as FILE, are written here but not
                // flushed.
                if (type == FileUtil.SHORT_CMD) { // 如果是指令消息，直接传送
                    outputStream.flush();
                } else if (type == FileUtil.MESSAGE) {
                    // The ids bytes have no length prefix or padding; a null ids or cmd throws
                    // inside the try, and the call returns false.
                    byte id[] = ids.getBytes();
                    outputStream.write(ids.getBytes(), 0, id.length);
                    outputStream.flush();
                }
                return true;
            } catch (Exception e) {
                Timber.e(e);
                return false;
            }
        }
        return true;
    }

}
