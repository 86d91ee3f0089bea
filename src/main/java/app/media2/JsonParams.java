/*
 * Wraps a JSONObject to read optional long values, returning null rather than a default when the
 * key is absent.
 */
package app.media2;

import org.json.JSONObject;

public final class JsonParams {
   public final JSONObject json;


   public JsonParams(JSONObject json) {
      this.json = json;
   }

   public final Long getLong(String name) {
      // A key that is present but cannot be read as a number yields 0 from optLong, not null.
      if(this.json.has(name)) return Long.valueOf(this.json.optLong(name));
      return null;
   }
}
