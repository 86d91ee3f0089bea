/*
 * Checks whether the phone can reach the glasses over the local network by exchanging messages
 * through the BLE pipelines. A check first probes support: it sends request_mdns_check and waits
 * 1500 ms for a response_mdns_lan_ip reply. If that succeeds and the glasses report Wi-Fi on, it
 * sends the request again and waits up to 5000 ms for a reply carrying an address. That address is
 * cached in IpCache and given a reachability test, and an empty reply is retried before falling
 * back to the cached address. Results go through sendMdnsCheckResult, which can tell the glasses
 * to enable their LAN service, invokes the caller's callback and cancels the running check.
 */
package cn.taltenex.mercury.gallery.transfer.transferMethod.mdns

import G7.c_2
import Be.H_2
import anet.channel.l_2
import cn.taltenex.mercury.common.pipeline.Intent
import cn.taltenex.mercury.common.pipeline.Module
import cn.taltenex.mercury.common.pipeline.ModuleData
import cn.taltenex.mercury.common.pipeline.ModulePipeline
import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.BleRequestPipeline
import cn.taltenex.mercury.connectivity.BleResponsePipeline
import cn.taltenex.mercury.connectivity.ConnectivityComponent
import cn.taltenex.mercury.connectivity.GalleryRequest
import cn.taltenex.mercury.connectivity.GalleryResponse
import cn.taltenex.mercury.connectivity.GeneralStatusRepository
import cn.taltenex.mercury.connectivity.device.data.Device
import cn.taltenex.mercury.gallery.process.track.GalleryTrackUtils
import cn.taltenex.mercury.gallery.transfer.WifiHotspotHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.timeout
import ye.A_2
import zf.d_2
import java.net.InetAddress
import kotlin.time.Duration.Companion.milliseconds

class MdnsCheck {
    /**
     * Holds the running validity check so that a new checkMdnsValid call or stop() can cancel it;
     * the support probe's job is not stored here.
     */
    private var mdnsCheckJob: Job? = null
    /**
     * Collection runs on this IO-dispatcher scope, which keeps the blocking getByName and
     * isReachable calls off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + A_2.d())

    private fun isGlassWifiOpen() : Boolean {
        // Uses the last status the glasses reported; when no status exists yet, Wi-Fi counts as
        // off.
        return GeneralStatusRepository.generalStatus.value?.wifiEnabled ?: false
    }

    /**
     * 获取眼镜IP
     */
    private fun obtainGlassIp(onObtainIp : (Boolean) -> Unit) { //发送ip获取命令
        d_2.a.f("obtainGlassIp, caller:${GalleryTrackUtils.getCaller()}")
        // Declared before it is assigned so that the catch and map lambdas can cancel the very
        // collection they run in once a reply or a failure arrives.
        var obtainJob: Job? = null
        obtainJob = BleRequestPipeline.observe()
            .filterIsInstance<GalleryRequest>()
            .map { it.payload }
            .onStart {
                sendMdnsCheckCmd()
            }
            .filter {
                it.cmd == RES_MDNS_IP
            }
            .timeout(1500.milliseconds)
            .catch { e ->
                d_2.a.f("obtainGlassIp timeout:${e.message}")
                // This catch receives any upstream failure, including the 1500 ms timeout, and
                // reports false, which checkMdnsValid treats as no support for the address
                // command.
                onObtainIp(false)
                obtainJob?.cancel()
            }
            .map {
                d_2.a.f("obtainGlassIp obtain ip cmd")
                // Only the arrival of a reply matters here; its data is ignored, and
                // checkMdnsValid requests the address again.
                onObtainIp(true)
                obtainJob?.cancel()
            }
            .let { H_2.n(it) }
            .launchIn(scope)
    }

    /**
     * 检查手机和玻璃是否在同一网络下
     */

