/*
 * Static holder for connection, pairing and device-name state, set up once when the class
 * initializes. The static block creates the flow fields through H_2.c from their starting values
 * (disconnected, unpaired, empty name) and mirrors those values into volatile fields. It then
 * links the module pipeline, through FlowCollectMapper and FlowTransformer, to a
 * NotificationDispatcher. notifyPairStateChanged reads the current pairState, so callers assign
 * pairState before calling it.
 */
package app.connectivity3;

import Be.D0_2;
import Be.H_2;
import Be.M_2;
import Be.W0_2;
import Be.j_2;

import app.account.FlowCollectMapper;
import app.account.FlowTransformer;

import cn.taltenex.mercury.common.pipeline.ModulePipeline;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Holds the connection, pairing and device name state and the listeners notified about it.
 */
public final class PairingManager {

   public static final PairingManager INSTANCE = new PairingManager();

   public static final W0_2 connStateFlow;

   public static final D0_2 connStateReadOnly;

   public static final W0_2 pairStateFlow;

   public static final W0_2 deviceNameFlow;

   public static final D0_2 deviceNameReadOnly;

   /**
    * Volatile, so a write on one thread is seen by readers on other threads.
    */
   public static volatile ConnState connState;

   public static volatile PairState pairState;

   public static volatile String deviceName;

   /**
    * Holds ConnStateListener instances; notifyPairStateChanged casts every element to that type.
    */
   public static final CopyOnWriteArraySet pairStateListeners;

   /**
    * Holds Pair entries of a target and a NotificationListener, matched by NotificationDispatcher
    * against each item's target.
    */
   public static final CopyOnWriteArraySet notificationSubscribers;

   public static final CopyOnWriteArraySet connStateListeners;

   // Device name listeners; AccountIdUpdater walks it when the account id changes.
   public static final CopyOnWriteArraySet deviceNameListeners = new CopyOnWriteArraySet();

   static {
      ConnStateDisconnected disconnected = ConnStateDisconnected.DISCONNECTED;
      connStateFlow = H_2.c(disconnected);
      connStateReadOnly = new D0_2(connStateFlow);
      pairStateFlow = H_2.c(PairStateOutcome.UNPAIRED);
      deviceNameFlow = H_2.c("");
      deviceNameReadOnly = new D0_2(deviceNameFlow);
      H_2.c(null);
      connState = disconnected;
      pairState = PairStateOutcome.UNPAIRED;
      deviceName = "";
      kotlinx.coroutines.flow.Flow moduleFlow = ModulePipeline.INSTANCE.observe();
      FlowCollectMapper mapped = new FlowCollectMapper(moduleFlow, 20);
      FlowTransformer transformed = new FlowTransformer(mapped, 27);
      NotificationDispatcher dispatcher = new NotificationDispatcher(2, null);
      H_2.y(new M_2(7, transformed, dispatcher), ye.A_2.c());
      pairStateListeners = new CopyOnWriteArraySet();
      notificationSubscribers = new CopyOnWriteArraySet();
      connStateListeners = new CopyOnWriteArraySet();
   }

   /**
    * Updates pairStateFlow first, then calls listeners on the caller's thread in set order; a
    * listener that throws stops the remaining ones.
    */
   public static void notifyPairStateChanged() {
      zf.d_2.a.a("onPairStateChange --> " + pairState);
      pairStateFlow.i(pairState);

      // The copy-on-write snapshot lets a callback add or remove listeners without disturbing this
      // loop.
      for (ConnStateListener listener : (CopyOnWriteArraySet<ConnStateListener>) pairStateListeners) {
         listener.onPairStateChange(pairState);
      }
   }
}
