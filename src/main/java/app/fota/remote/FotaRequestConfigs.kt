package app.fota.remote

/**
 * Per-request settings applied to the form fields once fv and the serial are set. The tree holds
 * no further fields for these two requests, so they add none.
 */
object FotaRequestConfigs {
    val checkNewFota: (MetadataMap) -> Unit = {}
    val checkFotaUpdate: (MetadataMap) -> Unit = {}
}
