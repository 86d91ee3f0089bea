package cn.taltenex.mercury.gallery.process.track

import app.storage.Storage

// The storage accessors are declared in GalleryTrackUtilsKt (Java); these names let Kotlin callers use them.
fun getPairDeviceType(storage: Storage): String? = GalleryTrackUtilsKt.getPairDeviceType(storage)

fun setPairDeviceType(storage: Storage, value: String?) = GalleryTrackUtilsKt.setPairDeviceType(storage, value)

fun popPairDeviceType(storage: Storage): String? = GalleryTrackUtilsKt.popPairDeviceType(storage)

fun getVersionName(storage: Storage): String? = GalleryTrackUtilsKt.getVersionName(storage)

fun setVersionName(storage: Storage, value: String?) = GalleryTrackUtilsKt.setVersionName(storage, value)

fun setTransferErrorCode(storage: Storage, value: Int) = GalleryTrackUtilsKt.setTransferErrorCode(storage, value)

fun popTransferErrorCode(storage: Storage): Int? = GalleryTrackUtilsKt.popTransferErrorCode(storage)
