/*
 * Renders a tabbed media gallery: a row of pill tabs above a horizontal pager with one page per
 * tab. Each page shows that tab's images grouped by date into four-column grids, or an empty-state
 * page when the tab has none. The pager is the source of truth for the current tab. Tapping a pill
 * animates the pager, and a collector on the pager's page reports the tab to the caller and
 * scrolls the pill row. The caller owns selection; tiles mirror it locally for instant feedback,
 * and an action bar driven by the selected set appears while selecting.
 */
package cn.taltenex.mercury.gallery.x3.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.taltenex.mercury.gallery.R
import cn.taltenex.mercury.gallery.model.MediaItem
import cn.taltenex.mercury.gallery.utils.ShareUtils
import cn.taltenex.mercury.gallery.utils.TimeUtils
import cn.taltenex.mercury.gallery.x3.data.ImageGroup
import cn.taltenex.mercury.gallery.x3.data.ImageModel
import cn.taltenex.mercury.gallery.x3.data.containsWithId
import cn.taltenex.mercury.gallery.x3.data.filterByTab
import cn.taltenex.mercury.gallery.x3.data.groupedByDate
import cn.taltenex.mercury.gallery.x3.data.hasHC
import cn.taltenex.mercury.gallery.x3.data.isHCEnabled
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import kotlinx.coroutines.launch
import app.ui3.E_2

/**
 * Callbacks only report events, and this composable keeps no selection state of its own, so the
 * caller must feed back isSelecting, selectedImages and the tab list. tabs must not be empty,
 * because the current page index is used to read it directly.
 */
