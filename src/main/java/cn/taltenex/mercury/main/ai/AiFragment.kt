package cn.taltenex.mercury.main.ai

import app.ai.AiFragmentClickListener
import app.ai.AiFragmentLifecycleCoroutine
import app.ai.AiFragmentRememberFlowCoroutine
import app.ai.HiltFragmentBase
import app.ai.PushMessageCollector
import app.camera.AiFragmentBinding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import cn.taltenex.mercury.R
import cn.taltenex.mercury.account.AccountActivity
import cn.taltenex.mercury.main.AiViewModel
import cn.taltenex.mercury.main.MainViewModel
import cn.taltenex.mercury.notes.domain.NoteTransferRepository
import cn.taltenex.mercury.push.PushManager
import cn.taltenex.mercury.remember.viewmodel.RememberViewModel

import kotlinx.coroutines.launch

class AiFragment : HiltFragmentBase() {

    val mainViewModel by activityViewModels<MainViewModel>()

    val rememberViewModel by viewModels<RememberViewModel>()

    val aiViewModel by viewModels<AiViewModel>()

    val recycledViewPool = RecyclerView.RecycledViewPool()

    override fun getAnalyticsPageName(): String? = "ai_index"

    lateinit var binding: AiFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Keeps up to 10 spare views of view type 0 in this pool.
        recycledViewPool.setMaxRecycledViews(0,10)
        // Assigned before any collector or showCount runs, since all of them read binding.
        binding = AiFragmentBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // end() runs before logAnalytics, so the exit event carries the result of the timing that
        // start() began in onViewCreated.
        aiViewModel.logAnalytics("exit", aiViewModel.analytics.end())
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, not only on first creation, so the remember data reloads when
        // the user comes back to this screen.
        rememberViewModel.refresh()
    }

    lateinit var noteTransferRepository:NoteTransferRepository

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        aiViewModel.logAnalytics("enter", null)
        aiViewModel.analytics.start()
        viewLifecycleOwner.lifecycleScope.launch {
            noteTransferRepository.importSize.collect {
                count ->
                if (count>0) {
                    showCount(this@AiFragment,count)
                }else{
                    binding.ivRayai.isVisible = true
                    binding.tvCard.isVisible = true
                    binding.ivRayaiLoading.isVisible = false
                }
            }
        }

        // 监听待整理卡片数量
        viewLifecycleOwner.lifecycleScope.launch {
            rememberViewModel.unOrganizedCount.collect{
                val visibleDot = it>0
                // The user category is read only when the count emits, so a category change alone
                // does not update the dot.
                binding.ivRememberRedDot.isVisible = visibleDot && mainViewModel.userCategory.value == Const.USER_CATEGORY_PERSONAL
            }
        }

        binding.clSettings.setOnClickListener {
            it.findNavController().navigate(R.id.nav_settings)
        }

        binding.clAddQuestion.setOnClickListener {
            clickAddAi()
        }
        binding.clDeviceInfo.setOnClickListener {
            startActivity(Intent(requireContext(), DeviceListActivity::class.java))
        }
        binding.clRemember.setOnClickListener {
            findNavController().navigate(R.id.nav_rembember, Bundle().apply {
                putString("ai_index", "ai_index")
            })
        }
        binding.clAccount.setOnClickListener {
            it.context.startActivity(Intent(it.context, AccountActivity::class.java))
        }
        // The recordings, to-do and teleprompter entries (AiFragmentClickListener's kinds 0, 1 and 2).
        binding.root.findViewById<View>(R.id.cl_record).setOnClickListener(AiFragmentClickListener(this, 0))
        binding.root.findViewById<View>(R.id.cl_todo).setOnClickListener(AiFragmentClickListener(this, 1))
        binding.root.findViewById<View>(R.id.cl_prompter).setOnClickListener(AiFragmentClickListener(this, 2))
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                aiViewModel.unReadStatus.collect {
                    val first = if (it) View.VISIBLE else View.GONE
                    binding.messageIcon.visibility = first
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            PushManager.eventCollector.collect(PushMessageCollector(this@AiFragment, null) as suspend (Any?) -> Unit)
        }
        // The import state (noteTransferRepository's, while the view is resumed) and the memo card's rows.
        viewLifecycleOwner.lifecycleScope.launch { AiFragmentLifecycleCoroutine(this@AiFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { AiFragmentRememberFlowCoroutine(this@AiFragment)() }
    }

    private fun clickAddAi() {
        findNavController().navigate(R.id.nav_camera_screen)
    }

    companion object {
        /**
         * Needs binding to be initialized; a lateinit read before onCreateView throws.
         */
        @JvmStatic
        fun showCount(aiFragment: AiFragment, num: Int) {
            aiFragment.binding.ivRayai.isVisible = true
            aiFragment.binding.tvCard.isVisible = true
            // INVISIBLE keeps the loading view's space, unlike the GONE used for a zero count.
            aiFragment.binding.ivRayaiLoading.isInvisible = true
            aiFragment.binding.ivRayai.setImageResource(R.drawable.bg_round_red_8)
            // For num = 3, the format argument fills agent_pending with 3.
            aiFragment.binding.tvCard.text = aiFragment.getString(R.string.agent_pending, num)
        }
    }
}
