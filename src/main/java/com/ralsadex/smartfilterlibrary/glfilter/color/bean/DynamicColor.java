package com.ralsadex.smartfilterlibrary.glfilter.color.bean;

/**
 * A colour filter as decoded from its pack: the pack folder and the text of its "json" file.
 */
public class DynamicColor {
    public String unzipPath;
    public String json;

    public DynamicColor(String unzipPath, String json) {
        this.unzipPath = unzipPath;
        this.json = json;
    }
}
