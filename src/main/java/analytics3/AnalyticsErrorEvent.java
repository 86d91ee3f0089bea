/*
 * Abstract base for error events. Before BaseEvent is built, the constructor writes errorCode, and
 * errorMessage when it is present, into the caller's properties map. That same map is then passed
 * up as the event's properties, together with category and name.
 */
package analytics3;

import app.analytics.BaseEvent;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AnalyticsErrorEvent extends BaseEvent {
    @NotNull
    public static final String KEY_ERROR_CODE = "errorCode";

    @NotNull
    public static final String KEY_ERROR_MESSAGE = "errorMessage";

    @NotNull
    public static final AnalyticsErrorEventCompanion Companion = new AnalyticsErrorEventCompanion();

    public AnalyticsErrorEvent(@NotNull String name, @NotNull String category, @NotNull String errorCode, @Nullable String errorMessage, @NotNull Map properties) {
        // putError runs inside the super call, so the caller's own map is changed and must be
        // mutable. name and category are checked for null only after super returns.
        super(putError(properties, errorCode, errorMessage), category, name);
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(category, "category");
    }

    private static Map putError(Map properties, String errorCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(properties, "properties");
        properties.put("errorCode", errorCode);
        // A null message leaves any errorMessage entry already in the map as it was.
        if (errorMessage != null) {
            properties.put("errorMessage", errorMessage);
        }
        return properties;
    }
}
