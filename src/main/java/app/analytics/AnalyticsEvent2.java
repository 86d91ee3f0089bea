/*
 * A value type for a named analytics event that carries a category and a parameter list, with
 * equality, hashing and a readable string built from all three fields. Only the name is
 * null-checked when the event is built. equals and hashCode call methods on category and
 * parameter, so both must be non-null for those methods to work.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import app.ui.compose.StringFormat;

import java.util.ArrayList;

public final class AnalyticsEvent2 {
   public final String category;
   public final ArrayList parameter;
   public final String name;

   /**
    * The name is null-checked through the Kotlin intrinsic. Category and parameter are stored as
    * given, and the list is kept by reference.
    */
   public AnalyticsEvent2(String name, String category, ArrayList parameter) {
      super();
      Intrinsics.checkNotNullParameter(name, "name");
      this.name = name;
      this.category = category;
      this.parameter = parameter;
   }

   public boolean equals(Object obj) {
       if(this == obj) {
         return true;
      } else if(!(obj instanceof AnalyticsEvent2)) {
         return false;
      } else {
         AnalyticsEvent2 other = (AnalyticsEvent2)obj;
         String otherName = other.name;
         if(!Intrinsics.areEqual(this.name, otherName)) {
            return false;
         } else if(!this.category.equals(other.category)) {
            return false;
         } else if(!this.parameter.equals(other.parameter)) {
            return false;
         } else {
            return true;
         }
      }
    }

   public int hashCode() {
      // The name hash is multiplied by 31 and passed to combineHash together with 31 and the
      // category. The parameter hash is then added to that result.
      int result = StringFormat.combineHash(this.name.hashCode() * 31, 31, this.category);
      return this.parameter.hashCode() + result;
   }

   public String toString() {
      String eventName = this.name;
      String eventCategory = this.category;
      ArrayList eventParameter = this.parameter;
      // The printed label is AnalyticsEvent, without the 2. For example, name open, category ui
      // and an empty list print as AnalyticsEvent(name=open, category=ui, parameter=[]).
      StringBuilder builder = new StringBuilder("AnalyticsEvent(name=");
      builder.append(eventName);
      builder.append(", category=");
      builder.append(eventCategory);
      builder.append(", parameter=");
      builder.append(eventParameter);
      builder.append(")");
      return builder.toString();
   }
}
