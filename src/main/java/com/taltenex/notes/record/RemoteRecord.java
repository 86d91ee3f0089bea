package com.taltenex.notes.record;

import java.util.ArrayList;

/** One recording held on the glasses, with the paths of its files there. */
public class RemoteRecord {
    public long timestamp;
    public String audioPath;
    public String metadataPath;
    public ArrayList<String> imagePathList = new ArrayList<>();
}
