// Stand-in for androidx.media3.extractor.PositionHolder (media3, final there) under an invented package: the
// position an extractor asks to be read from next.
package position;

public class PositionHolder {
    public long position;
}
