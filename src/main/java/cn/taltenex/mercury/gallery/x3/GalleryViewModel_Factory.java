/*
 * Dagger factory for GalleryViewModel that holds three providers, for the repository, the Context
 * and the DeviceManager, and combines them through newInstance. The constructor and create() only
 * store the providers; nothing is resolved until get() runs.
 */
package cn.taltenex.mercury.gallery.x3;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

import cn.taltenex.mercury.connectivity.device.DeviceManager;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;

public final class GalleryViewModel_Factory implements Factory<GalleryViewModel> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public GalleryViewModel_Factory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<Context> contextProvider, Provider<DeviceManager> deviceManagerProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.contextProvider = contextProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public GalleryViewModel get() {
    // Resolves all three providers on every call, in repository, context, device-manager order,
    // and builds a new GalleryViewModel each time; whether the arguments themselves are shared
    // depends on the providers' own bindings.
    return newInstance(galleryRepositoryProvider.get(), contextProvider.get(), deviceManagerProvider.get());
  }

  public static GalleryViewModel_Factory create(
      Provider<GalleryRepository> galleryRepositoryProvider, Provider<Context> contextProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new GalleryViewModel_Factory(galleryRepositoryProvider, contextProvider, deviceManagerProvider);
  }

  public static GalleryViewModel newInstance(GalleryRepository galleryRepository, Context context,
      DeviceManager deviceManager) {
    return new GalleryViewModel(galleryRepository, context, deviceManager);
  }
}
