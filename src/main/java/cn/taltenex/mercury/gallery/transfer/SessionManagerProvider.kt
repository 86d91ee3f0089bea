/*
 * Fetches the TransferSessionManager instance each time the lambda is invoked.
 */
package cn.taltenex.mercury.gallery.transfer

internal val sessionManagerProvider = { TransferSessionManager.getInstance() }
