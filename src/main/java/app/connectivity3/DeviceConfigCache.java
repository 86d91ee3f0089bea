/*
 * Caches per-device configuration and a per-key modified flag, both loaded once from stored JSON
 * when the class initializes. The static block fills configModified from the config_modified
 * string, then configData from config_data, where each value is itself a JSON string that Gson
 * parses into ConfigData. isApEnabled then answers from the cached data only.
 */
package app.connectivity3;

import cn.taltenex.mercury.common.config.ConfigData;
import cn.taltenex.mercury.common.config.FeatureFlags;

import com.google.gson.Gson;

import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import we.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class DeviceConfigCache {

   public static final LinkedHashMap<String, ConfigData> configData = new LinkedHashMap<>();

   public static final LinkedHashMap<String, Boolean> configModified = new LinkedHashMap<>();

   public static final boolean isApEnabled(String deviceType) {
      Intrinsics.checkNotNullParameter(deviceType, "deviceType");
      // When StringsKt.p matches deviceType against X2 or ARGT78, the answer is false without a
      // cache lookup.
      if (!StringsKt.p("X2", true, deviceType) && !StringsKt.p("ARGT78", true, deviceType)) {
         ConfigData data = configData.get(deviceType);
         FeatureFlags featureFlags;
         String enableAp;
         if (data != null && (featureFlags = data.getFeature_flags()) != null) {
            enableAp = featureFlags.isEnableAp();
         } else {
            enableAp = null;
         }
         // A missing entry, missing feature flags or any value other than the string "1" gives
         // false.
         return Intrinsics.areEqual(enableAp, "1");
      } else {
         return false;
      }
   }

   static {
      // A missing stored value falls back to {}, which leaves the map empty.
      String modifiedJson = G7.w_2.a("sp_ab_config").a.getString("config_modified", "{}");

      try {
         JSONObject object = new JSONObject(modifiedJson);
         Iterator<String> keys = object.keys();
         Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");

         while (keys.hasNext()) {
            String key = keys.next();
            Intrinsics.checkNotNull(key);
            // A non-boolean value throws JSONException and ends the loop; keys read before it stay
            // in the map.
            configModified.put(key, object.getBoolean(key));
         }
      } catch (JSONException e) {
         zf.d_2.a.d(e, "Failed to parse config modified map from SP");
      }

      String dataJson = G7.w_2.a("sp_ab_config").a.getString("config_data", "{}");

      try {
         JSONObject object = new JSONObject(dataJson);
         Iterator<String> keys = object.keys();
         Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");

         while (keys.hasNext()) {
            String key = keys.next();
            String json = object.getString(key);
            ConfigData data = new Gson().fromJson(json, ConfigData.class);
            Intrinsics.checkNotNull(key);
            Intrinsics.checkNotNull(data);
            configData.put(key, data);
         }
      } catch (Exception e) {
         zf.d_2.a.d(e, "Failed to parse config data from SP");
      }
   }
}
