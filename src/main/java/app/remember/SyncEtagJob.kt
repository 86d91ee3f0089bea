package app.remember

import app.remember.dao.RememberDaoTask
import cn.taltenex.mercury.remember.cloud.CommonResp
import cn.taltenex.mercury.remember.entity.RememberData
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel
import kotlinx.coroutines.withContext

/**
 * 同步协程逻辑 保存etag并存储记录数据
 */
suspend fun RememberViewModel.syncEtagJob(resp: CommonResp<*>?, rememberData: RememberData) {
    // 保存etag
    resp?.etag?.let { RememberViewModel.saveEtag(it) }
    // 通过rememberDao保存记录数据
    withContext(rememberDao.dispatcher) { RememberDaoTask(rememberDao, rememberData, 0).call() }
}
