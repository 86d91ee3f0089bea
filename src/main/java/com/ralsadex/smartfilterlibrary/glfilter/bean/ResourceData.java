package com.ralsadex.smartfilterlibrary.glfilter.bean;

/**
 * A filter pack: the folder, under FilterHelper.getFilterDirectory, that holds its unzipped files.
 */
public class ResourceData {
    public String unzipFolder;

    public ResourceData(String unzipFolder) {
        this.unzipFolder = unzipFolder;
    }
}
