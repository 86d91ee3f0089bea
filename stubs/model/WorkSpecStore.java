// Stand-in for androidx.work.impl.model.WorkSpecDao (WorkManager) under an invented name: the stored work
// specs by id.
package model;

import java.util.LinkedHashMap;
import java.util.Map;

public class WorkSpecStore {
    public final Map<String, WorkSpecEntry> specs = new LinkedHashMap<>();

    public synchronized void insert(WorkSpecEntry spec) {
        specs.put(spec.id, spec);
    }

    public synchronized WorkSpecEntry findById(String id) {
        return specs.get(id);
    }
}
