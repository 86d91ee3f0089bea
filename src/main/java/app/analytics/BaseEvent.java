/*
 * An abstract base for events that keeps a caller-supplied property map in step with the category.
 * Both the constructor and setCategory write the category under "event_category", so the map holds
 * the latest category set through this class. When no name has been set, getName falls back to the
 * runtime class's simple name.
 */
package app.analytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseEvent {
   @NotNull
   private final Map<String, Object> properties;
   @Nullable
   private String category;
   @Nullable
   private String name;

   /**
    * The map is stored and then written to at once, so it must be mutable. A null category is put
    * into it as a null value.
    */
   public BaseEvent(Map properties, String category, String name) {
      super();
      Intrinsics.checkNotNullParameter(properties, "properties");
      this.properties = properties;
      this.category = category;
      this.name = name;
      properties.put("event_category", category);
   }

   @Nullable
   public final String getCategory() {
      return this.category;
   }

   @NotNull
   public String getName() {
      String eventName = this.name;
      // The name falls back in this order: the explicit name, then the Kotlin class's simple name,
      // then the Java class's simple name when Kotlin gives null.
      if(eventName == null) {
         eventName = Reflection.getOrCreateKotlinClass(this.getClass()).getSimpleName();
         if(eventName == null) {
            eventName = this.getClass().getSimpleName();
         }

      }
      return eventName;
   }
   
   @NotNull
   public final Map<String, Object> getProperties() {
      return this.properties;
   }

   public final void setCategory(@Nullable String category) {
      this.category = category;
      this.properties.put("event_category", category);
   }

   public final void setName(@Nullable String name) {
      // Unlike setCategory, setting the name leaves the properties map untouched.
      this.name = name;
   }
}
