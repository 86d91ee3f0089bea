/*
 * Chains the upload of one record with storing its result locally, and wraps that chain in a
 * suspend function object for code that launches coroutine bodies.
 */
package app.remember

import app.misc.combineStates
import cn.taltenex.mercury.remember.cloud.CommonResp
import cn.taltenex.mercury.remember.entity.RememberData
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 组合多个状态更新协程逻辑
 * 协调上传和本地存储的状态更新
 */
suspend fun RememberViewModel.combineStatesJob(data: RememberData) {
    // The third lambda takes a nullable CommonResp, the type uploadRememberJob returns, and passes
    // it to syncEtagJob together with the same record.
    combineStates(
        { uploadRememberJob(data) }, filterState,
        { resp: CommonResp<*>? -> syncEtagJob(resp, data) }
    )
}

class CombineStatesJob(private val viewModel: RememberViewModel, private val data: RememberData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.combineStatesJob(data)
}
