// Stand-in for Lottie's R8-inlined reads and writes of Keyframe's cached values (the app's keyframe animations
// read them as cachedStartFloat / cachedEndFloat / cachedStartInt / cachedEndInt): the real Keyframe keeps them
// in private fields (startValueFloat, endValueFloat, startValueInt, endValueInt), reached reflectively.
package com.airbnb.lottie.value;

import java.lang.reflect.Field;

public final class KeyframeCache {
    private KeyframeCache() {
    }

    private static Field field(String name) {
        try {
            Field field = Keyframe.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static float getFloat(Keyframe keyframe, String name) {
        try {
            return field(name).getFloat(keyframe);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setFloat(Keyframe keyframe, String name, float value) {
        try {
            field(name).setFloat(keyframe, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int getInt(Keyframe keyframe, String name) {
        try {
            return field(name).getInt(keyframe);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setInt(Keyframe keyframe, String name, int value) {
        try {
            field(name).setInt(keyframe, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static float startFloat(Keyframe keyframe) {
        return getFloat(keyframe, "startValueFloat");
    }

    public static void setStartFloat(Keyframe keyframe, float value) {
        setFloat(keyframe, "startValueFloat", value);
    }

    public static float endFloat(Keyframe keyframe) {
        return getFloat(keyframe, "endValueFloat");
    }

    public static void setEndFloat(Keyframe keyframe, float value) {
        setFloat(keyframe, "endValueFloat", value);
    }

    public static int startInt(Keyframe keyframe) {
        return getInt(keyframe, "startValueInt");
    }

    public static void setStartInt(Keyframe keyframe, int value) {
        setInt(keyframe, "startValueInt", value);
    }

    public static int endInt(Keyframe keyframe) {
        return getInt(keyframe, "endValueInt");
    }

    public static void setEndInt(Keyframe keyframe, int value) {
        setInt(keyframe, "endValueInt", value);
    }
}
