package com.ralsadex.camera.algo;

/**
 * One face entry of the capture info JSON ("face_infos"); the app reads no member of it.
 */
public class FaceInfo {
}
