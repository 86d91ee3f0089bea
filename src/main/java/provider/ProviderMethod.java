package provider;

import android.content.ContentProvider;
import android.os.Bundle;

/** A record command from the glasses, dispatched by its name through MethodRegistry. */
public interface ProviderMethod {
    String getName();

    void call(String value, Bundle args, Bundle retVal, ContentProvider ctx);
}
