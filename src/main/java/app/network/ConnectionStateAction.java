/*
 * Two-argument function that redraws a device connection card. It captures every argument of one
 * DeviceConnectCard.DrawDeviceCard call plus two flag words, and invoke replays that call with the
 * Composer it is given.
 */
package app.network;

import app.connection2.ViewState;
import app.mars.glasses.FragmentActionLambda;
import app.misc.DeviceConnectCard;
import x0.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import ui.Modifier;

public final class ConnectionStateAction extends Lambda implements Function2 {
   public final Modifier scope;
   public final String tag;
   public final int retryCount;
   public final boolean enabled;
   public final String host;
   public final boolean secure;
   public final boolean metered;
   public final boolean roaming;
   public final int port;
   public final boolean connected;
   public final FragmentActionLambda primaryCallback;
   public final FragmentActionLambda secondaryCallback;
   public final FragmentActionLambda tertiaryCallback;
   public final FragmentActionLambda quaternaryCallback;
   public final NetworkInfo2 info;
   public final ViewState listener;
   public final FragmentActionLambda errorCallback;
   /**
    * Flag words from the original call; invoke passes them through ComposeUtils.updateChangedFlags
    * rather than handing them over raw.
    */
   public final int flagsA;
   public final int flagsB;

   /**
    * Takes the values in DrawDeviceCard's parameter order, leaving out the Composer, which invoke
    * supplies later.
    */
   public ConnectionStateAction(Modifier scope, String tag, int retryCount, boolean enabled, String host, boolean secure, boolean metered, boolean roaming, int port, boolean connected, FragmentActionLambda primaryCallback, FragmentActionLambda secondaryCallback, FragmentActionLambda tertiaryCallback, FragmentActionLambda quaternaryCallback, NetworkInfo2 info, ViewState listener, FragmentActionLambda errorCallback, int flagsA, int flagsB) {
      super(2);
      this.scope = scope;
      this.tag = tag;
      this.retryCount = retryCount;
      this.enabled = enabled;
      this.host = host;
      this.secure = secure;
      this.metered = metered;
      this.roaming = roaming;
      this.port = port;
      this.connected = connected;
      this.primaryCallback = primaryCallback;
      this.secondaryCallback = secondaryCallback;
      this.tertiaryCallback = tertiaryCallback;
      this.quaternaryCallback = quaternaryCallback;
      this.info = info;
      this.listener = listener;
      this.errorCallback = errorCallback;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The second argument is only unboxed and discarded on the next line, so only the captured
      // flag words reach the call.
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The lowest bit is forced on in the first word only; for example, a captured 6 becomes 7
      // before updateChangedFlags. The second word goes through without it.
      int rawFlagsA = this.flagsA | 1;
      int updatedFlagsA = ComposeUtils.updateChangedFlags(rawFlagsA);
      int rawFlagsB = this.flagsB;
      int updatedFlagsB = ComposeUtils.updateChangedFlags(rawFlagsB);
      FragmentActionLambda errorCallback = this.errorCallback;
      int retryCount = this.retryCount;
      boolean enabled = this.enabled;
      String host = this.host;
      boolean secure = this.secure;
      boolean metered = this.metered;
      boolean roaming = this.roaming;
      int port = this.port;
      boolean connected = this.connected;
      FragmentActionLambda primaryCallback = this.primaryCallback;
      FragmentActionLambda secondaryCallback = this.secondaryCallback;
      FragmentActionLambda tertiaryCallback = this.tertiaryCallback;
      FragmentActionLambda quaternaryCallback = this.quaternaryCallback;
      NetworkInfo2 info = this.info;
      ViewState listener = this.listener;
      Modifier scope = this.scope;
      String tag = this.tag;
      // The arguments are positional and many share a type. Swapping any two of the five booleans
      // or of the five FragmentActionLambda values, here or in the constructor, still compiles but
      // feeds the card the wrong data.
      DeviceConnectCard.DrawDeviceCard(scope, tag, retryCount, enabled, host, secure, metered, roaming, port, connected, primaryCallback, secondaryCallback, tertiaryCallback, quaternaryCallback, info, listener, errorCallback, composer, updatedFlagsA, updatedFlagsB);
      return Unit.INSTANCE;
   }
}