@Composable
fun GalleryContent(
    modifier: Modifier = Modifier,
    tabs: List<GalleryTab>,
    isSelecting: Boolean = false,
    images: List<ImageModel>,
    selectedImages: Set<ImageModel>,
    isAllSelected: Boolean = false,
    onFirstCompletedVisibleChange: (Boolean) -> Unit = {},
    onTabChange: (GalleryTab) -> Unit,
    onOptionClick: (GalleryOption) -> Unit,
    onItemClick: (ImageModel) -> Unit,
    onItemCheckedChange: (ImageModel, Boolean) -> Unit,
    onItemLongClick: (ImageModel) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // pageCount is read through a lambda, so a change in tabs.size reaches the pager without
        // building a new state.
        val pagerState = rememberPagerState(pageCount = {
            tabs.size
        })
        // One list state per page so each tab keeps its own scroll position
        val lazyListStates = List(pagerState.pageCount) { rememberLazyListState() }
        // This value is captured by the effect below, which restarts on each page change, so the
        // effect always watches the list of the page being shown.
        val currentListState = lazyListStates[pagerState.currentPage]

        // Reports whether the first item of the current page's list is fully visible
        LaunchedEffect(pagerState.currentPage) {
            // snapshotFlow emits the first value at once and afterwards only when the Boolean
            // changes. The callback therefore fires on transitions, for example once when the
            // first row scrolls off and again when the list returns to offset 0.
            snapshotFlow {
                currentListState.firstVisibleItemIndex == 0 && currentListState.firstVisibleItemScrollOffset == 0
            }.collect {
                onFirstCompletedVisibleChange(it)
            }
        }

        val coroutineScope = rememberCoroutineScope()
        val lazyRowState = rememberLazyListState()
        val tabSpacing = 12.dp
        val tabWidth = 56.dp

        // The tab row collapses while selecting, and the pager's swipe is disabled below, so the
        // current tab cannot change during a selection.
        AnimatedVisibility(
            visible = !isSelecting
        ) {
            TabLayout(
                tabs = tabs,
                selectedTab = tabs[pagerState.currentPage].tab,
                onTabChange = {
                    coroutineScope.launch {
                        // Only the pager is moved here. The collector below then reports the new
                        // tab and scrolls the pill row, so those steps are not repeated in this
                        // handler.
                        pagerState.animateScrollToPage(tabs.indexOfFirst { tab -> tab.tab == it })
                    }
                },
                lazyRowState = lazyRowState,
                tabSpacing = tabSpacing,
                tabWidth = tabWidth
            )
        }

        // Keeps the tab row in sync with the pager; restarted when the mix tabs come or go, so a page is
        // looked up in the tabs shown.
        LaunchedEffect(pagerState, tabs) {
            // Every change of currentPage calls onTabChange with the tab at that index. The first
            // emission reports the starting page as well.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onTabChange(tabs[page])
                coroutineScope.launch {
                    // With 56 dp tabs and 12 dp spacing the offset is -68. A negative offset stops
                    // the selected pill short of the row's start rather than flush with it,
                    // leaving space for the tab before it.
                    lazyRowState.animateScrollToItem(
                        index = page,
                        scrollOffset = -(tabWidth + tabSpacing).value.toInt()
                    )
                }
            }
        }

        // One extra page on each side stays composed, so a neighbouring tab's grid is already
        // built when a swipe begins.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            beyondViewportPageCount = 1,
            userScrollEnabled = !isSelecting
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                val tab = tabs[it]
                // Filtering and date grouping run again on every recomposition of the page. An
                // empty result switches the page to the empty-state branch.
                val tabImages = images.filterByTab(tab)
                if (tabImages.isNotEmpty()) {
                    ChunkedGridGallery(
                        modifier = Modifier.fillMaxSize(),
                        imageGroups = tabImages.groupedByDate(),
                        checkedImages = selectedImages,
                        isSelecting = isSelecting,
                        isAllSelected = isAllSelected,
                        lazyListState = lazyListStates[it],
                        onItemClick = onItemClick,
                        onItemCheckedChange = onItemCheckedChange,
                        onItemLongClick = onItemLongClick
                    )

                    if (isSelecting) {
                        // The bar sits inside the page Box, aligned to the bottom and drawn over
                        // the grid. The grid's 88 dp bottom content padding lets its last row
                        // scroll clear of this 80 dp bar.
                        Row(
                            modifier = E_2.b(Modifier.height(80.dp).fillMaxWidth()) { }
                                .background(Color.Black.copy(alpha = 0.9f), RectangleShape)
                                .align(Alignment.BottomCenter),
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {
                            // Offer "cancel favorite" only when every selected image is already a favorite
                            val favoriteOption = when {
                                // For example, three selected favorites give CancelFavorite, while
                                // two favorites plus one other give Favorite. An empty selection
                                // also gives Favorite, although every option is disabled then.
                                selectedImages.isEmpty() -> GalleryOption.Favorite.INSTANCE
                                selectedImages.all { image -> image.isFavorite } -> GalleryOption.CancelFavorite.INSTANCE
                                else -> GalleryOption.Favorite.INSTANCE
                            }
                            for (option in listOf(
                                GalleryOption.Save.INSTANCE,
                                GalleryOption.Share.INSTANCE,
                                favoriteOption,
                                GalleryOption.Delete.INSTANCE
                            )) {
                                // Every option needs a non-empty selection. Share also caps the
                                // count at ShareUtils.MAX_COUNT_FOR_ONE_TIME, so selecting one
                                // more than that dims only Share.
                                val enabled = selectedImages.isNotEmpty() &&
                                        (option !is GalleryOption.Share || selectedImages.size <= ShareUtils.MAX_COUNT_FOR_ONE_TIME)
                                OperationItem(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .weight(1f)
                                        .then(
                                            if (enabled) {
                                                Modifier.clickable { onOptionClick(option) }
                                            } else {
                                                // A disabled item gets no click handler at all, only
                                                // the dimmed look.
                                                Modifier.alpha(0.3f)
                                            }
                                        )
                                        .padding(top = 8.dp),
                                    iconRes = option.iconRes,
                                    textRes = option.textRes
                                )
                            }
                        }
                    }
                } else {
                    // An empty page has no list to scroll, so its top is reported as fully
                    // visible. Only the page the pager is showing reports this, because
                    // neighbouring pages are composed too. The call happens during composition, so
                    // it can repeat on each recomposition.
                    if (pagerState.currentPage == it) {
                        onFirstCompletedVisibleChange(true)
                    }
                    // Tabs are matched on their string key. "favorites" has no subtitle, and any
                    // key not listed falls back to the photo icon and texts.
                    val (iconRes, textRes, tips) = when (tab.tab) {
                        "videos" -> Triple(R.mipmap.ic_empty_video, R.string.abnormal_no_video, R.string.go_shot_by_glasses)
                        "photos" -> Triple(R.mipmap.ic_empty_image, R.string.abnormal_no_picture, R.string.go_shot_by_glasses)
                        "favorites" -> Triple(R.mipmap.ic_empty_favorite, R.string.abnormal_no_favorite, null)
                        else -> Triple(R.mipmap.ic_empty_image, R.string.abnormal_no_picture, R.string.go_shot_by_glasses)
                    }
                    EmptyPage(
                        modifier = Modifier.fillMaxSize(),
                        imageRes = iconRes,
                        titleTextRest = textRes,
                        subtitleTextRes = tips
                    )
                }
            }
        }
    }
}

