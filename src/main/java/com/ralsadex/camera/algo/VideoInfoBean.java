/*
 * Holds the metadata of one recorded video (title, MIME type, input and output sizes, capture
 * timestamp, ISO, latitude and longitude, orientation, stride and scanline) and converts it to and
 * from a JSON file with Gson. Location is kept as two plain doubles, so no custom adapter is
 * needed. The reader returns null on an IOException or empty file; the writer returns nothing, so
 * a failed write shows only as a printed stack trace.
 */
package com.ralsadex.camera.algo;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

import com.google.gson.internal.Primitives;

public class VideoInfoBean {

    private static final String TAG = "VideoInfoBean";

    @SerializedName("title")
    private String title;
    @SerializedName("mime_type")
    private String mimeType = "video/mp4";
    @SerializedName("width")
    public int mWidth;
    @SerializedName("height")
    public int mHeight;
    /**
     * Exposed through getCaptureTimestamp and setCaptureTimestamp, not through accessors named
     * after the field.
     */
    @SerializedName("media_timestamp")
    private long mediaTimestamp;//capture timestamp
    /**
     * The JSON key is the uppercase "ISO", unlike the snake_case keys around it.
     */
    @SerializedName("ISO")
    public int ISO;
    @SerializedName("video_orientation")
    private int videoOrientation = 0;
    @SerializedName("output_width")
    private int outputWidth;
    @SerializedName("output_height")
    private int outputHeight;
    /**
     * Both coordinates default to 0.0 when absent from the JSON, so a missing location reads the
     * same as 0.0, 0.0.
     */
    @SerializedName("longitude")
    private double longitude;
    @SerializedName("latitude")
    private double latitude;
    /**
     * This key is "algoType" in camelCase, while CaptureInfoBean uses "algo_type" for the same
     * field name.
     */
    @SerializedName("algoType")
    private int algoType;
    @SerializedName("device_type")
    private int deviceType;
    @SerializedName("scanline")
    private int scanline;
    @SerializedName("stride")
    private int stride;

    public static VideoInfoBean readCaptureInfoFromFile(String filePath) {
        Gson gson = new GsonBuilder().create();
        File jsonFile = new File(filePath);
        try (Reader reader = new FileReader(jsonFile)) {
            TypeToken<VideoInfoBean> token = TypeToken.get(VideoInfoBean.class);
            // Primitives.wrap leaves a non-primitive class unchanged, so this is a plain cast and
            // a null result from empty input is returned as null.
            return Primitives.wrap(VideoInfoBean.class).cast(gson.fromJson(reader, token));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void writeCaptureInfoToFile(VideoInfoBean captureInfoBean,
                                              String filePath) {
        GsonBuilder builder = new GsonBuilder();
        // Lets NaN or infinite latitude and longitude be written as NaN or Infinity instead of
        // making toJson throw; null fields are still left out because serializeNulls is not set.
        builder.serializeSpecialFloatingPointValues();
        Gson gson = builder.create();
        try {
            String jsonString = gson.toJson(captureInfoBean);
            // Creates or truncates the file, encoding with the platform default charset that
            // FileReader in the reader also uses.
            Files.write(Paths.get(filePath), jsonString.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public int getAlgoType() {
        return algoType;
    }

    public long getCaptureTimestamp() {
        return mediaTimestamp;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getISO() {
        return ISO;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getOutputHeight() {
        return outputHeight;
    }

    public int getOutputWidth() {
        return outputWidth;
    }

    public int getScanline() {
        return scanline;
    }

    public int getStride() {
        return stride;
    }

    public String getTitle() {
        return title;
    }

    public int getVideoOrientation() {
        return videoOrientation;
    }

    public int getmHeight() {
        return mHeight;
    }

    public int getmWidth() {
        return mWidth;
    }

    public void setAlgoType(int algoType) {
        this.algoType = algoType;
    }

    public void setCaptureTimestamp(long mediaTimestamp) {
        this.mediaTimestamp = mediaTimestamp;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setISO(int ISO) {
        this.ISO = ISO;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setOutputHeight(int outputHeight) {
        this.outputHeight = outputHeight;
    }

    public void setOutputWidth(int outputWidth) {
        this.outputWidth = outputWidth;
    }

    public void setScanline(int scanline) {
        this.scanline = scanline;
    }

    public void setStride(int stride) {
        this.stride = stride;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideoOrientation(int videoOrientation) {
        this.videoOrientation = videoOrientation;
    }

    public void setmHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public void setmWidth(int mWidth) {
        this.mWidth = mWidth;
    }

}
