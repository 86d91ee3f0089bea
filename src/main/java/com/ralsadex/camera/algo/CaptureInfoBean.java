/*
 * Holds the metadata of one still capture (image size and layout, crop region, per-frame exposure
 * and gain arrays, faces, location and zoom) and converts it to and from a JSON file with Gson.
 * The two static methods each build their own Gson with the nested LocationTypeAdapter registered,
 * so a location written by one has the key layout the other expects. @SerializedName fixes most
 * JSON keys; fields without it use their Java names. Both file methods print an IOException and
 * return null instead of throwing it.
 */
package com.ralsadex.camera.algo;

import com.google.gson.JsonParseException;

import android.graphics.Rect;
import android.location.Location;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import com.google.gson.annotations.SerializedName;

import com.google.gson.internal.Primitives;

public class CaptureInfoBean {

    public static final String TAG = "CaptureInfoBean";
    /**
     * Default length of every per-frame array below, so a fresh bean serializes ten entries per
     * array (zeros) even when fewer frames were captured.
     */
    private static final int MAX_CAPTURE_NUM = 10;

    /**
     * When a key is missing from the JSON, Gson keeps the initializer value, because the class has
     * an implicit no-arg constructor; for example, mimeType stays "image/jpeg".
     */
    @SerializedName("image_title")
    private String imageTitle;
    @SerializedName("mime_type")
    private String mimeType = "image/jpeg";
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("media_timestamp")
    private long mediaTimestamp;
    @SerializedName("image_width")
    private int imageWidth;
    @SerializedName("image_height")
    private int imageHeight;
    @SerializedName("crop_region")
    private int[] cropRegion;
    /**
     * Stored under the key "capture_num"; nothing here ties this count to the length of the arrays
     * below.
     */
    @SerializedName("capture_num")
    private int frameCount;
    /**
     * The public arrays can be written directly or through the setters; either way the bean holds
     * that exact array reference.
     */
    @SerializedName("exposure_time")
    public long[] exposureTime = new long[MAX_CAPTURE_NUM];
    @SerializedName("iso_value")
    public int[] iso = new int[MAX_CAPTURE_NUM];
    @SerializedName("exposure_compensation")
    public float[] evs = new float[MAX_CAPTURE_NUM];
    @SerializedName("white_balance")
    public float[] wb = new float[MAX_CAPTURE_NUM];
    // lux
    @SerializedName("lux_value")
    public float[] lux = new float[MAX_CAPTURE_NUM];
    /**
     * isp gain
     */
    @SerializedName("isp_gain")
    public float[] ispGain = new float[MAX_CAPTURE_NUM];

    /**
     * sensor analog gain
     */
    @SerializedName("sensor_analog_gain")
    public float[] sensorAnalogGain = new float[MAX_CAPTURE_NUM];

    /**
     * sensor digital gain
     */
    @SerializedName("sensor_digital_gain")
    public float[] sensorDigitalGain = new float[MAX_CAPTURE_NUM];

    /**
     * sensor gain
     */
    @SerializedName("sensor_gain")
    public float[] sensorGain = new float[MAX_CAPTURE_NUM];


    /**
     * ADRC DRC GAIN
     */
    @SerializedName("adrc_gain")
    public float[] adrcGain = new float[MAX_CAPTURE_NUM];

    /**
     * AEC LINEAR GAIN
     */
    @SerializedName("aec_linear_gain")
    public float[] aecLinearGain = new float[MAX_CAPTURE_NUM];


    /**
     * TOTAL GAIN
     */
    @SerializedName("total_gain")
    public float[] totalGain = new float[MAX_CAPTURE_NUM];

    @SerializedName("camera_type")
    private int cameraType;
    @SerializedName("image_scanline")
    private int imageScanline;
    @SerializedName("image_stride_width")
    private int imageStrideWidth;
    @SerializedName("image_format")
    private int imageFormat;
    @SerializedName("device_type")
    private int deviceType;
    @SerializedName("face_count")
    private int faceCount;
    /**
     * A null list is written as JSON null, because the writer enables serializeNulls.
     */
    @SerializedName("face_infos")
    private List<FaceInfo> faceInfos;
    /**
     * Converted only through LocationTypeAdapter, which writes the fixed set of "m"-prefixed keys
     * and requires all of them when reading.
     */
    @SerializedName("location")
    private Location location;
    @SerializedName("algo_type")
    private int algoType;

    @SerializedName("image_orientation")
    private int imageOrientation;

    /**
     * Explicitly starts at 0, which is also what a JSON file without "algo_frame_index" leaves in
     * place.
     */
    @SerializedName("algo_frame_index")
    private long algoFrameIndex = 0;

    @SerializedName("zoom_ratio")
    private float zoomRatio;

    private float fov;
    private int[] activeArraySize;

