package cn.taltenex.mercury.pair

// Pairing waits for the permissions the screen asks for; PairActivity sets it when they are missing.
object SceneType : PairState()
