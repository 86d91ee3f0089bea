/*
 * Walks the metadata groups of the map's parent and yields the key from each occupied slot, in
 * slot order.
 */
package app.collect

/**
 * 收集映射中的所有键。
 */
internal suspend fun SequenceScope<Any?>.collectMapKeys(map: MapWrapper) {
    val keys = map.parent.keys
    val ctrl = map.parent.metadata
    var base = 0
    val last = ctrl.size - 2
    // If the metadata array has fewer than two words, nothing is yielded.
    if (last < 0) return
    while (true) {
        var word = ctrl[base]
        // 整组槽位均为空时跳过
        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // For base < last this is 8 slots. For base == last, base - last is 0 and its inverse
            // shifted right is 1, so 7 slots.
            val slots = 8 - ((base - last).inv() ushr 31)
            var slot = 0
            while (slot < slots) {
                // 控制字节最高位为 0 表示该槽位已占用
                if ((word and 0xFFL) < 0x80L)
                    // Slot i of group base uses key index base * 8 + i.
                    yield(keys[(base shl 3) + slot])
                word = word shr 8
                slot++
            }
            if (slots != 8) return
        }
        if (base == last) return
        base++
    }
}
