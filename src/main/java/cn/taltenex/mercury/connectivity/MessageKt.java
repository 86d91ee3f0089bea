/*
 * Defines the topic strings for connectivity messages, split by a "ble.request." or
 * "ble.response." prefix, plus two payload action words. It also holds a table from request topics
 * to the Kotlin class registered for each one. The static initializer builds the table once, when
 * the class is first initialized. Its keys are written as literal strings, not taken from the
 * constants, so a topic changed in one place must be changed in the other by hand. Callers reach
 * the table only through getREQUEST_MAP; nothing here parses, sends or checks a message.
 */
package cn.taltenex.mercury.connectivity;

import Zd.j_2;

import ae.B_2;

import java.util.Map;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KClass;

/**
 * Every member is static, and the class keeps no instance state: it is a holder for constants and
 * the lookup table.
 */
public final class MessageKt {
   /**
    * REQUEST_MAP lists this key twice, and both pairs carry NavRequest, so the two entries agree
    * on the class.
    */
   @NotNull
   public static final String URI_REQUEST_NAV = "ble.request.nav";
   /**
    * Mapped to VolumeSyncSwitchTipDialogRequest. The value ends in volume_tips_dialog, not in the
    * constant's wording, so search by the string when tracing its uses.
    */
   @NotNull
   public static final String URI_REQUEST_VOLUME_SYNC_SWITCH_TIP_DIALOG = "ble.request.volume_tips_dialog";
   /**
    * Mapped to NavHeartbeatRequest. URI_RESPONSE_NAV_HEARTBEAT has the same suffix under the
    * response prefix.
    */
   @NotNull
   public static final String URI_REQUEST_NAV_HEARTBEAT = "ble.request.nav.heartbeat";
   /**
    * Mapped to HeartbeatRequest. It pairs with URI_RESPONSE_HEARTBEAT, which has the same
    * new_heartbeat suffix.
    */
   @NotNull
   public static final String URI_REQUEST_HEARTBEAT = "ble.request.new_heartbeat";
   /**
    * Mapped to AppMarketRequest; the response side is URI_RESPONSE_APP_MARKET.
    */
   @NotNull
   public static final String URI_REQUEST_APP_MARKET = "ble.request.app_market";
   /**
    * Mapped to RingSendQRCodeRequest. The table also holds a separate key,
    * ble.request.show_qr_code, which maps to ShowQrCodeRequest and has no constant in this class.
    */
   @NotNull
   public static final String URI_REQUEST_SEND_QR_CODE = "ble.request.ring.send_qr_code";
   @NotNull
   public static final String URI_REQUEST_SHORTCUTS = "ble.request.shortcuts";
   @NotNull
   public static final String URI_REQUEST_TETHERING = "ble.request.tethering";
   /**
    * Mapped to MixShotRequest; URI_MIX_RECORD below follows the same request and response pattern.
    */
   @NotNull
   public static final String URI_REQUEST_MIX_SHOT = "ble.request.mix_shot";
   @NotNull
   public static final String URI_REQUEST_MIX_RECORD = "ble.request.mix_record";
   /**
    * Mapped to VerifyVersionRequest; the reply topic is URI_RESPONSE_VERIFY_VERSION.
    */
   @NotNull
   public static final String URI_REQUEST_VERIFY_VERSION = "ble.request.verify_version";
   /**
    * Mapped to LogcatRequest. The suffixes do not match across the pair: the request ends in
    * logcat_result, while URI_RESPONSE_LOGCAT ends in do_logcat.
    */
   @NotNull
   public static final String URI_REQUEST_LOGCAT = "ble.request.logcat_result";
   @NotNull
   public static final String URI_REQUEST_NET_CONFIG = "ble.request.net_config";
   /**
    * Mapped to TouchRequest. Its response constant, URI_RESPONSE_TOUCH, does not use the ble.
    * naming at all.
    */
   @NotNull
   public static final String URI_REQUEST_TOUCH = "ble.request.touch";
   @NotNull
   public static final String URI_REQUEST_NOTES = "ble.request.notes";
   @NotNull
   public static final String URI_REQUEST_MULTI_DEVICE = "ble.request.multi_device";
   /**
    * Mapped to AccountInfoRequest, a class name that differs from the constant's wording.
    */
   @NotNull
   public static final String URI_REQUEST_ACCOUNT = "ble.request.account";
   @NotNull
   public static final String URI_REQUEST_FOTA = "ble.request.fota";
   /**
    * Mapped to WifiScanResultRequest. The matching response topic is ble.response.wifi.scan, so
    * the suffixes differ.
    */
   @NotNull
   public static final String URI_REQUEST_SCAN_WIFI_RESULT = "ble.request.scan_wifi_result";
   /**
    * Mapped to RingInfoRequest; no ring response topic is defined here.
    */
   @NotNull
   public static final String URI_REQUEST_RING_INFO = "ble.request.ring.info";
   @NotNull
   public static final String URI_REQUEST_WIFI_CONNECT_STATE = "ble.request.wifi.connect_state";
   /**
    * Mapped to ClientCloseRequest; the confirmation comes back as
    * URI_RESPONSE_CLIENT_CLOSE_CONFIRM.
    */
   @NotNull
   public static final String URI_REQUEST_CLIENT_CLOSE = "ble.request.client.close";
   /**
    * Mapped to ServerCloseConfirmRequest. For the server close, the roles are reversed from the
    * client case: the close is a response topic (URI_RESPONSE_SERVER_CLOSE) and the confirm is a
    * request topic.
    */
   @NotNull
   public static final String URI_REQUEST_SERVER_CLOSE_CONFIRM = "ble.request.server.close_confirm";
   @NotNull
   public static final String URI_REQUEST_USER_GUIDE = "ble.request.user_guide";
   @NotNull
   public static final String URI_REQUEST_ACTION_BUTTON = "ble.request.action_button";
   /**
    * Mapped to MarsDeviceInfoRequest. The value says stream_device_info, while the constant name
    * says only DEVICE_INFO.
    */
   @NotNull
   public static final String URI_REQUEST_DEVICE_INFO = "ble.request.stream_device_info";
   @NotNull
   public static final String URI_REQUEST_GALLERY = "ble.request.gallery";
   @NotNull
   public static final String URI_REQUEST_STREAM_MUSIC_AUTH = "ble.request.stream_music_auth";
   /**
    * The name says PULL, but the value carries the ble.response. prefix. It has no REQUEST_MAP
    * entry.
    */
   @NotNull
   public static final String URI_PULL_STREAM_MUSIC_CONTROL = "ble.response.stream_music_control";
   @NotNull
   public static final String URI_REQUEST_STREAM_MUSIC_STATE = "ble.request.stream_music_state";
   /**
    * Mapped to DebugRequest; the response side is URI_RESPONSE_DEBUG.
    */
   @NotNull
   public static final String URI_REQUEST_DEBUG = "ble.request.debug";
   /**
    * The name says PUSH, but the value reads pull_taltenex_dj_switch. This exact string is the
    * REQUEST_MAP key for MarsGetTalteNexDJRequest.
    */
   @NotNull
   public static final String URI_PUSH_TALTENEX_DJ_SWITCH = "ble.request.pull_taltenex_dj_switch";
   /**
    * Same topic as URI_PUSH_TALTENEX_DJ_SWITCH under the ble.response prefix. Only the prefix tells
    * the two apart.
    */
   @NotNull
   public static final String URI_PULL_TALTENEX_DJ_SWITCH = "ble.response.pull_taltenex_dj_switch";
   /**
    * A response-only topic. The DJ request key in REQUEST_MAP is pull_taltenex_dj_switch, not this
    * suffix.
    */
   @NotNull
   public static final String URI_SWITCH_TALTENEX_DJ = "ble.response.switch_taltenex_dj";
   /**
    * Mapped to MarsStreamUserInfoRequest. URI_PULL_USER_INFO is the same set_user_info suffix
    * under the response prefix.
    */
   @NotNull
   public static final String URI_REQUEST_PUSH_USER_INFO = "ble.request.set_user_info";
   @NotNull
   public static final String URI_PULL_USER_INFO = "ble.response.set_user_info";
   @NotNull
   public static final String URI_REQUEST_INPUT_INTERACT_CONFIG = "ble.request.input_interact_config";
   /**
    * Mapped to CameraAppConfigRequest, a class name that differs from the constant's wording.
    */
   @NotNull
   public static final String URI_REQUEST_CAMERA_CONFIG = "ble.request.camera_config";
   /**
    * Mapped to AISpeechConfigRequest; the response is URI_RESPONSE_SPEECH_CONFIG.
    */
   @NotNull
   public static final String URI_REQUEST_SPEECH_CONFIG = "ble.request.speech_config";
   @NotNull
   public static final String URI_REQUEST_AI_SPEECH_MODE = "ble.request.ai_speech_mode";
   @NotNull
   public static final String URI_REQUEST_PHONE_RECORD_STATE = "ble.request.phone_record_state";
   /**
    * Mapped to GlassesBoxStateRequest. Its response constant follows directly below with the same
    * suffix.
    */
   @NotNull
   public static final String URI_REQUEST_GLASSES_BOX_STATE = "ble.request.glasses_box_state";
   @NotNull
   public static final String URI_RESPONSE_GLASSES_BOX_STATE = "ble.response.glasses_box_state";
   @NotNull
   public static final String URI_REQUEST_FACTORY_RESET = "ble.request.factory_reset";
   @NotNull
   public static final String URI_REQUEST_BLUETOOTH_STATE = "ble.request.bluetooth_state";
   /**
    * Mapped to RealBluetoothAddressRequest. No response constant with this suffix is defined.
    */
   @NotNull
   public static final String URI_REQUEST_REAL_BLUETOOTH_ADDRESS = "ble.request.bluetooth.real_address";
   @NotNull
   public static final String URI_RESPONSE_BLUETOOTH_STATE = "ble.response.bluetooth_state";
   /**
    * Mapped to MarsGetTalteNexAIRequest. The value keeps switch_ray_neo_ai, so the class name and
    * topic do not match textually.
    */
   @NotNull
   public static final String URI_REQUEST_SWITCH_RAY_NEO_AI = "ble.request.switch_ray_neo_ai";
   /**
    * Mapped to MarsGetAIPlanRequest; the reply topic is URI_RESPONSE_SWITCH_AI_AUDIO_PLAN.
    */
   @NotNull
   public static final String URI_REQUEST_SWITCH_AI_AUDIO_PLAN = "ble.request.switch_ai_audio_plan";
   /**
    * Mapped to MarsLogTaskProgressRequest. Two response topics go with it: log_send_task and
    * log_finish_task.
    */
   @NotNull
   public static final String URI_REQUEST_LOG_TASK_PROGRESS = "ble.request.log_task_progress";
   @NotNull
   public static final String URI_RESPONSE_LOG_SEND_TASK = "ble.response.log_send_task";
   /**
    * Spelled with a URL_ prefix in its name, unlike its neighbours. Its value is a response topic
    * with no table entry.
    */
   @NotNull
   public static final String URL_RESPONSE_FINISH_TASK = "ble.response.log_finish_task";
   /**
    * Mapped to MarsRadioStationStateRequest. Two response topics follow it: one for play and one
    * for preference.
    */
   @NotNull
   public static final String URI_REQUEST_RADIO_STATION_STATE = "ble.request.radio_station_state";
   @NotNull
   public static final String URI_RESPONSE_RADIO_STATION_PLAY = "ble.response.radio_station_play";
   /**
    * The name says REQUEST, but the value has the ble.response. prefix and equals
    * URI_RESPONSE_PROMPTER_MESSAGE. It is also the one response-prefixed key in REQUEST_MAP, where
    * it maps to PrompterMessageRequest.
    */
   @NotNull
   public static final String URI_REQUEST_PROMPTER_MESSAGE = "ble.response.prompter_message";
   @NotNull
   public static final String URI_REQUEST_GEO_CONFIG = "ble.request.geo_config";
   @NotNull
   public static final String URI_RESPONSE_GEO_CONFIG = "ble.response.geo_config";
   @NotNull
   public static final String URI_REQUEST_COUNTDOWN = "ble.request.countdown";
   /**
    * Mapped to SpeechVqa4kRequest. The value is switch_vqa4k, matched by
    * URI_RESPONSE_SWITCH_VQA4K.
    */
   @NotNull
   public static final String URI_REQUEST_VQA4K = "ble.request.switch_vqa4k";
   /**
    * Mapped to SpeechEngineRequest; the reply is URI_RESPONSE_SWITCH_SPEECH_ENGINE.
    */
   @NotNull
   public static final String URI_REQUEST_SPEECH_ENGINE = "ble.request.switch_speech_engine";
   /**
    * This is the first of five alipay request topics, each mapped to an AliPay...Request class.
    * Every one has a response constant below with the identical suffix.
    */
   @NotNull
   public static final String URI_REQUEST_ALIPAY_BIND = "ble.request.alipay_bind";
   @NotNull
   public static final String URI_REQUEST_ALIPAY_BIND_STATUS = "ble.request.alipay_bind_status";
   @NotNull
   public static final String URI_REQUEST_ALIPAY_UNBIND = "ble.request.alipay_unbind";
   @NotNull
   public static final String URI_REQUEST_ALIPAY_TUTORIAL = "ble.request.alipay_tutorial";
   @NotNull
   public static final String URI_REQUEST_ALIPAY_SCHEME = "ble.request.alipay_common_scheme";
   /**
    * Two response topics carry the general status: a pull form and an update form. The single
    * request topic is URI_REQUEST_GENERAL_STATUS.
    */
   @NotNull
   public static final String URI_RESPONSE_PULL_GENERAL_STATUS = "ble.response.pull.general_status";
   @NotNull
   public static final String URI_RESPONSE_UPDATE_GENERAL_STATUS = "ble.response.general.status.update";
   /**
    * Mapped to GeneralStatusRequest. Its dotted suffix, general.status, differs from the response
    * forms, which use an underscore or add update.
    */
   @NotNull
   public static final String URI_REQUEST_GENERAL_STATUS = "ble.request.general.status";
   /**
    * Mapped to GeneralSettingsRequest; the answer is URI_RESPONSE_PULL_GENERAL_SETTINGS.
    */
   @NotNull
   public static final String URI_REQUEST_GENERAL_SETTINGS = "ble.request.general.settings";
   @NotNull
   public static final String URI_RESPONSE_PULL_GENERAL_SETTINGS = "ble.response.pull.general_settings";
   /**
    * Mapped to GyroCalibrationStatusRequest. The response topic drops the status part and ends in
    * gyro.cal.
    */
   @NotNull
   public static final String URI_REQUEST_GYRO_CAL_STATUS = "ble.request.gyro.cal.status";
   @NotNull
   public static final String URI_RESPONSE_GYRO_CAL = "ble.response.gyro.cal";
   /**
    * Four response topics share the ble.response.wifi. stem: scan, connect, remove and toggle. On
    * the request side there are only scan_wifi_result and wifi.connect_state.
    */
   @NotNull
   public static final String URI_RESPONSE_SCAN_WIFI = "ble.response.wifi.scan";
   @NotNull
   public static final String URI_RESPONSE_CONNECT_WIFI = "ble.response.wifi.connect";
   @NotNull
   public static final String URI_RESPONSE_REMOVE_WIFI = "ble.response.wifi.remove";
   @NotNull
   public static final String URI_RESPONSE_TOGGLE_WIFI = "ble.response.wifi.toggle";
   @NotNull
   public static final String URI_RESPONSE_NAV_ROUTE = "ble.response.nav.route";
   @NotNull
   public static final String URI_RESPONSE_NAV_HEARTBEAT = "ble.response.nav.heartbeat";
   @NotNull
   public static final String URI_RESPONSE_HEARTBEAT = "ble.response.new_heartbeat";
   @NotNull
   public static final String URI_RESPONSE_APP_MARKET = "ble.response.app_market";
   @NotNull
   public static final String URI_RESPONSE_KEYBOARD = "ble.response.keyboard";
   /**
    * Apart from the two payload action words, this is the only value without the ble. prefix.
    * Matching on that prefix therefore would not find it.
    */
   @NotNull
   public static final String URI_RESPONSE_TOUCH = "brt";
   @NotNull
   public static final String URI_RESPONSE_AUTO_LOCK_TIME = "ble.response.auto_lock_time";
   @NotNull
   public static final String URI_RESPONSE_MODIFY_NAME = "ble.response.modify_name";
   @NotNull
   public static final String URI_RESPONSE_SET_TIME = "ble.response.set_time";
   @NotNull
   public static final String URI_RESPONSE_SET_LANGUAGE = "ble.response.set_language";
   @NotNull
   public static final String URI_RESPONSE_DEVICE_INFO = "ble.response.stream_device_info";
   @NotNull
   public static final String URI_RESPONSE_FAVORITE_STREAM_MUSIC = "ble.response.favorite_stream_music";
   @NotNull
   public static final String URI_RESPONSE_STREAM_MUSIC_AUTH = "ble.response.stream_music_auth";
   @NotNull
   public static final String URI_RESPONSE_STREAM_MUSIC_STATE = "ble.response.stream_music_state";
   @NotNull
   public static final String URI_RESPONSE_DEBUG = "ble.response.debug";
   @NotNull
   public static final String URI_RESPONSE_CLIENT_CLOSE_CONFIRM = "ble.response.client.close_confirm";
   @NotNull
   public static final String URI_RESPONSE_PROMPTER_FILE = "ble.response.prompter_file";
   /**
    * Holds the same value as URI_REQUEST_PROMPTER_MESSAGE. A string equality check cannot tell the
    * two constants apart.
    */
   @NotNull
   public static final String URI_RESPONSE_PROMPTER_MESSAGE = "ble.response.prompter_message";
   @NotNull
   public static final String URI_RESPONSE_LOCATION = "ble.response.location";
   @NotNull
   public static final String URI_RESPONSE_NOTI_APPS = "ble.response.noti.apps";
   @NotNull
   public static final String URI_RESPONSE_POST_NOTIFICATION = "ble.response.notification.post";
   @NotNull
   public static final String URI_RESPONSE_SERVER_CLOSE = "ble.response.server.close";
   @NotNull
   public static final String URI_RESPONSE_ANALYTICS = "ble.response.analytics";
   @NotNull
   public static final String URI_RESPONSE_COUNTDOWN = "ble.response.countdown";
   @NotNull
   public static final String URI_RESPONSE_LOGCAT = "ble.response.do_logcat";
   @NotNull
   public static final String URI_RESPONSE_VERIFY_VERSION = "ble.response.verify_version";
   @NotNull
   public static final String URI_RESPONSE_TETHERING = "ble.response.tethering";
   @NotNull
   public static final String URI_RESPONSE_SHORTCUTS = "ble.response.shortcuts";
   @NotNull
   public static final String URI_RESPONSE_MIX_SHOT = "ble.response.mix_shot";
   @NotNull
   public static final String URI_RESPONSE_MIX_RECORD = "ble.response.mix_record";
   @NotNull
   public static final String URI_RESPONSE_NET_CONFIG = "ble.response.net_config";
   @NotNull
   public static final String URI_RESPONSE_NOTES = "ble.response.notes";
   @NotNull
   public static final String URI_RESPONSE_MULTI_DEVICE = "ble.response.multi_device";
   @NotNull
   public static final String URI_RESPONSE_ACCOUNT = "ble.response.account";
   @NotNull
   public static final String URI_RESPONSE_FOTA = "ble.response.fota";
   @NotNull
   public static final String URI_RESPONSE_GALLERY = "ble.response.gallery";
   @NotNull
   public static final String URI_RESPONSE_USER_GUIDE = "ble.response.user_guide";
   @NotNull
   public static final String URI_RESPONSE_ACTION_BUTTON = "ble.response.action_button";
   @NotNull
   public static final String URI_RESPONSE_INPUT_INTERACT_CONFIG = "ble.response.input_interact_config";
   @NotNull
   public static final String URI_RESPONSE_CAMERA_CONFIG = "ble.response.camera_config";
   @NotNull
   public static final String URI_RESPONSE_SPEECH_CONFIG = "ble.response.speech_config";
   @NotNull
   public static final String URI_RESPONSE_AI_SPEECH_MODE = "ble.response.ai_speech_mode";
   @NotNull
   public static final String URI_RESPONSE_PHONE_RECORD_STATE = "ble.response.phone_record_state";
   @NotNull
   public static final String URI_RESPONSE_FACTORY_RESET = "ble.response.factory_reset";
   @NotNull
   public static final String URI_RESPONSE_SWITCH_RAY_NEO_AI = "ble.response.switch_ray_neo_ai";
   /**
    * A response topic with no request constant or table entry behind it.
    */
   @NotNull
   public static final String URI_RESPONSE_TRANSLATION_AUDIO_PARAM = "ble.response.translation_audio_param";
   @NotNull
   public static final String URI_RESPONSE_SWITCH_AI_AUDIO_PLAN = "ble.response.switch_ai_audio_plan";
   @NotNull
   public static final String URI_RESPONSE_RADIO_STATION_STATE = "ble.response.radio_station_state";
   @NotNull
   public static final String URI_RESPONSE_RADIO_STATION_PREFERENCE = "ble.response.radio_station_preference";
   @NotNull
   public static final String URI_RESPONSE_SWITCH_VQA4K = "ble.response.switch_vqa4k";
   @NotNull
   public static final String URI_RESPONSE_SWITCH_SPEECH_ENGINE = "ble.response.switch_speech_engine";
   @NotNull
   public static final String URI_RESPONSE_ALIPAY_BIND = "ble.response.alipay_bind";
   @NotNull
   public static final String URI_RESPONSE_ALIPAY_BIND_STATUS = "ble.response.alipay_bind_status";
   @NotNull
   public static final String URI_RESPONSE_ALIPAY_UNBIND = "ble.response.alipay_unbind";
   @NotNull
   public static final String URI_RESPONSE_ALIPAY_TUTORIAL = "ble.response.alipay_tutorial";
   @NotNull
   public static final String URI_RESPONSE_ALIPAY_GET_SCHEME = "ble.response.alipay_common_scheme";
   /**
    * An action word for a message payload, not a topic. It pairs with PAYLOAD_ACTION_SET, and
    * neither one has a prefix.
    */
   @NotNull
   public static final String PAYLOAD_ACTION_GET = "get";
   @NotNull
   public static final String PAYLOAD_ACTION_SET = "set";
   /**
    * The values are KClass objects, not Java Class objects, because each one comes from
    * Reflection.getOrCreateKotlinClass. The field is assigned only in the static block.
    */
   @NotNull
   private static final Map<String, KClass> REQUEST_MAP;

