/*
 * Renders one date group of images as a single lazy-list item, with a small date label followed by
 * a grid of that group's images. The class holds all groups, the shared selection set and flags,
 * and three image callbacks. `invoke` picks one group by index and hands the selection state and
 * callbacks on to GridGallery unchanged.
 */
package cn.taltenex.mercury.gallery.x3.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.utils.TimeUtils
import cn.taltenex.mercury.gallery.x3.data.ImageGroup
import cn.taltenex.mercury.gallery.x3.data.ImageModel
import theme.AppTextStyles

class ChunkedGridItemContent constructor(private val items: List<ImageGroup>, private val checkedImages: Set<ImageModel>, private val isSelecting: Boolean, private val isAllSelected: Boolean, private val onItemClick: (ImageModel) -> Unit, private val onItemCheckedChange: (ImageModel, Boolean) -> Unit, private val onItemLongClick: (ImageModel) -> Unit) {
    // 每组：日期标题 + 该日期下的图片网格
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within `items`; an out-of-range index throws instead of rendering
        // nothing.
        val group = items[index]
        // The label is built by formatDateByDay from the group's date and the Context of the
        // current composition.
        Text(text = TimeUtils.INSTANCE.formatDateByDay(LocalContext.current, group.date),
                modifier = Modifier.padding(start = 16.dp),
                style = AppTextStyles.baseStyle.copy(color = colorResource(R.color.white_60), fontSize = 12.sp))
        // Every group's grid receives the same `checkedImages` set and flags, so selection is
        // shared across groups rather than kept per group.
        GridGallery(Modifier.padding(top = 10.dp).fillMaxWidth(),
                group.images, checkedImages,
                isSelecting,
                isAllSelected,
                onItemClick,
                onItemCheckedChange,
                onItemLongClick)
    }
}
