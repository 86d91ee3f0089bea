package cn.taltenex.mercury.pair

import com.google.gson.Gson

/**
 * What the QR code step's code carries: the pairing data as JSON, whose service data is the pair code the pairing
 * server advertises (BleServer.start(pairCode)); the other fields keep their defaults.
 */
fun qrCodeContent(pairCode: String): String = Gson().toJson(QRCodeData(serviceData = pairCode))
