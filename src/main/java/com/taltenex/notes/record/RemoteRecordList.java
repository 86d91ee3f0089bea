package com.taltenex.notes.record;

import java.util.ArrayList;
import java.util.List;

/** The recordings list the glasses send as JSON (p_note_get). */
public class RemoteRecordList {
    public List<RemoteRecord> list = new ArrayList<>();
}
