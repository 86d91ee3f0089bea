/*
 * Each invoke builds and returns a new DecompressPipeline, so callers never share one pipeline
 * instance.
 */
package cn.taltenex.mercury.gallery.x3.transfertask

import cn.taltenex.mercury.gallery.x3.transfertask.compress.DecompressPipeline

/**
 * 解压管道工厂，创建容量为 10 的解压管道。
 */
object DecompressPipelineFactory : () -> DecompressPipeline {
    override fun invoke(): DecompressPipeline {
        return DecompressPipeline(10)
    }
}
