package phonenumber

// A step of the bind-phone dialog (PhoneNumberViewModel.stepFlow).
interface PhoneDialogState
