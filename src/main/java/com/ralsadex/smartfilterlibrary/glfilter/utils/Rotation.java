package com.ralsadex.smartfilterlibrary.glfilter.utils;

/** Rotation of a texture, in quarter turns. */
public enum Rotation {
    NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
