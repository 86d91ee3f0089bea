/*
 * Carries prompter commands and files between the phone and the glasses. Incoming
 * PrompterMessageRequest items from the BLE request pipeline go to whichever listener is set in
 * mIMsg. Outgoing commands are pushed to the BLE response pipeline as PrompterMessageResponse.
 * Sending a file reads it, asks the glasses to open Bluetooth, connects BtClient, then zips,
 * Base64-encodes and checksums the bytes before handing them to BtClient. The request subscription
 * starts only when the object is first accessed.
 */
package cn.taltenex.mercury.connectivity

import android.util.Base64

import cn.taltenex.mercury.common.pipeline.Payload
import cn.taltenex.mercury.connectivity.btCommunication.BtClient.INSTANCE as BtClient

import fileutil.md5
import fileutil.readFile

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import launcher.CoroutineLauncher

import timber.log.Timber

object PrompterHandler {
    const val TAG = "PrompterHandler"

    /**
     * Gets each incoming prompter command with its optional text and is called from the coroutine
     * collecting the request pipeline.
     */
    interface IMsg {
        fun onMsg(cmd: String,msg: String?)
    }

    /**
     * Holds a single listener, so setting it replaces the previous one, and messages that arrive
     * while it is null are only logged.
     */
    var mIMsg: IMsg? = null

    /**
     * Command names sent in Payload.cmd; of these, only CMD_OPEN_BT and CMD_FIND_FILE are sent
     * from this object.
     */
    const val CMD_START = "PromptStart"
    const val CMD_WINDOW_CHANGE = "windowsState"
    const val CMD_RESEND_FILE = "resendFile"
    const val CMD_LOADING_FILE = "loadingFile"
    const val CMD_TRANSFER_FILE = "transferFile"
    const val CMD_FIND_FILE = "findFile"
    const val CMD_STOP_TRANSFER = "stopTransfer"
    const val CMD_OPEN_BT = "openBt"
    /**
     * Runs once, on first use of the object, so no prompter messages are seen before something
     * touches PrompterHandler.
     */
    init {
        Timber.i("init ...")
        BleRequestPipeline
            .observe()
            .filter { it is PrompterMessageRequest }
            .map { it as PrompterMessageRequest }
            .onEach {
                Timber.tag(TAG)
                Timber.i("cmd = ${it.payload.cmd},msg = ${it.payload.data}")
                mIMsg?.onMsg(it.payload.cmd,it.payload.data)
                //在这里处理
            }
            .launchIn(CoroutineLauncher.scope)
    }

    fun checkBt(): Boolean {
        return BtClient.check()
    }

    /**
     * Tells the glasses over the BLE pipeline to open Bluetooth, then connects BtClient to the
     * device currently held by ConnectStateMachine.
     */
    fun connectBt(): Boolean {
        sendMessageToGlass(CMD_OPEN_BT,"")
        return BtClient.connect(ConnectStateMachine.currentDevice?.address ?: "")
    }

    fun findFileToGlass(file: File): Boolean {
        if (!file.exists()) {
            Timber.i("findFileToGlass file not exists")
            return false
        }
        Timber.i("findFileToGlass fileName = ${file.name}")
        val fileData = readFile(file)
        if (fileData == null) {
            Timber.i("read file is null")
            return false
        }
        // Sends the md5 of the raw file contents, an underscore and the name, so notes.txt goes
        // out as its md5 followed by _notes.txt.
        sendMessageToGlass(CMD_FIND_FILE,md5(fileData) + "_" + file.name)
        return true
    }
    fun sendFileToGlass(file: File): Boolean {
        if (!file.exists()) {
            Timber.i("sendFileToGlass file not exists")
            return false
        }
        Timber.i("sendFileToGlass fileName = ${file.name} File path: ${file.absolutePath}, size: ${file.length()}")
        val fileData = readFile(file)
        Timber.i("Read result: ${fileData?.size ?: "null"}")
        if (fileData == null) {
            Timber.i("read file is null")
            return false
        }
        // Connecting happens only after a successful read, so a missing or unreadable file never
        // sends the open-Bluetooth command.
        val connectBt = connectBt()
        if (!connectBt) {
            Timber.i("connect bt failed")
            return false
        }
        val data = zipData(fileData, file.name)
        Timber.i("compressData destSize = ${data?.size}")
        // NO_WRAP keeps the Base64 text on a single line.
        val value = data?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
        // This checksum covers the zipped bytes, not the raw file that findFileToGlass hashes.
        val md5Str = md5(data)
        BtClient.send(PrompterFileResponse(file.name,md5Str,value ?: ""))
        // True here means the response was handed to BtClient, whatever the send itself does.
        return true
    }
    fun sendMessageToGlass(command: String,content: String) {
        Timber.i("sendMessageToGlass command = $command,content = $content")
        BleResponsePipeline.push(PrompterMessageResponse(Payload(command, content)))
    }

    /**
     * Builds an in-memory zip with one entry named fileName holding data, and returns null if
     * writing that entry throws.
     */
    fun zipData(data: ByteArray,fileName: String): ByteArray? {
        Timber.i("compressData destSize = ${data.size}")

        val byteArrayOutputStream = ByteArrayOutputStream()
        val zipOutputStream = ZipOutputStream(byteArrayOutputStream)

        try {
            val zipEntry = ZipEntry(fileName)
            zipOutputStream.putNextEntry(zipEntry)

            zipOutputStream.write(data, 0, data.size)

            zipOutputStream.closeEntry()

        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                zipOutputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return byteArrayOutputStream.toByteArray()
    }
}
