package com.ralsadex.ttvs.ipc.api;

import com.ralsadex.ttvs.ipc.IPCBroadcastListener;

import java.util.List;

/**
 * Registers listeners of other processes for broadcast actions.
 */
public interface IPCAndroidBroadcastManager {

    void register(List<String> actions, IPCBroadcastListener listener);

    void unregister(IPCBroadcastListener listener);
}
