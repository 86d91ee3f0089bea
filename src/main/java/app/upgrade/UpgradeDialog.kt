package app.upgrade

/** The app update dialog helper the dependency graph hands to the Me screen (MeFragment.dialog). */
class UpgradeDialog