/**
 * Builds one lazy item per date group: a date header followed by a non-lazy grid of that group's
 * images. Laziness therefore applies per day, not per row.
 */
@Composable
fun ChunkedGridGallery(
    modifier: Modifier = Modifier,
    imageGroups: List<ImageGroup>,
    checkedImages: Set<ImageModel>,
    isSelecting: Boolean,
    isAllSelected: Boolean,
    lazyListState: LazyListState = rememberLazyListState(),
    onItemClick: (ImageModel) -> Unit,
    onItemCheckedChange: (ImageModel, Boolean) -> Unit,
    onItemLongClick: (ImageModel) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .padding(top = 6.dp)
            .fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(bottom = 88.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // No key is given, so each group's item state follows its position in the list rather than
        // its date.
        items(imageGroups) { group ->
            Column {
                Text(
                    modifier = Modifier.padding(vertical = 8.dp),
                    text = TimeUtils.INSTANCE.formatDateByDay(androidx.compose.ui.platform.LocalContext.current, group.date),
                    style = TextStyle(
                        color = Color(0xFF8E8E8E),
                        fontSize = 13.2.sp
                    )
                )

                GridGallery(
                    images = group.images,
                    selectedUris = checkedImages,
                    isSelecting = isSelecting,
                    isAllSelected = isAllSelected,
                    onItemClick = onItemClick,
                    onItemCheckedChange = onItemCheckedChange,
                    onItemLongClick = onItemLongClick
                )
            }
        }
    }
}

