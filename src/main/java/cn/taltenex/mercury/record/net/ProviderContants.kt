package cn.taltenex.mercury.record.net

import app.network2.EnvironmentConfig
import app.network2.ProductionEnvironment

/**
 * Hosts and keys of the transcription and upload services. The hosts are paths under the backend
 * root that EnvironmentConfig reads from the "mercury.backend" setting.
 */
object ProviderContants {
    val DEV_HOST: String = EnvironmentConfig.backend() + "record/"
    val UPLOAD_FILE_BASE_URL: String = EnvironmentConfig.backend() + "file-service"
    val API_KEY: String = ProductionEnvironment.INSTANCE.apiSecret
    val UPLOAD_FILE_APP_SECRET: String = ProductionEnvironment.INSTANCE.appSecret
}
