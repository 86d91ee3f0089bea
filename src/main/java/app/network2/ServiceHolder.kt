package app.network2

import api.ApiHolder
import app.di.AppComponentImpl
import app.misc.AppComponentProvider
import com.blankj.utilcode.util.Utils
import retrofit2.Retrofit

/**
 * Gives the app's component and its Retrofit clients to the repositories and view models, each
 * wrapped in an ApiHolder from which they create their services.
 */
object ServiceHolder {
    @JvmField
    val serviceLazy: Lazy<Any> = lazy { getService() }

    /** The application's component (an AppComponentImpl once Hilt has set it up). */
    @JvmStatic
    fun getService(): Any = AppComponentProvider.resolveComponent(Utils.getApp())

    @get:JvmName("service")
    val service: Any
        get() = getService()

    @JvmStatic
    fun appComponent(): Any = getService()

    @JvmStatic
    fun getApiProvider(): Any = getService()

    /** The default client, on the backend's base URL; a new one on each read. */
    @JvmStatic
    fun getClient(): Retrofit =
        AppComponentImpl.createRetrofitBuilder(getService() as AppComponentImpl)
            .baseUrl(ProductionEnvironment.INSTANCE.baseUrl).build()

    @get:JvmName("client")
    val client: Retrofit
        get() = getClient()

    @JvmStatic
    fun <T> createScope(retrofit: T): ApiHolder<T> = ApiHolder(retrofit)

    @JvmStatic
    fun getService(retrofit: Any): ApiHolder<Retrofit> = ApiHolder(retrofit)

    @JvmStatic
    fun createRepo(retrofit: Retrofit): ApiHolder<Retrofit> = ApiHolder(retrofit)
}
