/*
 * Wraps a Bundle so that each read catches any Exception the Bundle throws, logs a warning with
 * its message and returns a fallback instead. Typed getters fall back to the supplied default, or
 * to 0 for the one-argument int and long forms. get, getParcelable and getSerializable fall back
 * to null.
 */
package com.ralsadex.ttvs.secure;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import org.ralsadex.ttvs.log.TLog;

public class SafeBundle {
    private static final String TAG = "SafeBundle";

    /**
     * Never null: the constructor replaces a null Bundle with an empty one, so every getter can
     * use it without a check.
     */
    private final Bundle bundle;

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public long getLong(String key, long defaultValue) {
        try {
            return bundle.getLong(key, defaultValue);
        }catch(Exception e){
            TLog.w(TAG, "getLong exception: " + e.getMessage());
        }
        return defaultValue;
    }

    /**
     * Returns defaultValue when the key is missing, when its value is null, or when the read
     * throws.
     */
    @SuppressWarnings("ConstantConditions")
    public String getString(String key, String defaultValue) {
        try {
            return bundle.getString(key, defaultValue);
        }catch(Exception e){
            TLog.w(TAG, "getString exception: " + e.getMessage());
        }
        return defaultValue;
    }

    public SafeBundle(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public SafeBundle() {
        this(new Bundle());
    }

    public int getInt(String key, int defaultValue) {
        try {
            return bundle.getInt(key, defaultValue);
        }catch(Exception e){
            TLog.w(TAG, "getInt exception: " + e.getMessage());
        }
        return defaultValue;
    }

    public long getLong(String key) {
        return getLong(key,0);
    }

    /**
     * Returns null for a missing key but an empty string when the read throws, so callers can see
     * two different empty results.
     */
    public String getString(String key) {
        try {
            return bundle.getString(key);
        }catch(Exception e){
            TLog.w(TAG, "getString exception: " + e.getMessage());
        }
        return "";
    }

    public Object get(String key) {
        try {
            return bundle.get(key);
        }catch(Exception e){
            TLog.w(TAG, "get exception: " + e.getMessage());
        }
        return null;
    }

    /**
     * The result is cast to whatever T the caller expects. A stored Parcelable of another type
     * surfaces as a ClassCastException at the caller, outside this try block.
     */
    @SuppressWarnings("ConstantConditions")
    public <T extends Parcelable> T getParcelable(String key) {
        try{
            return bundle.getParcelable(key);
        }catch(Exception e){
            TLog.w(TAG, "getParcelable exception: " + e.getMessage());
        }
        return null;
    }

    @SuppressWarnings("ConstantConditions")
    public Serializable getSerializable(String key) {
        try{
            return bundle.getSerializable(key);
        }catch(Exception e){
            TLog.w(TAG, "getSerializable exception: " + e.getMessage());
        }
        return null;
    }

    @Override
    public String toString() {
        return bundle.toString();
    }
}
