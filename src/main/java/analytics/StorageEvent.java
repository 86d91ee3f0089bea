/*
 * Log entry with two shapes chosen by kind: 0 wraps an analytics event with the adapter holding
 * its Gson, and 1 records a key removed from a named storage. getLabel and serialize switch on
 * kind and cast source and extra back to the types stored by the matching constructor.
 */
package analytics;

import app.analytics.BaseEvent;
import app.camera.CompositeAdapter;
import app.misc.LogEntry;

import analytics3.AnalyticsErrorEvent;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class StorageEvent extends LogEntry {
   /**
    * Fixed by the constructor used: 0 for analytics events, 1 for storage removals.
    */
   public final int kind;
   public final Object source;
   public final Object extra;

   public StorageEvent(AnalyticsErrorEvent event, CompositeAdapter adapter) {
      super();
      this.kind = 0;
      this.source = event;
      this.extra = adapter;
   }

   public StorageEvent(String storageName, String removedKey) {
      super();
      this.kind = 1;
      Intrinsics.checkNotNullParameter(storageName, "storageName");
      this.source = storageName;
      this.extra = removedKey;
   }

   @Override
   public final String getLabel() {
      switch (this.kind) {
         case 0:
            BaseEvent event = (BaseEvent)((AnalyticsErrorEvent)this.source);
            String category = event.getCategory();
            String label;
            if (category != null) {
               // For example, category "Pair" and name "connect" give "Pair-connect"; a null
               // category gives just the name.
               label = category + "-" + event.getName();
               if (label != null) {
                  return label;
               }
            }

            label = event.getName();
            return label;
         default:
            return "StorageRemove";
      }
   }

   @Override
   public final String serialize() {
      String json;
      switch (this.kind) {
         case 0:
            // Only the properties map is serialized, including any track_time set by
            // AnalyticsTracker; the adapter's payload must hold a Gson or the cast fails.
            json = ((Gson)((CompositeAdapter)this.extra).payload).toJson(((AnalyticsErrorEvent)this.source).getProperties());
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(obj)");
            return json;
         default:
            Locale locale = Locale.getDefault();
            StringBuilder builder = new StringBuilder(" ");
            String storageName = (String)this.source;
            builder.append(storageName);
            builder.append(" Remove: %1$s");
            // For storage "prefs" and key "token", the format " prefs Remove: %1$s" yields " prefs
            // Remove: token", keeping the leading space.
            String format = builder.toString();
            String removedKey = (String)this.extra;
            return String.format(locale, format, Arrays.copyOf(new Object[]{removedKey}, 1));
      }
   }
}
