/*
 * Drives the AI audio plan switch over BLE and deletes the signed-in account through a Retrofit
 * API. Creating the view model pushes a "get" request into BleResponsePipeline, and the
 * companion's setter pushes a "set" request carrying the new state as JSON. The switch value shown
 * to callers is GeneralSettingsRepository's shared state, not one held here. Account deletion
 * builds its service from a scoped resource Retrofit and reports the result as a Boolean.
 */
package cn.taltenex.mercury.main.me.rallavan

import app.account.AccountRepository
import androidx.lifecycle.ViewModel
import api.ApiHolder
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.GeneralSettingsRepository
import cn.taltenex.mercury.connectivity.MarsSetAIAudioPlanResponse
import com.google.gson.Gson
import app.di.AppComponentImpl
import timber.log.Timber
import app.account2.LauncherResponseUtils
import retrofit2.Retrofit
import app.network2.ServiceHolder
import rallavan.RallaVanApi

class RallaVanViewModel(val accountManager: AccountRepository) : ViewModel() {
    companion object {
        /**
         * Static, so the switch can be set without a view model instance.
         */
        @JvmStatic fun setAiPlanSwitch(isOpen: Boolean){
            Timber.v("setAiPlanSwitch==$isOpen")
            val gson = Gson()
            val aiPlanState = GeneralSettingsRepository.AIPlanState(isOpen)
            val json = gson.toJson(aiPlanState)
            BleResponsePipeline.push(MarsSetAIAudioPlanResponse(Payload("set", json)))
        }
    }

    /**
     * Exposed as a plain JVM field for Java callers.
     */
    @JvmField val aiPlanSwitchState = GeneralSettingsRepository.aiPlanSwitchState
    /**
     * Built once per view model from the app component's resource Retrofit; each deleteAccount
     * call creates its service from it.
     */
    val apiHolder: ApiHolder<Retrofit> =
        ServiceHolder.createScope((ServiceHolder.appComponent() as AppComponentImpl).resourceRetrofitProvider.get() as Retrofit)

    init {
        //获取AI Plan switch 状态
        BleResponsePipeline.push(MarsSetAIAudioPlanResponse(Payload("get")))
    }

    suspend fun deleteAccount(): Boolean {
        val api = apiHolder.value.create(RallaVanApi::class.java)
        // A missing user yields the literal "null" as account id
        val accountId = (accountManager.tokenFlow.value as cn.taltenex.mercury.account.model.UserInfo?)?.accountId.toString()
        // Any exception thrown by the call is not caught and reaches the caller.
        val deleteResp = api.deleteAccount(accountId = accountId)
        val deleteSuccess = LauncherResponseUtils.isSuccess(deleteResp)
        Timber.v("deleteSuccess=${deleteSuccess}")
        // Both branches simply return deleteSuccess.
        if (deleteSuccess) {
            return true
        } else {
            return false
        }
    }
}
