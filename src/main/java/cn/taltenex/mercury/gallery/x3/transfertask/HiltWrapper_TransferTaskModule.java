package cn.taltenex.mercury.gallery.x3.transfertask;

/**
 * Hilt 模块的空包装类
 */
public final class HiltWrapper_TransferTaskModule {
}
