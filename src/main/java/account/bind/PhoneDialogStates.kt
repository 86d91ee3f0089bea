package account.bind

import phonenumber.PhoneDialogState

// Entering the phone number; the tasks' outcomes are its sub-steps.
object PhoneInputState : PhoneDialogState {
    val BIND_SUCCESS: PhoneDialogState = PhoneInputStep.BIND_SUCCESS
    val TEMP_INVALID: PhoneDialogState = PhoneInputStep.TEMP_INVALID
    val PHONE_TEMP_CHECKED: PhoneDialogState = PhoneInputStep.PHONE_TEMP_CHECKED
    val ORIGINAL_PHONE_CHECKED: PhoneDialogState = PhoneInputStep.ORIGINAL_PHONE_CHECKED
}

enum class PhoneInputStep : PhoneDialogState {
    BIND_SUCCESS,
    TEMP_INVALID,
    PHONE_TEMP_CHECKED,
    ORIGINAL_PHONE_CHECKED,
}

// Entering the verify code.
object PhoneCheckedState : PhoneDialogState

object PhoneIdleState : PhoneDialogState

object PhoneSubmitState : PhoneDialogState
