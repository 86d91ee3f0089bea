package ipc;

import android.content.ContentProvider;
import android.os.Bundle;

/** A to-do command from the glasses, dispatched by its name through TextLine.registry. */
public interface TextLines {
    String getName();

    void call(String value, Bundle args, Bundle retVal, ContentProvider ctx);
}
