/*
 * Routes every incoming value through one of many filter or map steps chosen by an integer code,
 * so a single collector class can sit between an upstream flow and its [downstream] collector for
 * many different pipelines. Each step first casts the value to the type it expects, including
 * message records, strings, booleans, stored preference bags, connection states, login types and
 * timer states. A value of any other type makes that cast throw. Filtering steps pass the value on
 * unchanged or drop it, and mapping steps emit a derived value. The code is fixed at construction
 * and never changes.
 */
package app.di

import app.account.AccountPrefKeys
import androidx.datastore.preferences.core.Preferences as AttributeBag
import app.connectivity3.PairStateOutcome
import com.blankj.utilcode.util.GsonUtils
import app.account.TimerState
import account.login.coroutines.LoginType
import account.login.coroutines.PasswordLoginType
import account.login.coroutines.VerifyCodeLoginType
import cn.taltenex.mercury.account.model.BindInfo
import cn.taltenex.mercury.account.model.UserInfo
import cn.taltenex.mercury.common.pipeline.Intent
import cn.taltenex.mercury.common.pipeline.Module
import cn.taltenex.mercury.common.pipeline.ModuleData
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.AccountInfoRequest
import cn.taltenex.mercury.connectivity.BleRequest
import cn.taltenex.mercury.connectivity.ConnectStateMachine
import cn.taltenex.mercury.connectivity.GeneralSettingsRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each value on to [downstream], filtered or mapped by the step that [predicate] selects.
 */
