/*
 * Supplies the transfer state machine's current state, read anew on each call.
 */
package cn.taltenex.mercury.gallery.transfer

internal val currentStateProvider = { TransferStateMachine.stateMachine.state }
