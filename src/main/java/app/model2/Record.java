/*
 * Extends RecordBase, sized through its constructor, with a mutable long value.
 */
package app.model2;

import app.data.RecordBase;

public final class Record extends RecordBase 
{
    public long value;

    public Record(int size) 
	{
        super(size);
    }
}
