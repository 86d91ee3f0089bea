// Stand-in for mp4parser's BoxParser header-buffer ThreadLocal under an R8-merged name (the int selects the
// merged class's body; every id used makes the header buffer).
package holders;

import app.buffer.BufferHolder;

public final class ParserCache extends BufferHolder {
    public final int id;

    public ParserCache(int id) {
        this.id = id;
    }
}