    fun checkMdnsValid(needEnableServer: Boolean, onMdnsValid: (Boolean) -> Unit) {
        d_2.a.f("checkMdnsValid needEnableServer:$needEnableServer")
        // A full check takes two round trips, the support probe and then the address request, and
        // each one sends request_mdns_check.
        ifGlassSupport { supportIpAddress->
            val isGlassWifiOpen = isGlassWifiOpen()
            d_2.a.f("check glass wifi open:$isGlassWifiOpen, support:$supportIpAddress")
            if (supportIpAddress) { //支持IP，需要才走ip检测
                if(!isGlassWifiOpen) { //玻璃wifi未打开，直接报错
                    sendMdnsCheckResult(false, needEnableServer, onMdnsValid)
                } else {
                    // Any earlier check is cancelled first, so its callback cannot fire after this
                    // check starts.
                    mdnsCheckJob?.cancel()
                    mdnsCheckJob = BleRequestPipeline.observe()
                        .filterIsInstance<GalleryRequest>()
                        .map { it.payload }
                        .onStart {
                            sendMdnsCheckCmd()
                        }
                        .filter {
                            it.cmd == RES_MDNS_IP
                        }
                        .timeout(CHECK_TIME_OUT.milliseconds)
                        .catch { e ->
                            d_2.a.f("checkMdnsValid timeout:${e.message}")
                            // This catch sits above retry, so a timeout ends the check with false
                            // and is never retried; the flow then completes without emitting.
                            sendMdnsCheckResult(false, needEnableServer, onMdnsValid)
                        }
                        .let { H_2.n(it) }
                        .map {
                            val data = (it as Payload).data
                            // Wi-Fi state is read again because it may have changed during the
                            // wait for the reply.
                            val isGlassWifiOpen = isGlassWifiOpen()
                            d_2.a.f("checkMdnsValid obtain data:$data，$isGlassWifiOpen")
                            if (data.isNullOrEmpty()) {
                                d_2.a.f("obtain ip is null, glass wifi open:$isGlassWifiOpen")
                                if (isGlassWifiOpen) { //wifi是打开的
                                    GalleryTrackUtils.reportWithMsg(
                                        GalleryTrackUtils.IpObtainCode.CODE_IP_OBTAIN_NULL_30400,
                                        "glassWifiOpen:$isGlassWifiOpen"
                                    )
                                    // The exception is thrown so that the retry below re-sends the
                                    // request; the other paths report a result directly.
                                    throw IllegalArgumentException("ip is null")
                                } else { //wifi都没打开
                                    sendMdnsCheckResult(false, needEnableServer, onMdnsValid)
                                }
                            } else {
                                // The first character of data is dropped and the rest is cached as
                                // the glasses' address, so a 10-character reply keeps 9
                                // characters.
                                val ip = data.substring(1)
                                IpCache.cacheIp(ip)
                                GalleryTrackUtils.reportWithMsg(
                                    GalleryTrackUtils.IpObtainCode.CODE_IP_OBTAIN_SUCCESS_30401,
                                    IpCache.getGlassIp() ?: "cache null ip"
                                )
                                // If getByName throws, for example UnknownHostException, the error
                                // is not an IllegalArgumentException, so it is not retried and
                                // reaches the final catch as false. isReachable blocks for up to
                                // 1000 ms.
                                val address = InetAddress.getByName(data.substring(1))
                                val isReachable = address.isReachable(1000)
                                d_2.a.f("checkMdnsValid address is Reachable:$isReachable")
                                sendMdnsCheckResult(isReachable, needEnableServer, onMdnsValid)
                            }
                        }
                        .retry(3) { e ->
                            delay(100)
                            // retry re-collects the whole chain above it, so onStart sends the
                            // request again and timeout starts a new 5000 ms window. Only
                            // IllegalArgumentException (an empty reply while Wi-Fi is on) is
                            // retried, up to 3 times, after a 100 ms pause.
                            val canRetry = e is IllegalArgumentException
                            d_2.a.f("start retry:$canRetry")
                            canRetry
                        }
                        .catch { e ->
                            d_2.a.f("checkMdnsValid error:${e.message}")
                            if (e is IllegalArgumentException) {
                                // Once every retry has produced an empty reply, an address cached
                                // by an earlier check is tested instead, and its reachability
                                // becomes the result.
                                val cacheIpReachable = IpCache.isCacheIpReachable()
                                if (cacheIpReachable) {
                                    GalleryTrackUtils.reportWithMsg(
                                        GalleryTrackUtils.IpObtainCode.CODE_IP_USE_CACHE_IP,
                                        IpCache.getGlassIp() ?: "cache null ip"
                                    )
                                }
                                d_2.a.f("checkMdnsValid cache ip is valid:${IpCache.getGlassIp()}")
                                sendMdnsCheckResult(cacheIpReachable, needEnableServer, onMdnsValid)
                            } else {
                                sendMdnsCheckResult(false, needEnableServer, onMdnsValid)
                            }
                        }
                        .launchIn(scope)
                }
            } else { //当前眼镜不支持IP命令获取
                sendMdnsCheckResult(false, needEnableServer, onMdnsValid)
            }
        }
    }

    fun ifGlassSupport(onSupport : (Boolean) -> Unit) { //判断当前眼镜能不能获取到IP
        obtainGlassIp(onSupport)
    }

    private fun sendMdnsCheckCmd() { //发送玻璃检测握手消息
        // sn is null when no device is returned, and the command is then still sent with null
        // data.
        val sn = (l_2.f(ConnectivityComponent.INSTANCE) as Device?)?.sn
        d_2.a.f("sendMdnsCheckCmd:${sn}")
        ModulePipeline.push(
            ModuleData(
                from = Module.Gallery.INSTANCE,
                to = Module.App.INSTANCE,
                intent = Intent.BLE.INSTANCE,
                payload = Payload(CMD_REQUEST_MDNS_CHECK, sn)
            )
        )
    }

    private fun startGlassServer(needEnable: Boolean) { //在手机端收到玻璃可用后通知玻璃开启服务
        d_2.a.f("startGlassServer:$needEnable")
        // Only when the caller asked for it, enable_lan is sent to the glasses together with the
        // phone's current network name.
        if(needEnable){
            BleResponsePipeline.push(
                GalleryResponse(
                    Payload(
                        cmd = "enable_lan",
                        data = WifiHotspotHelper.getCurrentNetworkName(
                            c_2.j()
                        )
                    )
                )
            )
        }
    }

    fun sendMdnsCheckResult(result : Boolean, needEnableServer: Boolean, onMdnsValid : (Boolean) -> Unit) {
        d_2.a.f("MdnsCheck stop result:$result")
        // The server request goes out before the callback runs, so it has already been sent by the
        // time the caller sees a true result.
        if (result) startGlassServer(needEnableServer)
        onMdnsValid(result)
        // When called from inside the check flow, stop() cancels mdnsCheckJob, which is the job
        // running this very call.
        stop()
    }

    fun stop() {
        // Only the validity check is cancelled; a support probe that is still waiting ends on its
        // own reply or timeout.
        mdnsCheckJob?.cancel()
    }

    companion object {
        /**
         * This is the wait for each attempt in checkMdnsValid, while the support probe uses its
         * own 1500 ms.
         */
        private const val CHECK_TIME_OUT = 5000L
        private const val CMD_REQUEST_MDNS_CHECK = "request_mdns_check"//请求玻璃是否可用
        private const val RES_MDNS_IP = "response_mdns_lan_ip" //表明玻璃可用
    }
}
