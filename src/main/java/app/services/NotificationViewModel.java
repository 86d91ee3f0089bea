package app.services;

import androidx.lifecycle.ViewModel;

/**
 * The notification service's view model, looked up from the ServiceLocator registry.
 */
public class NotificationViewModel extends ViewModel {
}
