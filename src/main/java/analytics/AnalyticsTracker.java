/*
 * Records analytics events in two places: each tracked event is submitted to the sink as a
 * StorageEvent and then converted to an AnalyticsEvent2 for the shared DispatcherRegistry
 * dispatcher. The constructor pushes the initial enabled flag to that dispatcher and starts
 * watching the ANALYTICS_ENABLED setting, so EnabledStateLoader can later rewrite enabled from
 * storage. track does nothing while enabled is false, and it throws while pendingProperties holds
 * any entry. CategoryState persists between calls: it supplies the category for events that carry
 * none, and every dispatched event overwrites it.
 */
package analytics;

import app.analytics.AppAnalytics;
import app.analytics.AnalyticsEvent2;

import analytics3.AnalyticsErrorEvent;

import app.camera.CompositeAdapter;
import app.camera.StringHelper;

import Be.C0_2;
import Be.H_2;
import Be.J0_2;
import Be.M_2;
import Be.m_2;

import app.storage.Storage;

import app.graphics.LinearGradientBrush;

import De.c_2;

import app.settings.SettingsStore;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import ae.o;
import kotlin.collections.EmptyList;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsTracker implements AppAnalytics {
   public final CategoryState state;
   public final Storage storage;
   public final LinearGradientBrush sink;
   /**
    * Starts true and is rewritten by EnabledStateLoader from the stored setting; track reads it on
    * every call.
    */
   public boolean enabled;
   public final CompositeAdapter gson;
   public final LinkedHashMap pendingProperties;

   public AnalyticsTracker(CategoryState state, Storage storage, LinearGradientBrush sink, CompositeAdapter gson, c_2 scope) {
      this.state = state;
      this.storage = storage;
      this.sink = sink;
      this.enabled = true;
      this.gson = gson;
      new LinkedHashMap();
      this.pendingProperties = new LinkedHashMap();
      boolean enabled = this.enabled;
      // Only the constructor's initial value reaches the registry here; later changes made by
      // EnabledStateLoader affect this tracker's enabled field alone.
      DispatcherRegistry.instance.setEnabled(enabled);
      SettingsStore settings = (SettingsStore)storage;
      settings.watchedKeys.add("ANALYTICS_ENABLED");
      // settings.changes is wrapped by C0_2 and m_2, then paired with an EnabledStateLoader and
      // launched on scope through H_2.y; each value the loader receives is used as the storage key
      // it re-reads.
      J0_2 changes = settings.changes;
      C0_2 sharedChanges = new C0_2(changes);
      m_2 flow = new m_2(sharedChanges, 5);
      EnabledStateLoader loader = new EnabledStateLoader(this, (Continuation)null);
      H_2.y(new M_2(7, flow, loader), scope);
   }

   public final void track(AnalyticsErrorEvent event) {
      if (this.enabled) {
         LinkedHashMap pending = this.pendingProperties;
         Intrinsics.checkNotNullParameter(pending, "<this>");
         // The map is copied into a list of pairs: zero entries keep the empty list, one entry
         // takes a single-element list from o.f, and more entries fill an ArrayList sized to the
         // map.
         int size = pending.size();
         List pendingPairs = EmptyList.INSTANCE;
         if (size != 0) {
            Iterator iterator = pending.entrySet().iterator();
            if (iterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               if (!iterator.hasNext()) {
                  pendingPairs = o.f(new Pair(entry.getKey(), entry.getValue()));
               } else {
                  ArrayList pairs = new ArrayList(pending.size());
                  pairs.add(new Pair(entry.getKey(), entry.getValue()));

                  do {
                     entry = (Map.Entry)iterator.next();
                     pairs.add(new Pair(entry.getKey(), entry.getValue()));
                  } while(iterator.hasNext());

                  pendingPairs = pairs;
               }
            }
         }

         Iterable pendingIterable = (Iterable)pendingPairs;
         ArrayList matches = new ArrayList();
         Iterator pendingIterator = pendingIterable.iterator();
         // Any pending property aborts tracking with the helper's exception.
         if (pendingIterator.hasNext()) {
            throw StringHelper.castFailure(((Pair)pendingIterator.next()).getSecond());
         } else {
            Iterator matchIterator = matches.iterator();
            Object single;
            if (!matchIterator.hasNext()) {
               single = null;
            } else {
               single = matchIterator.next();
               if (matchIterator.hasNext()) {
                  throw StringHelper.castFailure(((Pair)single).getSecond());
               }
            }

            Pair singlePair = (Pair)single;
            if (singlePair != null) {
               throw StringHelper.castFailure(singlePair.getSecond());
            } else {
               // The timestamp, in epoch milliseconds, is written into the event's own properties,
               // so both the stored JSON and the dispatched parameters include it.
               event.getProperties().put("track_time", System.currentTimeMillis());
               StorageEvent storageEvent = new StorageEvent(event, this.gson);
               // The sink receives the event before the dispatcher does, so storage happens even
               // when DispatcherRegistry reporting is switched off.
               this.sink.submit(storageEvent);
               CategoryState state = this.state;
               BuglyDispatcher dispatcher = DispatcherRegistry.instance;
               String defaultCategory = state.category;
               Intrinsics.checkNotNullParameter(defaultCategory, "defaultCategory");
               String name = event.getName();
               String eventCategory = event.getCategory();
               // The event's own category wins; otherwise the last category stored in
               // CategoryState is used, e.g. state "Pair" plus an event without a category gives
               // "Pair".
               String category = defaultCategory;
               if (eventCategory != null) {
                  category = eventCategory;
               }

               List parameters = (List)(new ArrayList());
               Map properties = event.getProperties();
               ArrayList propertyPairs = new ArrayList(properties.size());
               Iterator entries = properties.entrySet().iterator();

               while(entries.hasNext()) {
                  Map.Entry property = (Map.Entry)entries.next();
                  String key = (String)property.getKey();
                  propertyPairs.add(new Pair(key, property.getValue()));
               }

               parameters.addAll(propertyPairs);
               Object eventType = event.getProperties().get("event_type");
               String type;
               // A missing or blank event_type, such as "  ", becomes "Default"; a property named
               // event_type then appears twice in parameters, once as stored and once as the
               // appended pair.
               if (eventType != null && !StringsKt.isBlank(eventType.toString())) {
                  type = eventType.toString();
               } else {
                  type = "Default";
               }

               parameters.add(new Pair("event_type", type));
               AnalyticsEvent2 trackedEvent = new AnalyticsEvent2(name, category, (ArrayList) parameters);
               // Remembering the chosen category makes it the default for the next uncategorized
               // event.
               state.category = category;
               dispatcher.report(trackedEvent);
            }
         }
      }
   }
}