    /**
     * Returns null when the file cannot be opened or read, and also when it is empty, since Gson
     * yields null at end of input; malformed JSON raises Gson's unchecked exception, which the
     * catch does not handle.
     */
    public static CaptureInfoBean readCaptureInfoFromFile(String filePath) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Location.class, new LocationTypeAdapter());
        Gson gson = builder.create();
        File jsonFile = new File(filePath);
        // FileReader decodes with the platform default charset, the same charset String.getBytes
        // uses in the writer, so both ends match on one device.
        try (Reader reader = new FileReader(jsonFile)) {
            TypeToken<CaptureInfoBean> token = TypeToken.get(CaptureInfoBean.class);
            // Primitives.wrap returns the class itself for a non-primitive type, so this is a
            // plain cast, and a null result passes through as null.
            return Primitives.wrap(CaptureInfoBean.class).cast(gson.fromJson(reader, token));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the JSON text that was written, or null if writing failed; on failure the file may
     * be missing or partly written.
     */
    public static String writeCaptureInfoToFile(CaptureInfoBean captureInfoBean,
                                                 String filePath) {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Location.class, new LocationTypeAdapter());
        // Null fields such as imageTitle, cropRegion or location appear as explicit JSON nulls
        // instead of being left out.
        builder.serializeNulls();
        Gson gson = builder.create();
        try {
            // Special floating values are not enabled here, so every float in the arrays and
            // zoomRatio must be finite for toJson to succeed.
            String jsonString = gson.toJson(captureInfoBean);
            // Files.write with no options creates the file or truncates an existing one before
            // writing.
            Files.write(Paths.get(filePath), jsonString.getBytes());
            return jsonString;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int[] getActiveArraySize() {
        return activeArraySize;
    }

    /**
     * Array getters return the bean's own array, so writes through the result change what a later
     * writeCaptureInfoToFile saves.
     */
    public float[] getAdrcGain() {
        return adrcGain;
    }

    public float[] getAecLinearGain() {
        return aecLinearGain;
    }

    public long getAlgoFrameIndex() {
        return algoFrameIndex;
    }

    public int getAlgoType() {
        return algoType;
    }

    public int getCameraType() {
        return cameraType;
    }

    public int[] getCropRegion() {
        return cropRegion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public float[] getEvs() {
        return evs;
    }

    public long[] getExposureTime() {
        return exposureTime;
    }

    public int getFaceCount() {
        return faceCount;
    }

    public List<FaceInfo> getFaceInfos() {
        return faceInfos;
    }

    public float getFov() {
        return fov;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public int getImageFormat() {
        return imageFormat;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public int getImageOrientation() {
        return imageOrientation;
    }

    public int getImageScanline() {
        return imageScanline;
    }

    public int getImageStrideWidth() {
        return imageStrideWidth;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int[] getIso() {
        return iso;
    }

    public float[] getIspGain() {
        return ispGain;
    }

    public Location getLocation() {
        return location;
    }

    public float[] getLux() {
        return lux;
    }

    public long getMediaTimestamp() {
        return mediaTimestamp;
    }

    public String getMimeType() {
        return mimeType;
    }

    public float[] getSensorAnalogGain() {
        return sensorAnalogGain;
    }

    public float[] getSensorDigitalGain() {
        return sensorDigitalGain;
    }

    public float[] getSensorGain() {
        return sensorGain;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public float[] getTotalGain() {
        return totalGain;
    }

    public float[] getWb() {
        return wb;
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    /**
     * Flattens the rectangle into [left, top, right, bottom]; for example, a Rect(0, 0, 4000,
     * 3000) becomes {0, 0, 4000, 3000}. A null rect throws NullPointerException.
     */
    public void setActiveArraySize(Rect activeRect) {
        this.activeArraySize = new int[]{
                activeRect.left,
                activeRect.top,
                activeRect.right,
                activeRect.bottom
        };
    }

    /**
     * Stores the array as given; the Rect overload is the one that guarantees four entries in that
     * order.
     */
    public void setActiveArraySize(int[] activeArraySize) {
        this.activeArraySize = activeArraySize;
    }

    /**
     * Like the other array setters, keeps the caller's array with no length check against
     * MAX_CAPTURE_NUM, so later changes to that array show up in the bean.
     */
    public void setAdrcGain(float[] adrcGain) {
        this.adrcGain = adrcGain;
    }

    public void setAecLinearGain(float[] aecLinearGain) {
        this.aecLinearGain = aecLinearGain;
    }

    public void setAlgoFrameIndex(long algoFrameIndex) {
        this.algoFrameIndex = algoFrameIndex;
    }

    public void setAlgoType(int algoType) {
        this.algoType = algoType;
    }

    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public void setCropRegion(int[] cropRegion) {
        this.cropRegion = cropRegion;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setEvs(float[] evs) {
        this.evs = evs;
    }

    public void setExposureTime(long[] exposureTime) {
        this.exposureTime = exposureTime;
    }

    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public void setFaceInfos(List<FaceInfo> faceInfos) {
        this.faceInfos = faceInfos;
    }

    public void setFov(float fov) {
        this.fov = fov;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setImageFormat(int imageFormat) {
        this.imageFormat = imageFormat;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageOrientation(int imageOrientation) {
        this.imageOrientation = imageOrientation;
    }

    public void setImageScanline(int imageScanline) {
        this.imageScanline = imageScanline;
    }

    public void setImageStrideWidth(int imageStrideWidth) {
        this.imageStrideWidth = imageStrideWidth;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setIso(int[] iso) {
        this.iso = iso;
    }

    public void setIspGain(float[] ispGain) {
        this.ispGain = ispGain;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setLux(float[] lux) {
        this.lux = lux;
    }

    public void setMediaTimestamp(long mediaTimestamp) {
        this.mediaTimestamp = mediaTimestamp;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSensorAnalogGain(float[] sensorAnalogGain) {
        this.sensorAnalogGain = sensorAnalogGain;
    }

    public void setSensorDigitalGain(float[] sensorDigitalGain) {
        this.sensorDigitalGain = sensorDigitalGain;
    }

    public void setSensorGain(float[] sensorGain) {
        this.sensorGain = sensorGain;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalGain(float[] totalGain) {
        this.totalGain = totalGain;
    }

    public void setWb(float[] wb) {
        this.wb = wb;
    }

    public void setZoomRatio(float zoomRatio) {
        this.zoomRatio = zoomRatio;
    }

    /**
     * Maps a Location to a flat JSON object and back, using the same keys in both directions so a
     * file written by writeCaptureInfoToFile can be read by readCaptureInfoFromFile.
     */
    public static class LocationTypeAdapter implements JsonSerializer<Location>, JsonDeserializer<Location> {
        @Override
        public Location deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // Throws IllegalStateException if the element is not a JSON object.
            JsonObject obj = json.getAsJsonObject();
            // The provider goes into the constructor; a JSON null becomes a null provider, the
            // inverse of what serialize writes for a null provider.
            JsonElement providerEle = obj.get("mProvider");
            Location response = new Location(providerEle.isJsonNull() ? null : providerEle.getAsString());
            // Every key read here must be present: a missing key makes obj.get return null and the
            // getAs call throw NullPointerException.
            response.setLatitude(obj.get("mLatitude").getAsDouble());
            response.setLongitude(obj.get("mLongitude").getAsDouble());
            response.setAltitude(obj.get("mAltitude").getAsDouble());
            response.setBearing(obj.get("mBearing").getAsFloat());
            response.setBearingAccuracyDegrees(obj.get("mBearingAccuracyDegrees").getAsFloat());
            response.setElapsedRealtimeNanos(obj.get("mElapsedRealtimeNanos").getAsLong());
            response.setElapsedRealtimeUncertaintyNanos(obj.get("mElapsedRealtimeUncertaintyNanos").getAsDouble());
            // The key "mHorizontalAccuracyMeters" carries the value of getAccuracy/setAccuracy,
            // matching serialize.
            response.setAccuracy(obj.get("mHorizontalAccuracyMeters").getAsFloat());
            response.setSpeed(obj.get("mSpeed").getAsFloat());
            response.setSpeedAccuracyMetersPerSecond(obj.get("mSpeedAccuracyMetersPerSecond").getAsFloat());
            response.setTime(obj.get("mTime").getAsLong());
            response.setVerticalAccuracyMeters(obj.get("mVerticalAccuracyMeters").getAsFloat());
            return response;
        }

        @Override
        public JsonElement serialize(Location src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject obj = new JsonObject();
            obj.addProperty("mLatitude", src.getLatitude());
            obj.addProperty("mLongitude", src.getLongitude());
            obj.addProperty("mAltitude", src.getAltitude());
            obj.addProperty("mBearing", src.getBearing());
            obj.addProperty("mBearingAccuracyDegrees", src.getBearingAccuracyDegrees());
            obj.addProperty("mElapsedRealtimeNanos", src.getElapsedRealtimeNanos());
            obj.addProperty("mElapsedRealtimeUncertaintyNanos", src.getElapsedRealtimeUncertaintyNanos());
            obj.addProperty("mHorizontalAccuracyMeters", src.getAccuracy());
            String provider = src.getProvider();
            // addProperty cannot express a null String explicitly, so a JsonNull is added instead,
            // keeping the "mProvider" key present for deserialize.
            JsonElement providerEle = provider == null ? JsonNull.INSTANCE : new JsonPrimitive(provider);
            obj.add("mProvider", providerEle);
            obj.addProperty("mSpeed", src.getSpeed());
            obj.addProperty("mSpeedAccuracyMetersPerSecond", src.getSpeedAccuracyMetersPerSecond());
            obj.addProperty("mTime", src.getTime());
            obj.addProperty("mVerticalAccuracyMeters", src.getVerticalAccuracyMeters());
            return obj;
        }
    }

}
