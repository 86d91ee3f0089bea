// Stand-in for androidx.activity.result.ActivityResultRegistry (AndroidX activity) under an invented name, with
// the bookkeeping its dispatch reads (private there): codeToKey = rcToKey, entries = keyToCallback (callback and
// contract of each registered key), unclaimedKeys = pendingResults (raw results waiting for a callback),
// pendingResults = parsedPendingResults (parsed results waiting for a callback), dispatchedKeys = launchedKeys.
// dispatchResult(requestCode, resultCode, data) is the real method's logic over these.
package app.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResultRegistry {
    /** keyToCallback's value: the callback and contract registered under a key. */
    public static final class Entry {
        public final ActivityResultCallback<?> callback;
        public final ActivityResultContract<?, ?> contract;

        public Entry(ActivityResultCallback<?> callback, ActivityResultContract<?, ?> contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    public final Map<Integer, String> codeToKey = new HashMap<>();
    public final Map<String, Entry> entries = new HashMap<>();
    public final Bundle unclaimedKeys = new Bundle();
    public final Map<String, Object> pendingResults = new HashMap<>();
    public final List<String> dispatchedKeys = new ArrayList<>();

    /** Hands a raw activity result to the key's callback, parsed by its contract, or keeps it pending. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Entry entry = entries.get(key);
        if (entry != null && entry.callback != null && dispatchedKeys.contains(key)) {
            ((ActivityResultCallback) entry.callback).onActivityResult(entry.contract.parseResult(resultCode, data));
            dispatchedKeys.remove(key);
        } else {
            pendingResults.remove(key);
            unclaimedKeys.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }
}
