/*
 * Shows a screen about letting the app run in the background. The screen is built from one
 * inflated layout that holds two button-pair rows and three message texts. onCreate binds these
 * views by hand and throws at once if any required id is missing. It then wires the toolbar and
 * the second row, and stores keep_alive as true. onResume refreshes the first row from the power
 * manager each time the screen returns, so its buttons match the current battery-optimization
 * state even if the user changed it while away.
 */
package cn.taltenex.mercury.main.me

import android.graphics.Color
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog4.BaseActivity
import clicks.StateClickListener
import cn.taltenex.mercury.R
import com.amap.api.col._3nl.p6_2
import com.google.android.material.appbar.MaterialToolbar
import app.glasses.layout.ButtonPairBinding
import app.misc.ViewClicks
import misc.ViewFinder
import app.misc.WindowUtils
import app.prefs.AppPreferences
import app.relay.RelayController
import app.me.screen.BgPermissionClick

class BgPermissionActivity : BaseActivity() {
    /**
     * Created once in onCreate and read again in onResume, so onCreate must finish before onResume
     * uses it.
     */
    lateinit var binding: p6_2
    lateinit var toolBarBinding: RelayController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("alex", "BgPermissionActivity  onCreate")
        val layoutInflater = LayoutInflater.from(this)
        val view = layoutInflater.inflate(R.layout.activity_bg_permission, null, false);
        // Each lookup below throws with the missing resource name, rather than failing later on a
        // null view.
        val first = ViewFinder.findChildViewById(R.id.first, view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.first)))
        val firstBinding = ButtonPairBinding.bind(first)
        val second = ViewFinder.findChildViewById(R.id.second, view)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.second)))
        // This local shadows the binding field; it holds the second row and becomes the third
        // constructor argument below.
        val binding = ButtonPairBinding.bind(second)
        val aboutWhyMessage = ViewFinder.findChildViewById(R.id.about_why_message, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.about_why_message)))
        val aboutOnMessage = ViewFinder.findChildViewById(R.id.about_on_message, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.about_on_message)))
        val secondMessage = ViewFinder.findChildViewById(R.id.second_message, view) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.second_message)))
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        val root = view as ConstraintLayout
        this@BgPermissionActivity.binding = p6_2(
            root,
            firstBinding,
            binding,
            19
        )
        setContentView(root)
        WindowUtils.setup(this@BgPermissionActivity, false)
        // The toolbar is bound from the binding's b member cast to ConstraintLayout; its store
        // member is cast to MaterialToolbar here and in the lines below.
        this.toolBarBinding = RelayController.bindToolbar(this@BgPermissionActivity.binding.b as ConstraintLayout)
        (this@BgPermissionActivity.toolBarBinding.store as MaterialToolbar).setBackgroundColor(Color.TRANSPARENT)
        val title = getString(R.string.bg_permission)
        (this@BgPermissionActivity.toolBarBinding.store as MaterialToolbar).setTitle(title)
        // Indices 0 and 1 tell the two BgPermissionClick handlers apart: 0 goes to the toolbar and
        // 1 to the detail button.
        val click = BgPermissionClick(this@BgPermissionActivity, 0)
        ViewClicks.setClickListener(this@BgPermissionActivity.toolBarBinding.store as MaterialToolbar, click)
        val secondPair = this@BgPermissionActivity.binding.d as ButtonPairBinding

        val otherMessage = getString(R.string.bg_permission_other_msg)
        secondPair.messageView.setText(otherMessage)
        // The second row offers only the detail button, so its primary button is removed from the
        // layout.
        secondPair.primaryButton.setVisibility(View.GONE)
        val detailText = getString(R.string.find_detail)
        val detailButton = secondPair.secondaryButton
        detailButton.setText(detailText)
        ViewClicks.setClickListener(
            detailButton,
            BgPermissionClick(
                this@BgPermissionActivity,
                1
            )
        )
        // Written on every create through apply, so the write is asynchronous and the flag is true
        // once this screen has been opened.
        AppPreferences.preferences.edit().putBoolean("keep_alive", true).apply()
    }

    public override fun onResume() {
        super.onResume()
        // Done on each resume rather than in onCreate, because the user can leave to change the
        // setting and then come back.
        val firstPair = this@BgPermissionActivity.binding.c as ButtonPairBinding
        val message = getString(R.string.bg_permission_ztq_msg)
        firstPair.messageView.setText(message)
        val powerManager = getSystemService("power") as PowerManager
        val ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(this@BgPermissionActivity.getPackageName())
        val primary = firstPair.primaryButton
        val secondary = firstPair.secondaryButton
        // Exactly one button is shown: the primary one when the app already ignores battery
        // optimizations, the secondary one otherwise. INVISIBLE keeps the hidden button's space,
        // so the row does not shift.
        if (ignoringBatteryOptimizations) {
            primary.setVisibility(View.VISIBLE)
            secondary.setVisibility(View.INVISIBLE)
        } else {
            primary.setVisibility(View.INVISIBLE)
            secondary.setVisibility(View.VISIBLE)
        }

        // The listener is replaced on every resume so that it carries the state just read; a
        // listener from an earlier resume would hold a stale value.
        ViewClicks.setClickListener(
            secondary,
            StateClickListener(this@BgPermissionActivity, 1, ignoringBatteryOptimizations)
        )
    }
}