/**
 * Draws one 90 dp tile with overlays in its corners. Processing or favorite state goes top-start,
 * the selection mark or HC state goes top-end, and videos add a type icon and a duration along the
 * bottom.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalGlideComposeApi::class)
@Composable
fun GalleryImage(
    modifier: Modifier = Modifier,
    imageModel: ImageModel,
    isSelecting: Boolean,
    isSelected: Boolean,
    onClick: (ImageModel) -> Unit,
    onCheckedChange: (Boolean) -> Unit,
    onLongClick: (ImageModel) -> Unit
) {
    // Local copy of the selection, reset whenever the caller's isSelected changes. A tap flips it
    // at once, so the mark updates before the caller's set comes back.
    var selected by remember(isSelected) { mutableStateOf(isSelected) }

    Box(
        modifier = modifier
            .size(90.2.dp)
            .combinedClickable(
                onLongClick = { onLongClick(imageModel) }
            ) {
                if (isSelecting) {
                    selected = !selected
                    // The already-flipped value is reported, so the caller gets the new checked
                    // state, for example true after tapping an unselected tile.
                    onCheckedChange(selected)
                } else {
                    onClick(imageModel)
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        GlideImage(
            model = imageModel.uri,
            contentDescription = null,
            modifier = Modifier.size(90.dp),
            contentScale = ContentScale.Crop,
            loading = placeholder(R.mipmap.icon_album_default),
            failure = placeholder(R.mipmap.icon_album_default),
            transition = CrossFade
        )

        // Any non-zero processState shows the spinner. It takes the top-start spot, so the
        // favorite icon stays hidden until processing ends.
        if (imageModel.processState != 0) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(6.dp)
                    .align(Alignment.TopStart)
                    .size(16.dp),
                color = Color.White,
                strokeWidth = 2.dp,
                trackColor = Color.White.copy(alpha = 0.15f)
            )
        } else if (imageModel.isFavorite) {
            Icon(
                painter = painterResource(R.drawable.ic_type_favorite),
                contentDescription = null,
                modifier = Modifier
                    .padding(6.dp)
                    .align(Alignment.TopStart),
                tint = Color.White
            )
        }

        // While selecting, the selection mark replaces the HC indicator in the top-end corner.
        if (isSelecting) {
            Image(
                painter = painterResource(if (selected) R.drawable.ic_type_select else R.drawable.ic_type_unselect),
                contentDescription = null,
                modifier = Modifier
                    .padding(6.dp)
                    .align(Alignment.TopEnd)
            )
        } else if (imageModel.hasHC()) {
            Image(
                painter = painterResource(if (imageModel.isHCEnabled) R.mipmap.ic_item_image_hc_on else R.mipmap.ic_item_image_hc_off),
                contentDescription = null,
                modifier = Modifier
                    .padding(6.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd)
            )
        }

        if (imageModel.isVideo) {
            Image(
                painter = painterResource(R.drawable.ic_type_video),
                contentDescription = null,
                modifier = Modifier
                    .padding(6.dp)
                    .align(Alignment.BottomStart)
            )

            Text(
                text = TimeUtils.INSTANCE.formatDuration(imageModel.mediaItem.duration.toLong()),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 4.dp, bottom = 6.dp),
                color = Color(0xE5FFFFFF),
                style = E_2.c.copy(fontSize = 12.sp)
            )
        }
    }
}

/**
 * Lays images out four per row with 5 dp gaps. With ten images the rows hold 4, 4 and 2. The short
 * last row stays left-aligned because spacedBy packs items from the start.
 */
@Composable
fun GridGallery(
    modifier: Modifier = Modifier,
    images: List<ImageModel>,
    selectedUris: Set<ImageModel>,
    isSelecting: Boolean,
    isAllSelected: Boolean,
    onItemClick: (ImageModel) -> Unit,
    onItemCheckedChange: (ImageModel, Boolean) -> Unit,
    onItemLongClick: (ImageModel) -> Unit
) {
    val imageGroups = images.chunked(4)

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // This loop variable shadows the images parameter and holds one chunk of up to four
        // models.
        for (images in imageGroups) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                for (model in images) {
                    // isAllSelected overrides the set and marks every tile selected, even when
                    // selectedUris is empty. Otherwise membership is tested with containsWithId
                    // rather than Set.contains.
                    val isSelected = if (isAllSelected) true else selectedUris.containsWithId(model)

                    // Each tile's checked callback is bound to its own model, so GalleryImage only
                    // has to report the Boolean.
                    GalleryImage(
                        imageModel = model,
                        isSelecting = isSelecting,
                        isSelected = isSelected,
                        onClick = onItemClick,
                        onCheckedChange = { onItemCheckedChange(model, it) },
                        onLongClick = onItemLongClick
                    )
                }
            }
        }
    }
}

/**
 * Shows a centred icon, a title and an optional subtitle. The 88 dp bottom padding matches the
 * grid's bottom content padding and lifts the centred group by that amount. A null subtitleTextRes
 * leaves the subtitle out entirely.
 */
