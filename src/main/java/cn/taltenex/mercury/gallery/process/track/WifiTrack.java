/*
 * Maps Wi-Fi transfer events to tracking codes for P2P, hotspot and LAN. Each static method takes
 * the current transfer method, logs it with Timber, and switches on it. The event methods report a
 * code through GalleryTrackUtils. The timing methods send the code with a WifiProcessTime pair to
 * GalleryTimeTrack. Any other enum value falls to the default branch, which logs and reports
 * nothing. LAN failure reports attach the cached glass IP as their message. The class keeps no
 * state.
 */
package cn.taltenex.mercury.gallery.process.track;

import cn.taltenex.mercury.gallery.transfer.TransferStateMachine;
import cn.taltenex.mercury.gallery.transfer.transferMethod.mdns.IpCache;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public final class WifiTrack {
   public static final int $stable = 0;

   @NotNull
   public static final WifiTrack INSTANCE = new WifiTrack();

   /**
    * Private, so INSTANCE is the only instance; the static methods do not use it.
    */
   private WifiTrack() {
   }

   /**
    * Connect failure reports two codes: a per-method Wi-Fi code and a result code. It then pops
    * the stored transfer error code. The log line also names the caller found by
    * GalleryTrackUtils.getCaller.
    */
   public static final void reportConnectFail(@NotNull TransferStateMachine.TransitionMethod curTransferMethod) {
      Intrinsics.checkNotNullParameter(curTransferMethod, "curTransferMethod");
      String caller = GalleryTrackUtils.getCaller();
      Timber.i("reportConnectFail:" + curTransferMethod + ", caller:" + caller);
      switch (curTransferMethod) {
         case P2P:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_P2P_CONNECT_FAILED_30103);
            GalleryTrackUtils.report(GalleryTrackUtils.ResultCode.ERROR_P2P_CONNECT_FAIL_30008);
            // The popped value is discarded; the call runs only for its effect on the stored
            // transfer error code.
            GalleryTrackUtils.INSTANCE.popTransferErrorCode();
            break;
         case HOTSPOT:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_HOTSPOT_CONNECT_FAILED_30109);
            GalleryTrackUtils.report(GalleryTrackUtils.ResultCode.ERROR_HOTSPOT_CONNECT_FAIL_30007);
            GalleryTrackUtils.INSTANCE.popTransferErrorCode();
            break;
         case LAN: {
            GalleryTrackUtils.WifiCode code = GalleryTrackUtils.WifiCode.CODE_WIFI_LAN_CONNECT_FAIL_30115;
            String glassIp = IpCache.INSTANCE.getGlassIp();
            // A missing IP becomes the literal "ip is null", so the LAN report always carries a
            // message.
            String msg = glassIp;
            if (glassIp == null) {
               msg = "ip is null";
            }

            GalleryTrackUtils.reportWithMsg(code, msg);
            GalleryTrackUtils.report(GalleryTrackUtils.ResultCode.ERROR_LAN_CONNECT_FAIL_30015);
            GalleryTrackUtils.INSTANCE.popTransferErrorCode();
            break;
         }
         default:
            break;
      }

   }

   /**
    * Success reports one code only; it has no result code and no pop, unlike reportConnectFail.
    */
   public static final void reportConnectSuccess(@NotNull TransferStateMachine.TransitionMethod curTransferMethod) {
      Intrinsics.checkNotNullParameter(curTransferMethod, "curTransferMethod");
      Timber.i("reportConnectSuccess:" + curTransferMethod);
      switch (curTransferMethod) {
         case P2P:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_P2P_CONNECT_SUCCESS_30102);
            break;
         case HOTSPOT:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_HOTSPOT_CONNECT_SUCCESS_30108);
            break;
         case LAN:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_LAN_CONNECT_SUCCESS_30114);
            break;
         default:
            break;
      }

   }

   /**
    * The time is passed unchanged, together with its method. For example, reportConnectTime(1500,
    * LAN) sends CODE_WIFI_LAN_CONNECT_TIME_30302 with WifiProcessTime(LAN, 1500).
    */
   public static final void reportConnectTime(long time, @NotNull TransferStateMachine.TransitionMethod curTransferMethod) {
      Intrinsics.checkNotNullParameter(curTransferMethod, "curTransferMethod");
      Timber.i("reportConnectTime:" + curTransferMethod);
      switch (curTransferMethod) {
         case P2P:
            // Each case builds its WifiProcessTime with the enum constant it matched, which is the
            // same value as curTransferMethod.
            GalleryTimeTrack.INSTANCE.reportWifiTime(GalleryTrackUtils.WifiTimeCode.CODE_WIFI_P2P_CONNECT_TIME_30300, new GalleryTimeTrack.WifiProcessTime(TransferStateMachine.TransitionMethod.P2P, time));
            break;
         case HOTSPOT:
            GalleryTimeTrack.INSTANCE.reportWifiTime(GalleryTrackUtils.WifiTimeCode.CODE_WIFI_HOTSPOT_CONNECT_TIME_30301, new GalleryTimeTrack.WifiProcessTime(TransferStateMachine.TransitionMethod.HOTSPOT, time));
            break;
         case LAN:
            GalleryTimeTrack.INSTANCE.reportWifiTime(GalleryTrackUtils.WifiTimeCode.CODE_WIFI_LAN_CONNECT_TIME_30302, new GalleryTimeTrack.WifiProcessTime(TransferStateMachine.TransitionMethod.LAN, time));
            break;
         default:
            break;
      }

   }

   /**
    * Socket failure reports a single Wi-Fi code. Unlike connect failure, it sends no result code
    * and leaves the stored transfer error code alone.
    */
   public static final void reportSocketFail(@NotNull TransferStateMachine.TransitionMethod curTransferMethod) {
      Intrinsics.checkNotNullParameter(curTransferMethod, "curTransferMethod");
      Timber.i("reportSocketFail:" + curTransferMethod);
      switch (curTransferMethod) {
         case P2P:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_P2P_SOCKET_CONNECT_FAILED_30105);
            break;
         case HOTSPOT:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_HOTSPOT_SOCKET_CONNECT_FAILED_30111);
            break;
         case LAN:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_LAN_SOCKET_CONNECT_FAILED_30117);
            break;
         default:
            break;
      }

   }

   /**
    * Socket success mirrors reportSocketFail, with one success code per method.
    */
   public static final void reportSocketSuccess(@NotNull TransferStateMachine.TransitionMethod curTransferMethod) {
      Intrinsics.checkNotNullParameter(curTransferMethod, "curTransferMethod");
      Timber.i("reportSocketSuccess:" + curTransferMethod);
      switch (curTransferMethod) {
         case P2P:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_P2P_SOCKET_CONNECT_SUCCESS_30104);
            break;
         case HOTSPOT:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_HOTSPOT_SOCKET_CONNECT_SUCCESS_30110);
            break;
         case LAN:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_LAN_SOCKET_CONNECT_SUCCESS_30116);
            break;
         default:
            break;
      }

   }

   /**
    * Works like reportConnectTime but uses the total-time codes, such as
    * CODE_WIFI_P2P_TOTAL_TIME_30303 for P2P.
    */
   public static final void reportTotalTime(long time, @NotNull TransferStateMachine.TransitionMethod curTransferMethod) {
      Intrinsics.checkNotNullParameter(curTransferMethod, "curTransferMethod");
      Timber.i("reportTotalTime:" + curTransferMethod);
      switch (curTransferMethod) {
         case P2P:
            GalleryTimeTrack.INSTANCE.reportWifiTime(GalleryTrackUtils.WifiTimeCode.CODE_WIFI_P2P_TOTAL_TIME_30303, new GalleryTimeTrack.WifiProcessTime(TransferStateMachine.TransitionMethod.P2P, time));
            break;
         case HOTSPOT:
            GalleryTimeTrack.INSTANCE.reportWifiTime(GalleryTrackUtils.WifiTimeCode.CODE_WIFI_HOTSPOT_TOTAL_TIME_30304, new GalleryTimeTrack.WifiProcessTime(TransferStateMachine.TransitionMethod.HOTSPOT, time));
            break;
         case LAN:
            GalleryTimeTrack.INSTANCE.reportWifiTime(GalleryTrackUtils.WifiTimeCode.CODE_WIFI_LAN_TOTAL_TIME_30305, new GalleryTimeTrack.WifiProcessTime(TransferStateMachine.TransitionMethod.LAN, time));
            break;
         default:
            break;
      }

   }

   /**
    * Only the LAN case attaches a message, the glass IP. The P2P and hotspot cases send a plain
    * code, and no case sends a result code or pops the error code.
    */
   public static final void reportWifiFail(@NotNull TransferStateMachine.TransitionMethod curTransferMethod) {
      Intrinsics.checkNotNullParameter(curTransferMethod, "curTransferMethod");
      Timber.i("reportWifiFail:" + curTransferMethod);
      switch (curTransferMethod) {
         case P2P:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_P2P_FAIL_30101);
            break;
         case HOTSPOT:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_HOTSPOT_FAILED_30107);
            break;
         case LAN: {
            GalleryTrackUtils.WifiCode code = GalleryTrackUtils.WifiCode.CODE_WIFI_LAN_FAIL_30113;
            String glassIp = IpCache.INSTANCE.getGlassIp();
            String msg = glassIp;
            if (glassIp == null) {
               msg = "ip is null";
            }

            GalleryTrackUtils.reportWithMsg(code, msg);
            break;
         }
         default:
            break;
      }

   }

   /**
    * Overall Wi-Fi success sends one code per method and logs nothing else.
    */
   public static final void reportWifiSuccess(@NotNull TransferStateMachine.TransitionMethod curTransferMethod) {
      Intrinsics.checkNotNullParameter(curTransferMethod, "curTransferMethod");
      Timber.i("reportWifiSuccess:" + curTransferMethod);
      switch (curTransferMethod) {
         case P2P:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_P2P_SUCCESS_30100);
            break;
         case HOTSPOT:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_HOTSPOT_SUCCESS_30106);
            break;
         case LAN:
            GalleryTrackUtils.report(GalleryTrackUtils.WifiCode.CODE_WIFI_LAN_SUCCESS_30112);
            break;
         default:
            break;
      }

   }
}