   // Empty holder for the annotations of the REQUEST_MAP property.
   public static void getREQUEST_MAP$annotations() {
   }

   /**
    * Returns the same map object on every call. Whether a caller can change it depends on what
    * B_2.e returns.
    */
   @NotNull
   public static final Map<String, KClass> getREQUEST_MAP() {
      return REQUEST_MAP;
   }

   static {
      // Each j_2 pairs a literal topic with a class. The literals are not read from the constants
      // above, so editing a constant's value leaves the table unchanged. The keys include
      // ble.response.prompter_message, ble.request.show_qr_code (which has no constant) and
      // ble.request.nav twice.
      REQUEST_MAP = B_2.e(new j_2[]{new j_2("ble.request.scan_wifi_result", Reflection.getOrCreateKotlinClass(WifiScanResultRequest.class)), new j_2("ble.request.general.status", Reflection.getOrCreateKotlinClass(GeneralStatusRequest.class)), new j_2("ble.request.bluetooth.real_address", Reflection.getOrCreateKotlinClass(RealBluetoothAddressRequest.class)), new j_2("ble.request.general.settings", Reflection.getOrCreateKotlinClass(GeneralSettingsRequest.class)), new j_2("ble.request.server.close_confirm", Reflection.getOrCreateKotlinClass(ServerCloseConfirmRequest.class)), new j_2("ble.request.gyro.cal.status", Reflection.getOrCreateKotlinClass(GyroCalibrationStatusRequest.class)), new j_2("ble.request.ring.info", Reflection.getOrCreateKotlinClass(RingInfoRequest.class)), new j_2("ble.request.wifi.connect_state", Reflection.getOrCreateKotlinClass(WifiConnectStateRequest.class)), new j_2("ble.request.client.close", Reflection.getOrCreateKotlinClass(ClientCloseRequest.class)), new j_2("ble.request.gallery", Reflection.getOrCreateKotlinClass(GalleryRequest.class)), new j_2("ble.request.nav", Reflection.getOrCreateKotlinClass(NavRequest.class)), new j_2("ble.request.volume_tips_dialog", Reflection.getOrCreateKotlinClass(VolumeSyncSwitchTipDialogRequest.class)), new j_2("ble.request.nav", Reflection.getOrCreateKotlinClass(NavRequest.class)), new j_2("ble.request.nav.heartbeat", Reflection.getOrCreateKotlinClass(NavHeartbeatRequest.class)), new j_2("ble.request.new_heartbeat", Reflection.getOrCreateKotlinClass(HeartbeatRequest.class)), new j_2("ble.request.app_market", Reflection.getOrCreateKotlinClass(AppMarketRequest.class)), new j_2("ble.request.ring.send_qr_code", Reflection.getOrCreateKotlinClass(RingSendQRCodeRequest.class)), new j_2("ble.request.shortcuts", Reflection.getOrCreateKotlinClass(ShortcutsRequest.class)), new j_2("ble.request.tethering", Reflection.getOrCreateKotlinClass(TetheringRequest.class)), new j_2("ble.request.mix_shot", Reflection.getOrCreateKotlinClass(MixShotRequest.class)), new j_2("ble.request.mix_record", Reflection.getOrCreateKotlinClass(MixRecordRequest.class)), new j_2("ble.request.verify_version", Reflection.getOrCreateKotlinClass(VerifyVersionRequest.class)), new j_2("ble.request.logcat_result", Reflection.getOrCreateKotlinClass(LogcatRequest.class)), new j_2("ble.request.net_config", Reflection.getOrCreateKotlinClass(NetConfigRequest.class)), new j_2("ble.request.touch", Reflection.getOrCreateKotlinClass(TouchRequest.class)), new j_2("ble.request.notes", Reflection.getOrCreateKotlinClass(NotesRequest.class)), new j_2("ble.request.multi_device", Reflection.getOrCreateKotlinClass(MultiDeviceRequest.class)), new j_2("ble.request.account", Reflection.getOrCreateKotlinClass(AccountInfoRequest.class)), new j_2("ble.request.fota", Reflection.getOrCreateKotlinClass(FotaRequest.class)), new j_2("ble.request.user_guide", Reflection.getOrCreateKotlinClass(UserGuideRequest.class)), new j_2("ble.request.action_button", Reflection.getOrCreateKotlinClass(ActionButtonRequest.class)), new j_2("ble.request.stream_device_info", Reflection.getOrCreateKotlinClass(MarsDeviceInfoRequest.class)), new j_2("ble.request.stream_music_auth", Reflection.getOrCreateKotlinClass(StreamMusicAuthRequest.class)), new j_2("ble.request.stream_music_state", Reflection.getOrCreateKotlinClass(StreamMusicStateRequest.class)), new j_2("ble.request.debug", Reflection.getOrCreateKotlinClass(DebugRequest.class)), new j_2("ble.request.pull_taltenex_dj_switch", Reflection.getOrCreateKotlinClass(MarsGetTalteNexDJRequest.class)), new j_2("ble.request.set_user_info", Reflection.getOrCreateKotlinClass(MarsStreamUserInfoRequest.class)), new j_2("ble.request.input_interact_config", Reflection.getOrCreateKotlinClass(InputInteractConfigRequest.class)), new j_2("ble.request.camera_config", Reflection.getOrCreateKotlinClass(CameraAppConfigRequest.class)), new j_2("ble.request.speech_config", Reflection.getOrCreateKotlinClass(AISpeechConfigRequest.class)), new j_2("ble.request.ai_speech_mode", Reflection.getOrCreateKotlinClass(AISpeechModeRequest.class)), new j_2("ble.request.phone_record_state", Reflection.getOrCreateKotlinClass(PhoneRecordStateRequest.class)), new j_2("ble.request.glasses_box_state", Reflection.getOrCreateKotlinClass(GlassesBoxStateRequest.class)), new j_2("ble.request.factory_reset", Reflection.getOrCreateKotlinClass(FactoryResetRequest.class)), new j_2("ble.request.bluetooth_state", Reflection.getOrCreateKotlinClass(BluetoothStateRequest.class)), new j_2("ble.request.switch_ray_neo_ai", Reflection.getOrCreateKotlinClass(MarsGetTalteNexAIRequest.class)), new j_2("ble.request.switch_ai_audio_plan", Reflection.getOrCreateKotlinClass(MarsGetAIPlanRequest.class)), new j_2("ble.request.log_task_progress", Reflection.getOrCreateKotlinClass(MarsLogTaskProgressRequest.class)), new j_2("ble.request.radio_station_state", Reflection.getOrCreateKotlinClass(MarsRadioStationStateRequest.class)), new j_2("ble.response.prompter_message", Reflection.getOrCreateKotlinClass(PrompterMessageRequest.class)), new j_2("ble.request.geo_config", Reflection.getOrCreateKotlinClass(GeoConfigRequest.class)), new j_2("ble.request.countdown", Reflection.getOrCreateKotlinClass(CountdownRequest.class)), new j_2("ble.request.show_qr_code", Reflection.getOrCreateKotlinClass(ShowQrCodeRequest.class)), new j_2("ble.request.switch_vqa4k", Reflection.getOrCreateKotlinClass(SpeechVqa4kRequest.class)), new j_2("ble.request.switch_speech_engine", Reflection.getOrCreateKotlinClass(SpeechEngineRequest.class)), new j_2("ble.request.alipay_bind", Reflection.getOrCreateKotlinClass(AliPayBindRequest.class)), new j_2("ble.request.alipay_bind_status", Reflection.getOrCreateKotlinClass(AliPayBindStatusRequest.class)), new j_2("ble.request.alipay_unbind", Reflection.getOrCreateKotlinClass(AliPayUnbindRequest.class)), new j_2("ble.request.alipay_tutorial", Reflection.getOrCreateKotlinClass(AliPayTutorialRequest.class)), new j_2("ble.request.alipay_common_scheme", Reflection.getOrCreateKotlinClass(AliPaySchemeRequest.class))});
   }
}