@Composable
fun EmptyPage(
    modifier: Modifier = Modifier,
    imageRes: Int,
    titleTextRest: Int,
    subtitleTextRes: Int? = null
) {
    Column(
        modifier = modifier.padding(bottom = 88.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null
        )

        Text(
            text = stringResource(titleTextRest),
            modifier = Modifier.padding(top = 13.dp, bottom = 4.dp),
            style = E_2.d.copy(
                color = Color.White,
                fontSize = 16.sp
            )
        )

        if (subtitleTextRes != null) {
            Text(
                text = stringResource(subtitleTextRes),
                style = E_2.d.copy(
                    color = Color.White.copy(alpha = 0.3f),
                    fontSize = 14.sp
                )
            )
        }
    }
}

/**
 * Preview with four tabs and five items. Even indices get the video mime type, and timestamps step
 * back index % 3 days, so items 0 to 4 fall 0, 1, 2, 0 and 1 days ago. Because isSelecting is true
 * and nothing is selected, the action bar appears with every option dimmed.
 */
@Preview
@Composable
private fun GalleryPrev() {
    val list = listOf(
        GalleryTab(R.string.tab_all, "all", 1),
        GalleryTab(R.string.tab_photos, "photos", 2),
        GalleryTab(R.string.tab_videos, "videos", 3),
        GalleryTab(R.string.tab_favorites, "favorites", 4)
    )
    val images = listOf("1", "2", "3", "4", "5").mapIndexed { index, s ->
        ImageModel(
            uri = s,
            mimeType = if (index % 2 == 0) "video/" else "image",
            timestamp = System.currentTimeMillis() - (index % 3 * 3600000 * 24),
            mediaItem = MediaItem()
        )
    }

    GalleryContent(
        tabs = list,
        isSelecting = true,
        images = images,
        selectedImages = emptySet(),
        onTabChange = { },
        onOptionClick = { },
        onItemClick = { },
        onItemCheckedChange = { _, _ -> },
        onItemLongClick = { }
    )
}

/**
 * Draws one cell of the selection action bar: an icon above a 10 sp label. Clicks and dimming come
 * entirely from the modifier passed in.
 */
@Composable
fun OperationItem(
    modifier: Modifier = Modifier,
    iconRes: Int,
    textRes: Int
) {
    Column(
        modifier = modifier.size(42.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(top = 4.dp),
            style = E_2.c.copy(
                color = Color.White,
                fontSize = 10.sp
            )
        )
    }
}

/**
 * Draws the pill tab row. The highlighted tab is held locally and reset from selectedTab whenever
 * the caller's value changes, so a tap highlights at once while the pager is still animating.
 */
@Composable
fun TabLayout(
    modifier: Modifier = Modifier,
    tabs: List<GalleryTab>,
    selectedTab: String,
    onTabChange: (String) -> Unit,
    lazyRowState: LazyListState,
    tabSpacing: Dp,
    tabWidth: Dp
) {
    var rememberSelectedTab by remember(selectedTab) { mutableStateOf(selectedTab) }

    LazyRow(
        modifier = modifier
            .height(52.dp)
            .fillMaxWidth(),
        state = lazyRowState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(tabSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items(tabs) { tab ->
            val isCurrent = rememberSelectedTab == tab.tab
            Box(
                modifier = Modifier
                    .width(tabWidth)
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(40.dp))
                    .background(if (isCurrent) Color.White else Color.White.copy(alpha = 0.15f))
                    .clickable {
                        // Tapping the tab that is already highlighted does nothing, so no
                        // redundant page animation starts.
                        if (!isCurrent) {
                            rememberSelectedTab = tab.tab
                            onTabChange(tab.tab)
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // The selected pill is filled white, so its label switches to dark grey to stay
                // readable.
                Text(
                    text = stringResource(id = tab.nameStrRes),
                    style = TextStyle(
                        color = if (isCurrent) Color(0xFF262626) else Color.White,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }
}
