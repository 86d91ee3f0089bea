/*
 * Builds a device information page from the voice_assistant layout: onCreateView binds each
 * required row by view ID, and onViewCreated sets titles, styles the toolbar and wires click
 * handlers. Most rows show a value with no arrow and copy that value on long press through
 * showMessage. The brightness row opens the system display settings, and the BLE switch row pushes
 * BleSwitchFragment through replaceFragment. Pages pushed that way go on the parent fragment
 * manager's back stack, which onBackPressed pops before falling back to the base behavior.
 */
package app.mars.settings

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.MaterialToolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.R
import app.ble.BleSwitchFragment
import com.blankj.utilcode.util.ClipboardUtils
import app.dialog4.BaseFragment
import app.common.ContentBinding
import app.misc.ViewFinder
import app.misc.VoiceAssistantBinding
import app.misc.WindowUtils
import ext.setOnClick
import app.relay.RelayController
import app.lifecycle.ToastUtils
import app.widget.GestureRowBinding
import cn.taltenex.mercury.main.mars.settings.MarsSettingsViewModel
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.LogUtils

class SettingsDetailFragment : GeneratedFragmentBase() {
    
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VoiceAssistantBinding
    /**
     * Same RelayController that is passed into the binding, kept so onViewCreated can reach its
     * store view as the toolbar.
     */
    private lateinit var toolBarBinding: RelayController
    /**
     * viewModels() scopes this instance to this fragment, so eventFlow here only carries what this
     * instance emits, not what another fragment's or the activity's view model emits.
     */
    val viewModel: MarsSettingsViewModel by  viewModels()
    /**
     * Copies the text through ClipboardUtils, then shows a toast with a warning icon. The last
     * argument is passed to ToastUtils unchanged.
     */
    fun showMessage(message: String) {
        ClipboardUtils.copyText(message)
        ToastUtils.showToast(requireActivity(),getString(R.string.restarting_cloud),
            resources.getDrawable(R.drawable.rokid_tips_warning), 4)
    }

    


