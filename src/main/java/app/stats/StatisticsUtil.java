/*
 * Builds statistics payloads: small JSON entries for network requests and responses saved through
 * StatsManager, a request signature and timestamp, and an encrypted device-info blob. Device info
 * runs collectDeviceInfo, then encryptPayload (length-prefixed fields, compressed, public-key
 * encrypted), then CryptoUtil.encode inside encodeDeviceInfo. Several lookups are cached in static
 * fields of SdkUtil and RomDetector, so the first call does the slow work and later calls reuse
 * it. Many methods catch failures, log or report them and return null; fetchAdvertisingInfo
 * instead rethrows whatever it hits.
 */
package app.stats;

import advertising.AdvertisingIdInfo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.amap.api.col._3nl.M4_2;
import com.amap.api.col._3nl.d5_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class StatisticsUtil {
    public static volatile boolean initialized = false;
    /**
     * Filled lazily by encryptAes on its first call and reused after that.
     */
    public static byte[] iv;
    /**
     * encryptAes decodes each entry with CryptoUtil.decode and reads its first four bytes as a
     * big-endian int, so every entry must decode to at least four bytes.
     */
    public static final String[] keyParts = {"kp6SsA", "cHE4dQ", "JKekrA", "XBxOHQ", "CSnpKw", "VwcThw", "wkp6Sg", "1cHE4Q"};

    // Current time in millis with the second-to-last digit replaced by the enabled flag.
    public static String buildTimestamp() {
        // Stays null if anything below throws, so callers get null instead of an exception.
        String format = null;
        try {
            format = String.valueOf(System.currentTimeMillis());
            String str = !StatsManager.isEnabled() ? "0" : "1";
            int length = format.length();
            // Keeps all digits but the last two, inserts the flag, then keeps the last digit; for
            // a value of 12345 with the flag on this gives 12315.
            format = format.substring(0, length - 2) + str + format.substring(length - 1);
        } catch (Throwable th) {
            d5_2.b("CI", "TS", th);
        }
        return format;
    }

    /**
     * Produces one flat JSON object with values inserted as given; responseTime 12, path /a and
     * success true give {"RequestPath":"/a","ResponseTime":12,"Success":true}.
     */
    public static String buildResponseStatsJson(long responseTime, String requestPath, boolean success) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            stringBuilder.append("\"RequestPath\":\"").append(requestPath).append("\"");
            stringBuilder.append(",\"ResponseTime\":").append(responseTime);
            stringBuilder.append(",\"Success\":").append(success);
            stringBuilder.append("}");
            return stringBuilder.toString();
        } catch (Throwable t) {
            ExceptionReporter.report(t, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    /**
     * Runs the device-info chain with includeIdentifiers false, so the oaid is added only when
     * AdConfig.oaidForced is set; anything thrown along the chain is logged through d5_2.b and
     * gives null.
     */
    public static String encodeDeviceInfo(Context context) {
        String value = null;
        try {
            value = CryptoUtil.encode(encryptPayload(collectDeviceInfo(context, false)));
        } catch (Throwable th) {
            d5_2.b("CI", "gCXi", th);
        }
        return value;
    }

    public static String buildSignature(Context context, String key, String ts) {
        String result = null;
        try {
            // Signs appKey:key-without-its-last-three-chars:ts; for key "abcdef" and ts "99" the
            // signed text is the app key followed by ":abc:99". A key shorter than three
            // characters makes substring throw, which ends in null.
            result = SdkUtil.getSignature(StatsManager.getAppKey(context) + ":" + key.substring(0, key.length() - 3) + ":" + ts);
        } catch (Throwable th) {
            d5_2.b("CI", "Sco", th);
        }
        return result;
    }

    public static String buildRequestStatsJson(String url, boolean isCache) {
        try {
            String path;
            int q = url.indexOf("?");
            int len = url.length();
            String query = "";
            // Splits at the first '?': "/p?x=1" gives path "/p" and query "x=1". A '?' at index 0
            // is not a separator, and a trailing '?' as in "/p?" leaves the query empty.
            if (q > 0) {
                path = url.substring(0, q);
                if (q + 1 < len) {
                    query = url.substring(q + 1);
                }
            } else {
                path = url;
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("{");
            stringBuilder.append("\"RequestPath\":\"").append(path).append("\"");
            stringBuilder.append(",\"RequestParm\":\"").append(query).append("\"");
            stringBuilder.append(",\"IsCacheRequest\":").append(isCache);
            stringBuilder.append("}");
            return stringBuilder.toString();
        } catch (Throwable t) {
            ExceptionReporter.report(t, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    // Swaps adjacent bit pairs, rotates each int left by its index and turns it into four chars.
    public static String packIntsToString(int[] ints) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < ints.length; i++) {
            int value = ints[i];
            // Builds 0x55555555: starting at 1, fifteen shift-by-two-and-set steps leave sixteen
            // set bits at the even positions.
            int mask = 1;
            for (int j = 0; j < 15; j++) {
                mask = (mask << 2) | 1;
            }
            // Even bits move up one and odd bits move down one (mask << 1 is 0xAAAAAAAA), swapping
            // each bit pair; 0b01 becomes 0b10.
            value = ((mask & value) << 1) | ((mask << 1) & value) >>> 1;
            int shiftMask = 0;
            // shiftMask ends with its top i bits set; for i = 3 it is 0xE0000000.
            for (int j = 0; j < i; j++) {
                shiftMask = (shiftMask >> 1) | Integer.MIN_VALUE;
            }
            // Rotates left by i, wrapping the top i bits to the bottom. For i = 0 the mask is 0,
            // so only value << 0 remains.
            value = ((shiftMask & value) >>> (32 - i)) | (value << i);
            char[] resultChars = new char[4];
            // Writes the int big-endian, with the lowest byte in resultChars[3]; 0x41424344
            // becomes "ABCD".
            for (int j = 0; j < 4; j++) {
                char c = (char) ((value >>> (j * 8)) & 255);
                resultChars[3 - j] = c;
                String logStr = " ";
                for (int k = 0; k < 32; k++) {
                    logStr = logStr + (((c & (Integer.MIN_VALUE >>> k)) >>> (31 - k)));
                }
            }
            result.append(new String(resultChars));
        }
        return result.toString();
    }

    public static void recordResponseStat(Context context, long responseTime, boolean success, String requestPath) {
        try {
            // A null or empty JSON saves nothing; otherwise the entry is stored as a LogRecord
            // with the fixed tags shown and type O002.
            String json = buildResponseStatsJson(responseTime, requestPath, success);
            if (json != null && json.length() > 0) {
                LogRecord rc = new LogRecord(context, "sea", "9.7.0", "O002");
                rc.setContent(json);
                StatsManager.save(rc, context);
            }
        } catch (Throwable t) {
            ExceptionReporter.report(t, "StatisticsUtil", "recordResponseAction");
        }
    }

    public static void recordRequestStat(Context context, String url, boolean isCache) {
        try {
            String json = buildRequestStatsJson(url, isCache);
            if (json != null && json.length() > 0) {
                // Same flow as recordResponseStat, but with type code O006 for requests.
                LogRecord rc = new LogRecord(context, "sea", "9.7.0", "O006");
                rc.setContent(json);
                StatsManager.save(rc, context);
            }
        } catch (Throwable t) {
            ExceptionReporter.report(t, "StatisticsUtil", "recordResponseAction");
        }
    }

    /**
     * Each field is a length byte plus data through Codec.writeField; null or empty text writes
     * length 0 and no data.
     */
    public static void writeStringField(ByteArrayOutputStream stream, String value) {
        if (TextUtils.isEmpty(value)) {
            Codec.writeField(stream, (byte) 0, new byte[0]);
            return;
        }
        // The length is the platform-charset byte count, with anything over 255 written as (byte)
        // -1, that is 0xFF; a length of 200 is stored as (byte) 200, which reads back as 200 when
        // taken unsigned.
        byte len = value.getBytes().length > 255 ? (byte) -1 : (byte) value.getBytes().length;
        Codec.writeField(stream, len, Codec.encodeString(value));
    }

    public static byte[] encryptAes(byte[] data) {
        try {
            if (iv == null) {
                // The IV is the platform-charset bytes of the decoded constant, built once and
                // kept in the static iv field.
                iv = Codec.decodeConstant("YAAAAAAAAAAAAAAAAAAAAAA").getBytes();
            }
            IvParameterSpec algorithmParams = new IvParameterSpec(iv);
            int[] keyInts = new int[8];
            for (int i = 0; i < keyInts.length; i++) {
                byte[] part = CryptoUtil.decode(keyParts[i]);
                // Packs bytes 0 to 3 of each part big-endian: 0x01 0x02 0x03 0x04 give 0x01020304.
                keyInts[i] = ((((part[3] & 255) | ((part[2] & 255) << 8)) | ((part[1] & 255) << 16)) | ((part[0] & 255) << 24));
            }
            // The eight ints pass through packIntsToString and are UTF-8 encoded; chars of 0x80 or
            // more take two bytes, so the key is 32 bytes only when every char is below 0x80.
            SecretKeySpec key = new SecretKeySpec(packIntsToString(keyInts).getBytes("UTF-8"), Codec.decodeConstant("EQUVT"));
            Cipher cipher = Cipher.getInstance(Codec.decodeConstant("CQUVTL0NCQy9QS0NTNVBhZGRpbmc"));
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, key, algorithmParams);
            return cipher.doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // XXTEA encryption of the data padded to a multiple of four bytes.
    public static byte[] encryptXxtea(byte[] data, byte[] keyBytes) {
        // Empty input comes back as the same array, unpadded.
        if (data.length == 0) {
            return data;
        }
        int[] dataInts;
        int n;
        int z;
        int d;
        int q;
        int d2;
        int length = data.length;
        // Padding is always added: 5 bytes give padCount 3 and paddedLength 8, while 8 bytes get a
        // full extra block of four bytes of value 4.
        int padCount = 4 - length % 4;
        int paddedLength = (length / 4 + 1) * 4;
        byte[] padded = new byte[paddedLength];
        System.arraycopy(data, 0, padded, 0, data.length);
        // every padding byte holds the number of padding bytes
        for (; length < paddedLength; length++) {
            padded[length] = (byte) padCount;
        }
        int[] blocks = bytesToInts(padded);
        int[] keyInts = bytesToInts(keyBytes);
        int dataBlocks = blocks.length;
        int lastIdx = dataBlocks - 1;
        // Input of 1 to 3 bytes pads to a single block, skips the rounds and is returned padded
        // but not mixed.
        if (lastIdx > 0) {
            int sum = 0;
            // Keys shorter than four ints are zero-extended to four so the keyInts[... & 3]
            // lookups stay in range.
            if (keyInts.length < 4) {
                dataInts = new int[4];
                System.arraycopy(keyInts, 0, dataInts, 0, keyInts.length);
                keyInts = dataInts;
            }
            int newZ = blocks[lastIdx];
            // The round count is 6 + 52 / blocks: 2 blocks give 32 rounds, and 60 blocks give 6.
            for (n = 52 / dataBlocks + 6; n > 0; n--) {
                // Subtracting 1640531527 equals adding 0x9E3779B9 modulo 2^32.
                sum -= 1640531527;
                // Bits 2 and 3 of sum pick this round's key index offset.
                z = (sum >>> 2) & 3;
                q = 0;
                while (q < lastIdx) {
                    d2 = blocks[q + 1];
                    d = (((newZ >>> 5) ^ (d2 << 2)) + ((d2 >>> 3) ^ (newZ << 4))) ^ ((d2 ^ sum) + (newZ ^ keyInts[(q & 3) ^ z]));
                    newZ = d + blocks[q];
                    blocks[q] = newZ;
                    q++;
                }
                // The last block wraps around and mixes with blocks[0]; q equals lastIdx here.
                d2 = blocks[0];
                d = (((newZ >>> 5) ^ (d2 << 2)) + ((d2 >>> 3) ^ (newZ << 4))) ^ ((d2 ^ sum) + (newZ ^ keyInts[z ^ (q & 3)]));
                newZ = d + blocks[lastIdx];
                blocks[lastIdx] = newZ;
            }
        }
        byte[] outputData = new byte[(blocks.length << 2)];
        for (n = 0; n < outputData.length; n++) {
            // Ints are written back little-endian, matching bytesToInts, so the output is as long
            // as the padded input.
            outputData[n] = (byte) ((blocks[n >>> 2] >>> ((n & 3) << 3)) & 255);
        }
        return outputData;
    }

    public static int[] bytesToInts(byte[] data) {
        // Data length must be a multiple of four, since trailing extra bytes index past the array
        // and throw.
        int[] ints = new int[(data.length >>> 2)];
        for (int i = 0; i < data.length; i++) {
            // Little-endian: bytes 0x01 0x02 0x03 0x04 become 0x04030201.
            ints[i >>> 2] = ints[i >>> 2] | ((data[i] & 255) << ((i & 3) << 3));
        }
        return ints;
    }

    public static AdvertisingIdInfo fetchAdvertisingInfo(Context context) {
        try {
            // Returns null on the main looper's thread, so a value comes only from a background
            // thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return null;
            }
            // Throws NameNotFoundException when the Play Store package is missing; that reaches
            // the caller through sneakyRethrow.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            M4_2 serviceConn = new M4_2(1);
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            // Flag 1 is Context.BIND_AUTO_CREATE.
            if (!context.bindService(intent, serviceConn, 1)) {
                throw new IOException("Google Play connection failed");
            }
            try {
                IBinder adBinder = serviceConn.a();
                ImageItemListener infoWrapper = new ImageItemListener();
                infoWrapper.binder = adBinder;
                boolean limitTracking = infoWrapper.isLimitAdTrackingEnabled();
                // With limit tracking on, the id is reported as an empty string.
                String adId = !limitTracking ? infoWrapper.getId() : "";
                return new AdvertisingIdInfo(adId, limitTracking);
            } catch (Exception e) {
                throw e;
            } finally {
                // Unbinds on every path after a successful bind, including when the binder calls
                // throw.
                context.unbindService(serviceConn);
            }
        } catch (Throwable t) {
            // Every failure, checked or not, leaves unwrapped, although the method declares no
            // checked exception.
            throw sneakyRethrow(t);
        }
    }

    /**
     * Fills a ModelLoader record field by field, using empty strings for fields that are not
     * gathered; later calls reuse the values cached in SdkUtil and RomDetector.instance.
     */
    public static ModelLoader collectDeviceInfo(Context context, boolean includeIdentifiers) {
        ActivityManager activityManager;
        ActivityManager.MemoryInfo memoryInfo;
        String str;
        ModelLoader info = new ModelLoader();
        info.reservedLead = "";
        info.reservedSecond = "";
        info.deviceId = SdkUtil.getDeviceId(context);
        if (info.deviceId == null) {
            info.deviceId = "";
        }
        info.imsi = StatsManager.getImsi(context);
        info.model = Build.MODEL;
        info.manufacturer = Build.MANUFACTURER;
        info.device = Build.DEVICE;
        info.macAddress = StatsManager.getMacAddress(context);
        info.ipAddress = StatsManager.getIpAddress(context);
        info.sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        info.reservedAfterSdk = "";
        String screenSize;
        try {
            String cachedSize = SdkUtil.screenSize;
            screenSize = "";
            // A non-empty cached size is reused; otherwise it is measured and stored as
            // shorter*longer, so 1080 by 2340 gives "1080*2340" in either orientation.
            if (cachedSize != null && !"".equals(cachedSize)) {
                screenSize = SdkUtil.screenSize;
            } else {
                DisplayMetrics screenDisplay = new DisplayMetrics();
                WindowManager windowService = (WindowManager) context.getSystemService("window");
                if (windowService != null) {
                    windowService.getDefaultDisplay().getMetrics(screenDisplay);
                    int pxWidth = screenDisplay.widthPixels;
                    int pxHeight = screenDisplay.heightPixels;
                    if (pxHeight > pxWidth) {
                        SdkUtil.screenSize = pxWidth + "*" + pxHeight;
                    } else {
                        SdkUtil.screenSize = pxHeight + "*" + pxWidth;
                    }
                    screenSize = SdkUtil.screenSize;
                }
            }
        } catch (Throwable th) {
            // On failure the cached value is used, which may still be null.
            screenSize = SdkUtil.screenSize;
        }
        info.screenSize = screenSize;
        info.appVersion = "" + SdkUtil.getAppVersion(context);
        StringBuilder append = new StringBuilder();
        // Stays -1 when getNetType throws.
        int netType = -1;
        try {
            netType = SdkUtil.getNetType(context);
        } catch (Throwable ignored) {
        }
        info.netType = append.append(netType).toString();
        String simSerial = "";
        try {
            simSerial = SdkUtil.getSimSerial(context);
        } catch (Throwable ignored) {
        }
        info.simSerial = simSerial;
        String operatorName;
        // The operator is looked up once: operatorLoaded blocks later lookups even when the
        // network operator string was empty or too short.
        if (SdkUtil.operatorLoaded) {
            operatorName = SdkUtil.operatorName;
        } else {
            try {
                SdkUtil.initTelephony(context);
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager == null) {
                    operatorName = SdkUtil.operatorName;
                } else {
                    String operator = telephonyManager.getNetworkOperator();
                    if (TextUtils.isEmpty(operator) || operator.length() < 3) {
                        SdkUtil.operatorLoaded = true;
                        operatorName = SdkUtil.operatorName;
                    } else {
                        // Drops the first three characters, so "12345" gives "45".
                        SdkUtil.operatorName = operator.substring(3);
                        SdkUtil.operatorLoaded = true;
                    }
                }
            } catch (Throwable ignored) {
            }
            // Whichever path ran, the cached SdkUtil.operatorName is the value used.
            operatorName = SdkUtil.operatorName;
        }
        info.operator = operatorName;
        info.reservedAfterOperator = "";
        info.reservedExtra = "";
        info.pairFirst = "";
        info.pairSecond = "";
        String ssid = SdkUtil.getSsid(context);
        if (TextUtils.isEmpty(ssid)) {
            info.ssid = "";
        } else {
            info.ssid = ssid;
        }
        // extras is a '|'-separated key=value list that starts with an empty aid entry.
        info.extras = "aid=";
        // oaid is added when the caller asks for identifiers and AdConfig.oaidEnabled is set, or
        // whenever AdConfig.oaidForced is set, and only if it is non-empty.
        if ((includeIdentifiers && AdConfig.oaidEnabled) || AdConfig.oaidForced) {
            String oaid = SdkUtil.getOaid(context);
            if (!TextUtils.isEmpty(oaid)) {
                info.extras = new StringBuilder().append(info.extras).append("|oaid=").append(oaid).toString();
            }
        }
        if (!TextUtils.isEmpty("")) {
            info.extras = new StringBuilder().append(info.extras).append("|multiImeis=").append("").toString();
        }
        if (!TextUtils.isEmpty("")) {
            info.extras = new StringBuilder().append(info.extras).append("|meid=").append("").toString();
        }
        info.extras = new StringBuilder().append(info.extras).append("|serial=").append("").toString();
        String adiuExtras = "";
        try {
            if (TextUtils.isEmpty("") && SdkUtil.adInfo != null) {
                String extraValue = ExtraInfo.value;
                adiuExtras = null;
            }
        } catch (Throwable ignored) {
        }
        if (!TextUtils.isEmpty(adiuExtras)) {
            info.extras = new StringBuilder().append(info.extras).append("|adiuExtras=").append(adiuExtras).toString();
        }
        append = new StringBuilder().append(info.extras).append("|storage=");
        // Storage is the system plus external partition sizes in MiB, cached in SdkUtil.storageMb;
        // 0 means not measured, so a failed measurement is tried again on the next call.
        if (SdkUtil.storageMb == 0) {
            try {
                StatFs rootFs = new StatFs(Environment.getRootDirectory().getAbsolutePath());
                StatFs extFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
                SdkUtil.storageMb = ((rootFs.getBlockCountLong() * rootFs.getBlockSizeLong()) / 1048576) + ((extFs.getBlockCountLong() * extFs.getBlockSizeLong()) / 1048576);
            } catch (Throwable ignored) {
            }
        }
        StringBuilder append2 = append.append(SdkUtil.storageMb).append("|ram=");
        if (SdkUtil.ramMb == 0 && (activityManager = (ActivityManager) context.getSystemService("activity")) != null) {
            memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // Total RAM in MiB: 4294967296 bytes give 4194304 KiB and then 4096.
            SdkUtil.ramMb = ((int) (memoryInfo.totalMem / 1024)) / 1024;
        }
        append2 = append2.append(SdkUtil.ramMb).append("|arch=");
        // os.arch is read once and cached in SdkUtil.osArch.
        if (TextUtils.isEmpty(SdkUtil.osArch)) {
            str = System.getProperty("os.arch");
            SdkUtil.osArch = str;
        } else {
            str = SdkUtil.osArch;
        }
        info.extras = append2.append(str).toString();
        // Double-checked locking detects the ROM type once: first from the manufacturer, then by
        // trying each listed ROM name in order until one yields a non-empty name, and otherwise
        // RomType.Other.
        if (RomDetector.instance == null) {
            synchronized (RomDetector.class) {
                if (RomDetector.instance == null) {
                    try {
                        RomType currentRom = RomDetector.detect(Build.MANUFACTURER);
                        if ("".equals(currentRom.getName())) {
                            Iterator<String> names = Arrays.asList(new String[]{RomType.MIUI.getName(), RomType.Flyme.getName(), RomType.RH.getName(),
                                    RomType.ColorOS.getName(), RomType.FuntouchOS.getName(), RomType.SmartisanOS.getName(), RomType.AmigoOS.getName(),
                                    RomType.Sense.getName(), RomType.LG.getName(), RomType.Google.getName(), RomType.NubiaUI.getName()}).iterator();
                            do {
                                if (!names.hasNext()) {
                                    currentRom = RomType.Other;
                                    break;
                                }
                                currentRom = RomDetector.detect(names.next());
                            } while ("".equals(currentRom.getName()));
                        }
                        RomDetector.instance = currentRom;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // A null or empty ROM version is stored as an empty string.
        String romVersion = RomDetector.instance.getVersion();
        if (!TextUtils.isEmpty(romVersion)) {
            info.romVersion = romVersion;
        } else {
            info.romVersion = "";
        }
        return info;
    }

    /**
     * Serializes the record, compresses it and encrypts it with the public key from
     * Codec.loadPublicKey, returning null on any failure.
     */
    public static byte[] encryptPayload(ModelLoader info) {
        Throwable th;
        ByteArrayOutputStream bo = null;
        try {
            bo = new ByteArrayOutputStream();
            // This field order is the wire format: 27 length-prefixed fields, four of them written
            // as null and so empty; reordering changes what a reader decodes.
            writeStringField(bo, info.reservedLead);
            writeStringField(bo, info.reservedSecond);
            writeStringField(bo, info.deviceId);
            writeStringField(bo, info.imsi);
            writeStringField(bo, info.model);
            writeStringField(bo, info.manufacturer);
            writeStringField(bo, info.device);
            writeStringField(bo, info.macAddress);
            writeStringField(bo, info.ipAddress);
            writeStringField(bo, info.sdkVersion);
            writeStringField(bo, info.reservedAfterSdk);
            writeStringField(bo, info.screenSize);
            writeStringField(bo, info.appVersion);
            writeStringField(bo, info.netType);
            writeStringField(bo, info.simSerial);
            writeStringField(bo, info.operator);
            writeStringField(bo, info.reservedAfterOperator);
            writeStringField(bo, info.reservedExtra);
            writeStringField(bo, info.pairFirst);
            writeStringField(bo, info.pairSecond);
            writeStringField(bo, null);
            writeStringField(bo, null);
            writeStringField(bo, null);
            writeStringField(bo, info.ssid);
            writeStringField(bo, info.extras);
            writeStringField(bo, info.romVersion);
            writeStringField(bo, null);
            byte[] devInfoBytes = bo.toByteArray();
            String rawDevInfo = new String(devInfoBytes);
            byte[] compressed = null;
            try {
                // If compression throws, an empty array is encrypted instead.
                compressed = Codec.compress(devInfoBytes);
            } catch (Throwable compressError) {
                d5_2.b("ut", "gZp", compressError);
                if (compressed == null) {
                    compressed = new byte[0];
                }
            }
            PublicKey publicKey = Codec.loadPublicKey();
            byte[] res;
            // only the first 117 bytes go through RSA, the rest is appended as is
            if (compressed.length > 117) {
                byte[] frontBytes = new byte[117];
                System.arraycopy(compressed, 0, frontBytes, 0, 117);
                char[] cArr = CryptoUtil.table;
                Cipher cipher = Cipher.getInstance(Codec.decodeConstant("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                cipher.init(1, publicKey);
                frontBytes = cipher.doFinal(frontBytes);
                res = new byte[(compressed.length + 11)];
                System.arraycopy(frontBytes, 0, res, 0, 128);
                System.arraycopy(compressed, 117, res, 128, compressed.length - 117);
            } else {
                char[] cArr = CryptoUtil.table;
                Cipher cipher = Cipher.getInstance(Codec.decodeConstant("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"));
                cipher.init(1, publicKey);
                // Payloads of 117 bytes or fewer are encrypted whole.
                res = cipher.doFinal(compressed);
            }
            if (bo != null) {
                try {
                    // Closing a ByteArrayOutputStream has no effect; on failure the finally block
                    // below closes it instead.
                    bo.close();
                } catch (Throwable closeError) {
                    closeError.printStackTrace();
                }
            }
            return res;
        } catch (Throwable t) {
            th = t;
            try {
                // Any failure is logged through d5_2.b, and null is returned.
                d5_2.b("CI", "gzx", th);
                return null;
            } finally {
                if (bo != null) {
                    try {
                        bo.close();
                    } catch (Throwable closeError) {
                        closeError.printStackTrace();
                    }
                }
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyRethrow(t).
        throw (T) thrown;
    }
}
