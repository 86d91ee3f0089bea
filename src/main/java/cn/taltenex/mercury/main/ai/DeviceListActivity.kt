package cn.taltenex.mercury.main.ai

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import cn.taltenex.mercury.connectivity.ConnectivityComponent

/**
 * Lists the paired glasses; tapping one makes it the current glasses (the connection then moves to
 * it) and closes the list. The current glasses are marked.
 */
class DeviceListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceManager = ConnectivityComponent.INSTANCE.deviceManager
        val devices = deviceManager.devices.value
        val current = deviceManager.currentDevice.value?.address
        val list = ListView(this)
        list.adapter = ArrayAdapter(
            this,
            android.R.layout.simple_list_item_1,
            devices.map { device ->
                val name = device.name.ifBlank { device.sn.ifBlank { device.address } }
                if (device.address == current) "$name ✓" else name
            },
        )
        list.setOnItemClickListener { _, _, position, _ ->
            deviceManager.switchToDevice(devices[position])
            finish()
        }
        setContentView(list)
    }
}
