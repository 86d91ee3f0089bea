/*
 * Returns the result of calling refresh on the manager with true.
 */
package app.fota

suspend fun UpdateDialogDismisser(manager: UpdateManager) = manager.refresh(true)
