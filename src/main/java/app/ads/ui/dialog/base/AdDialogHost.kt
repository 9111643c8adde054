package app.ads.ui.dialog.base

/** Marks an activity that may show the resume ad dialog. */
interface AdDialogHost