class ModuleFilterFlow(
    val downstream: FlowCollector<Any?>,
    val predicate: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch emits at most once per incoming value and suspends in downstream.emit until the
     * downstream collector has taken it.
     */
    override suspend fun emit(value: Any?) {
        when (predicate) {
            0 -> {
                val moduleData = value as ModuleData
                if (moduleData.intent == Intent.Main.INSTANCE) {
                    downstream.emit(moduleData)
                }
            }

            1 -> {
                val moduleData = value as ModuleData
                val payload: Payload? = moduleData.payload
                // The payload can be null and is still emitted, so downstream must accept null
                // rather than expect it to be filtered out.
                downstream.emit(payload)
            }

            2 -> {
                val moduleData = value as ModuleData
                if (moduleData.to == Module.App.INSTANCE) {
                    downstream.emit(moduleData)
                }
            }

            3 -> {
                val moduleData = value as ModuleData
                if (moduleData.intent is Intent.BLE) {
                    downstream.emit(moduleData)
                }
            }

            4 -> {
                val str = value as String
                // isBlank is true for an empty or whitespace-only string, so "" or "  " maps to
                // UNPAIRED and "abc" maps to PAIRED; nothing is dropped here.
                downstream.emit(if (!str.isBlank()) PairStateOutcome.PAIRED else PairStateOutcome.UNPAIRED)
            }

            5 -> {
                val flag = value as Boolean
                // A false value is dropped, so only true ever reaches downstream from this step.
                if (flag) {
                    downstream.emit(flag)
                }
            }

            6 -> {
                val str = value as String
                if (!str.isBlank()) {
                    downstream.emit(str)
                }
            }

            7 -> {
                // Preferences.get returns null when the key is absent, which is turned into an
                // empty string so downstream always receives a String.
                val str = (value as AttributeBag).get(AccountPrefKeys.TOKEN_LAUNCHER) as String?
                downstream.emit(str ?: "")
            }

            8 -> {
                val count = (value as AttributeBag).get(AccountPrefKeys.EXPIRE_NOTES_COUNT) as Int?
                downstream.emit(count ?: 0)
            }

            9 -> {
                val str = (value as AttributeBag).get(AccountPrefKeys.TOKEN) as String?
                downstream.emit(str ?: "")
            }

            10 -> {
                val str = (value as AttributeBag).get(AccountPrefKeys.REFRESH_TOKEN) as String?
                downstream.emit(str ?: "")
            }

            11 -> {
                // A missing login state is reported as -2, while a missing password state below
                // falls back to 0.
                val loginState = (value as AttributeBag).get(AccountPrefKeys.LOGIN_STATE) as Int?
                downstream.emit(loginState ?: -2)
            }

            12 -> {
                val isLogin = (value as AttributeBag).get(AccountPrefKeys.PASSWORD_STATE) as Int?
                downstream.emit(isLogin ?: 0)
            }

            13 -> {
                // An absent flag defaults to true, unlike the numeric and string defaults above.
                val bool = (value as AttributeBag).get(AccountPrefKeys.NEED_TO_COMPLETE_USER_INFO) as Boolean?
                downstream.emit(bool ?: true)
            }

            14 -> {
                val json = (value as AttributeBag).get(AccountPrefKeys.USER_INFO) as String?
                downstream.emit(
                    if (json != null && !json.isBlank()) try {
                        GsonUtils.getGson().fromJson<UserInfo>(
                            json,
                            UserInfo::class.java
                        )
                    } catch (th: Throwable) {
                        // This catch takes any Throwable, while the BindInfo branch below catches
                        // only Exception.
                        null
                    }
                    else null)
            }

            15 -> {
                val json = (value as AttributeBag).get(AccountPrefKeys.BIND_INFO) as String?
                val info: BindInfo? =
                    if (json != null && !json.isBlank()) try {
                        GsonUtils.getGson().fromJson<BindInfo>(
                            json,
                            BindInfo::class.java
                        )
                    } catch (e: Exception) {
                        null
                    }
                    else null
                downstream.emit(info)
            }

            16 -> {
                // The cast runs before the type check, so a non-State value throws; a State other
                // than Connected is silently dropped.
                if (value as ConnectStateMachine.State is ConnectStateMachine.State.Connected) {
                    downstream.emit(value)
                }
            }

            17 -> {
                val flag = value as Boolean
                if (flag) {
                    downstream.emit(flag)
                }
            }

            18 -> {
                val str = value as String
                if (!str.isBlank()) {
                    downstream.emit(str)
                }
            }

            19 -> {
                // The safe call makes a null UserInfo emit null instead of being dropped.
                downstream.emit((value as UserInfo?)?.accountId)
            }

            20 -> {
                val content: Payload? = (value as AccountInfoRequest).payload
                downstream.emit(content)
            }

            21 -> {
                val request = value as BleRequest
                // Any other BleRequest subtype is dropped; a value that is not a BleRequest fails
                // the cast above.
                if (request is AccountInfoRequest) {
                    downstream.emit(request)
                }
            }

            22 -> {
                downstream.emit(value as AccountInfoRequest)
            }

            23 -> {
                // Unlike the Connected filter earlier, every state is forwarded, mapped to true
                // for Connected and false otherwise.
                downstream.emit(value as ConnectStateMachine.State is ConnectStateMachine.State.Connected)
            }

            24 -> {
                val connected = value as Boolean
                if (connected) {
                    downstream.emit(connected)
                }
            }

            25 -> {
                val osVersion = (value as GeneralSettingsRequest.GeneralSettings).osVersion
                downstream.emit(osVersion)
            }

            26 -> {
                // Only password logins pass; verification-code and other login types are dropped.
                if (value as LoginType is PasswordLoginType) {
                    downstream.emit(value)
                }
            }

            27 -> {
                if (value as LoginType is VerifyCodeLoginType) {
                    downstream.emit(value)
                }
            }

            28 -> {
                val event = value as TimerState
                // Events with any other scene type, for example 1, are dropped.
                if (event.sceneType == 2) {
                    downstream.emit(event)
                }
            }

            else -> {
                // This branch handles any code outside 0 to 28, including negative codes, and
                // casts the value to TimerState.
                downstream.emit((value as TimerState).timeRemaining)
            }
        }
    }
}
