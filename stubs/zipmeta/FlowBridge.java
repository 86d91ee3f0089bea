// Stand-in for okio's internal EocdRecord (the zip end record) under an invented name.
package zipmeta;

public final class FlowBridge {
    public final int commentLength;
    public final long entryCount;
    public final long directoryOffset;
    public FlowBridge(int commentLength, long entryCount, long directoryOffset) {
        this.commentLength = commentLength;
        this.entryCount = entryCount;
        this.directoryOffset = directoryOffset;
    }
}
