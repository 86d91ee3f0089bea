package app.account.tasks;

/**
 * Which picker the profile bottom sheet shows: GenderSheet, BirthdaySheet or OptionSheet.
 */
public abstract class EditSheet {
}