    /**
     * A back stack entry exists when replaceFragment has pushed a page, so back returns to this
     * page first; with no entries the base class decides.
     */
    override fun onBackPressed() {
        val fm = parentFragmentManager
        if (fm.backStackEntryCount > 0) {
            fm.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false, so the root receives no layout params
        // from a container at this point.
        val root = inflater.inflate(R.layout.voice_assistant, null, false)
        // Each lookup below fails fast with the resource name of the absent ID instead of handing
        // a null to a binding.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val mindExaminer = GestureRowBinding.bind(
            ViewFinder.findChildViewById<View>(R.id.micIn, root) ?: missingView(R.id.micIn))
        val brainHealth = GestureRowBinding.bind(
            ViewFinder.findChildViewById<View>(R.id.micOut, root) ?: missingView(R.id.micOut))
        val neuralHealth = GestureRowBinding.bind(
            ViewFinder.findChildViewById<View>(R.id.mic, root) ?: missingView(R.id.mic))
        val udnHealth = GestureRowBinding.bind(
            ViewFinder.findChildViewById<View>(R.id.face, root) ?: missingView(R.id.face))
        val dailyRoutine = GestureRowBinding.bind(
            ViewFinder.findChildViewById<View>(R.id.location, root) ?: missingView(R.id.location))
        val leftTemple = GestureRowBinding.bind(
            ViewFinder.findChildViewById<View>(R.id.record, root) ?: missingView(R.id.record))
        val glarscope = GestureRowBinding.bind(
            ViewFinder.findChildViewById<View>(R.id.query, root) ?: missingView(R.id.query))

        val screenCapture = GestureRowBinding.bind(
            ViewFinder.findChildViewById<View>(R.id.feedBack, root) ?: missingView(R.id.feedBack))
        val trainMode = GestureRowBinding.bind(
            ViewFinder.findChildViewById<View>(R.id.setting, root) ?: missingView(R.id.setting))
        val connectState = RelayController.bindToolbar(
            ViewFinder.findChildViewById<View>(R.id.connectState2, root) ?: missingView(R.id.connectState2))
        val toolbar = ViewFinder.findChildViewById<LinearLayout>(R.id.toolbar, root) ?: missingView(R.id.toolbar)
        val scrollView = ViewFinder.findChildViewById<NestedScrollView>(R.id.scrollView, root)
            ?: missingView(R.id.scrollView)

        // VoiceAssistantBinding takes the rows by position, so the argument order decides which
        // view each named field such as brightnessItem refers to.
        binding =
            VoiceAssistantBinding(
                root as LinearLayout, mindExaminer, brainHealth,
                neuralHealth, udnHealth, dailyRoutine, leftTemple,
                glarscope, screenCapture, trainMode, connectState, toolbar
            )
        toolBarBinding = connectState
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so returning to this page from a pushed page applies the
        // status bar setting again.
        WindowUtils.setStatusBarLight(requireActivity(), false)
        // Captured so the BLE switch click handler can pass this fragment to the companion
        // replaceFragment.
        val detail=this@SettingsDetailFragment
        // Runs for as long as the view lifecycle scope lives and only logs the size of each list;
        // it drives none of the rows.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect {
                LogUtils.d("initView eventFlow ${it.size}")
            }
        }


        (toolBarBinding.store as MaterialToolbar).title = getString(R.string.title_video_assistant)
            (toolBarBinding.store as MaterialToolbar).setNavigationOnClickListener { activity?.finish() }
            (toolBarBinding.store as MaterialToolbar).setBackgroundColor(resources.getColor(R.color.white_60a))
            (toolBarBinding.store as MaterialToolbar).elevation = 0f
        val context = requireContext()



        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        binding.brightnessItem.titleView.text = getString(R.string.enable_brightness)
        binding.brightnessItem.valueView.visibility = View.VISIBLE
        binding.brightnessItem.valueView.textSize = 14f
        // Opens the system display settings screen; the arrow stays visible because this row
        // navigates.
        binding.brightnessItem.itemLayout.setOnClick {
            startActivity(Intent(android.provider.Settings.ACTION_DISPLAY_SETTINGS))

        }
        binding.bleMacItem.titleView.text = getString(R.string.ble_mac)
        binding.bleMacItem.valueView.visibility = View.VISIBLE
        binding.bleMacItem.arrowButton.visibility = View.GONE
        binding.bleMacItem.valueView.textSize = 14f
        // Long press copies whatever text the value view holds at that moment; onViewCreated sets
        // no row values itself. Returning true consumes the event so no click follows.
        binding.bleMacItem.itemLayout.setOnLongClickListener {
            showMessage(binding.bleMacItem.valueView.text.toString())
            true
        }


        binding.wifiMacItem.titleView.text = getString(R.string.wifi_mac)
        binding.wifiMacItem.valueView.visibility = View.VISIBLE
        binding.wifiMacItem.arrowButton.visibility = View.GONE
        binding.wifiMacItem.valueView.textSize = 14f
        binding.wifiMacItem.itemLayout.setOnLongClickListener {
            showMessage(binding.wifiMacItem.valueView.text.toString())
            true
        }
        binding.firmwareItem.titleView.text = getString(R.string.firmware)
        binding.firmwareItem.valueView.visibility = View.VISIBLE
        binding.firmwareItem.arrowButton.visibility = View.GONE
        binding.firmwareItem.valueView.textSize = 14f
        binding.firmwareItem.itemLayout.setOnLongClickListener {
            showMessage(binding.firmwareItem.valueView.text.toString())
            true
        }


        binding.deviceSnItem.titleView.text = getString(R.string.device_sn)
        binding.deviceSnItem.valueView.visibility = View.VISIBLE
        binding.deviceSnItem.arrowButton.visibility = View.GONE
        binding.deviceSnItem.valueView.textSize = 14f
        binding.deviceSnItem.itemLayout.setOnLongClickListener {
            showMessage(binding.deviceSnItem.valueView.text.toString())
            true
        }

        binding.serverItem.titleView.text = getString(R.string.server)
        binding.serverItem.valueView.visibility = View.VISIBLE
        binding.serverItem.arrowButton.visibility = View.GONE
        binding.serverItem.valueView.textSize = 14f
        binding.serverItem.itemLayout.setOnLongClickListener(View.OnLongClickListener {
            showMessage(binding.serverItem.valueView.text.toString())
            true
        })
        binding.installVersionItem.titleView.text = getString(R.string.install_version)
        binding.installVersionItem.valueView.visibility = View.VISIBLE
        binding.installVersionItem.arrowButton.visibility = View.GONE
        binding.installVersionItem.valueView.textSize = 14f
        binding.installVersionItem.itemLayout.setOnLongClickListener(View.OnLongClickListener {
            showMessage(binding.installVersionItem.valueView.text.toString())
            true
        })
        binding.cardVersionItem.titleView.text = getString(R.string.cardVersion)
        binding.cardVersionItem.valueView.visibility = View.VISIBLE
        binding.cardVersionItem.arrowButton.visibility = View.GONE
        binding.cardVersionItem.valueView.textSize = 14f
        binding.cardVersionItem.itemLayout.setOnLongClickListener(View.OnLongClickListener {
            showMessage(binding.cardVersionItem.valueView.text.toString())
            true
        })

        // Like the brightness row, this row keeps its arrow and navigates on click instead of
        // copying on long press.
        binding.bleSwitchItem.titleView.text = getString(R.string.bleSwitch)
        binding.bleSwitchItem.valueView.visibility = View.VISIBLE
        binding.bleSwitchItem.valueView.textSize = 14f
        binding.bleSwitchItem.itemLayout.setOnClick {
            val fragment = BleSwitchFragment()
            // replaceFragment uses this fragment's parentFragmentManager, which throws
            // IllegalStateException if the fragment is no longer attached when the click arrives.
            replaceFragment(detail, fragment)
        }
    }

    companion object {
        @JvmStatic
        fun replaceFragment(fragment: SettingsDetailFragment, page: androidx.fragment.app.Fragment) {
            // Swaps whatever is in R.id.container for the new page and adds the change to the back
            // stack, which is what lets onBackPressed pop back here; commit runs the transaction
            // asynchronously.
            fragment.parentFragmentManager
                .beginTransaction().replace(R.id.container, page, null)
                .setReorderingAllowed(true)
                .addToBackStack(null)
                .commit()
        }
    }
}
