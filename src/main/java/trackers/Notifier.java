package trackers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.constraints.ConstraintStateEmitter;

// 约束跟踪器基类 - 保存当前状态并通知监听者
public abstract class Notifier {
    private final Object lock = new Object();
    private final LinkedHashSet<ConstraintStateEmitter> listeners = new LinkedHashSet<>();
    public Object currentValue;

    // 读取系统当前状态
    public abstract Object readSystemState();

    public void startTracking() {
    }

    public void stopTracking() {
    }

    // The first listener starts tracking; each new listener gets the current state at once.
    public final void addListener(ConstraintStateEmitter listener) {
        synchronized (lock) {
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    currentValue = readSystemState();
                    startTracking();
                }
                listener.update(currentValue);
            }
        }
    }

    public final void removeListener(ConstraintStateEmitter listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    // An unchanged state is not sent again.
    public final void setState(Object state) {
        List<ConstraintStateEmitter> copy;
        synchronized (lock) {
            if (currentValue != null && currentValue.equals(state)) {
                return;
            }
            currentValue = state;
            copy = new ArrayList<>(listeners);
        }
        for (ConstraintStateEmitter listener : copy) {
            listener.update(state);
        }
    }
}
