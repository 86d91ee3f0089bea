package cn.taltenex.mercury.main.mars

import androidx.annotation.Keep

/**
 * 收藏信息同步数据类
 */
@Keep
data class FavoriteSong(
    val songId: String,
    val isFavorite: Boolean // true: 收藏; false: 取消收藏
)
