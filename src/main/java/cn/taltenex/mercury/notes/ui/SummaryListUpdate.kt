/*
 * Turns an AiSummary into the result screen. It builds a list of items for the non-empty sections
 * and puts them in a fresh adapter on the list view. It then rebuilds the tab bar with one tab per
 * section and attaches the tab listener. Section headings come from getStringByLocale with
 * currentLanguage, so they follow the language chosen for translation. Sections always appear in a
 * fixed order: topic, keywords, summary, key points, to-dos.
 */
package cn.taltenex.mercury.notes.ui

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.taltenex.mercury.notes.ui.adapter.NoteAiSummaryAdapter
import cn.taltenex.mercury.notes.ui.dataItems.BaseItem
import cn.taltenex.mercury.notes.ui.dataItems.KeyWordsTextItem
import cn.taltenex.mercury.notes.ui.dataItems.PointsTextItem
import cn.taltenex.mercury.notes.ui.dataItems.SummaryTextItem
import cn.taltenex.mercury.notes.ui.dataItems.TitleTextItem
import cn.taltenex.mercury.notes.ui.dataItems.TodoTextItem
import cn.taltenex.mercury.record.net.request.AiSummary
import com.google.android.material.tabs.TabLayout
import timber.log.Timber
import cn.taltenex.mercury.R

fun NoteAISummaryActivity.updateSummaryList(aiSummary: AiSummary) {
    val meetingContent = aiSummary.meetingContent
    val aiSummaryItems: MutableList<BaseItem> = ArrayList<BaseItem>()
    Timber.d("handleAiSummary aiSummary.meetingTopic: ${meetingContent.meetingTopic}")
    // The topic becomes a title row only and gets no tab, so the list can hold one more item than
    // the tab bar.
    if (meetingContent.meetingTopic.isNotEmpty()) {
        aiSummaryItems.add(TitleTextItem(meetingContent.meetingTopic))
    }

    if (meetingContent.keywords.isNotEmpty()) {
        val keywordTitle: String = getStringByLocale(
            this,
            R.string.ai_summary_detail_keywords,
            currentLanguage
        )
        aiSummaryItems.add(
            KeyWordsTextItem(
                R.drawable.record_ic_summary_theme_book,
                keywordTitle,
                meetingContent.keywords
            )
        )
    }
    if (!TextUtils.isEmpty(meetingContent.meetingSummary)) {
        val summaryTitle: String = getStringByLocale(
            this,
            R.string.ai_summary_detail_summary,
            currentLanguage
        )
        aiSummaryItems.add(
            SummaryTextItem(
                R.drawable.ai_ic_summary_content,
                summaryTitle,
                meetingContent.meetingSummary
            )
        )
    }
    if (meetingContent.meetingPoints.isNotEmpty()) {
        val keyPointTitle: String = getStringByLocale(
            this,
            R.string.ai_summary_detail_key_points,
            currentLanguage
        )
        aiSummaryItems.add(
            PointsTextItem(
                R.drawable.ai_ic_summary_key,
                keyPointTitle,
                meetingContent.meetingPoints
            )
        )
    }

    // To-dos sit on aiSummary itself, not on meetingContent, and may be null. Both null and an
    // empty list skip the section here and again for the tab.
    if (!(aiSummary.meetingToDos == null || aiSummary.meetingToDos!!.isEmpty())) {
        val actionItemTitle: String = getStringByLocale(
            this,
            R.string.ai_summary_detail_action_items,
            currentLanguage
        )
        aiSummaryItems.add(TodoTextItem(R.drawable.ai_ic_summary_todo, actionItemTitle, aiSummary.meetingToDos!!))
    }
    // The result UI is shown and the list made visible whatever sections were found. If every
    // field is empty, the list gets an empty adapter.
    holder.showResultUI()
    binding.listView.visibility = View.VISIBLE
    // A new adapter and layout manager are created on each call, replacing any earlier result
    // list.
    val adapter = NoteAiSummaryAdapter(aiSummaryItems)
    val layoutManager = LinearLayoutManager(binding.listView.context)
    binding.listView.layoutManager = layoutManager
    binding.listView.adapter = adapter
    // The adapter is given the list's current width in pixels, which the log below also records.
    adapter.recycleviewWidth(binding.listView.width)
    adapter.setRecycleview(binding.listView)
    Timber.d("binding.rvAiSummary.width: ${binding.listView.width}")

    // One tab per non-empty section; the first tab added becomes selected
    binding.tabLayout.removeAllTabs()
    // Passing tabCount == 0 as the selected flag selects only the first tab added. For example,
    // with no keywords, the summary tab is added at count 0 and becomes the selected one.
    if (meetingContent.keywords.isNotEmpty()) {
        val keywordTab: TabLayout.Tab = binding.tabLayout.newTab()
        keywordTab.text = getStringByLocale(
            this,
            R.string.ai_summary_detail_keywords,
            currentLanguage
        )
        // Each tab gets its own id resource, so tabs can be told apart by id rather than by
        // position.
        keywordTab.id = R.id.key_point_tab
        binding.tabLayout.addTab(keywordTab, binding.tabLayout.tabCount == 0)
    }

    if (meetingContent.meetingSummary.isNotEmpty()) {
        val summaryTab: TabLayout.Tab = binding.tabLayout.newTab()
        summaryTab.text = getStringByLocale(
            this,
            R.string.ai_summary_detail_summary,
            currentLanguage
        )
        summaryTab.id = R.id.summarize_tab
        binding.tabLayout.addTab(summaryTab, binding.tabLayout.tabCount == 0)
    }

    if (meetingContent.meetingPoints.isNotEmpty()) {
        val keyPointsTab: TabLayout.Tab = binding.tabLayout.newTab()
        keyPointsTab.text = getStringByLocale(
            this,
            R.string.ai_summary_detail_key_points,
            currentLanguage
        )
        keyPointsTab.id = R.id.main_points_tab
        binding.tabLayout.addTab(keyPointsTab, binding.tabLayout.tabCount == 0)
    }

    if (!(aiSummary.meetingToDos == null || aiSummary.meetingToDos!!.isEmpty())) {
        val actionItemsTab: TabLayout.Tab = binding.tabLayout.newTab()
        actionItemsTab.text = getStringByLocale(
            this,
            R.string.ai_summary_detail_action_items,
            currentLanguage
        )
        actionItemsTab.id = R.id.todo_tab
        binding.tabLayout.addTab(actionItemsTab, binding.tabLayout.tabCount == 0)
    }

    // A single section needs no tab bar
    if (binding.tabLayout.tabCount < 2) {
        // For example, a summary with only a title and keywords yields one tab, which is removed,
        // and the header is hidden. This function never makes the header visible again.
        binding.tabLayout.removeAllTabs()
        binding.headerLayout.visibility = View.INVISIBLE
    }
    // The tab listener is set up on every call, after the final set of tabs exists.
    initTabListener()
}
