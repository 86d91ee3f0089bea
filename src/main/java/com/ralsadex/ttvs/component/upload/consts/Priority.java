/*
 * Upload priority levels 0 to 2; TDispatchManager defaults to NORMAL.
 */
package com.ralsadex.ttvs.component.upload.consts;

public interface Priority {
    int LOWER = 0;
    int NORMAL = 1;
    int HIGHT = 2;
}
