package com.ralsadex.smartfilterlibrary.glfilter.utils;

import com.ralsadex.smartfilterlibrary.glfilter.color.bean.DynamicColor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads a filter pack's description (the file "json" in the pack folder).
 */
public final class ResourceJsonCodec {
    private ResourceJsonCodec() {
    }

    /** Throws IOException when the pack or its description is missing. */
    public static DynamicColor decodeFilterData(String unzipPath) throws IOException {
        File json = new File(unzipPath, "json");
        String text = new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8);
        return new DynamicColor(unzipPath, text);
    }
}
