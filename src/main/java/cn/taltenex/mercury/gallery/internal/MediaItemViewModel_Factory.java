/*
 * Builds MediaItemViewModel instances for Dagger from four providers: a repository, a photo
 * algorithm DAO, an image processor and a video processor. get resolves all four and hands them to
 * newInstance, which is also the direct construction path when no providers are involved; create
 * only wraps the given providers in a new factory.
 */
package cn.taltenex.mercury.gallery.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

import cn.taltenex.mercury.gallery.database.room.dao.PhotoAlgoDao;
import cn.taltenex.mercury.gallery.process.image.ImageProcessor;
import cn.taltenex.mercury.gallery.process.video.VideoProcessor;
import cn.taltenex.mercury.gallery.x3.data.GalleryRepository;

public final class MediaItemViewModel_Factory implements Factory<MediaItemViewModel> {
  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<PhotoAlgoDao> algoDaoProvider;

  private final Provider<ImageProcessor> imageProcessorProvider;

  private final Provider<VideoProcessor> videoProcessorProvider;

  public MediaItemViewModel_Factory(Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<PhotoAlgoDao> algoDaoProvider, Provider<ImageProcessor> imageProcessorProvider,
      Provider<VideoProcessor> videoProcessorProvider) {
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.algoDaoProvider = algoDaoProvider;
    this.imageProcessorProvider = imageProcessorProvider;
    this.videoProcessorProvider = videoProcessorProvider;
  }

  @Override
  public MediaItemViewModel get() {
    // Calls each provider's get on every request, in constructor order, so whether a dependency is
    // shared or fresh depends on that provider's own scope.
    return newInstance(galleryRepositoryProvider.get(), algoDaoProvider.get(), imageProcessorProvider.get(), videoProcessorProvider.get());
  }

  public static MediaItemViewModel_Factory create(
      Provider<GalleryRepository> galleryRepositoryProvider, Provider<PhotoAlgoDao> algoDaoProvider,
      Provider<ImageProcessor> imageProcessorProvider,
      Provider<VideoProcessor> videoProcessorProvider) {
    return new MediaItemViewModel_Factory(galleryRepositoryProvider, algoDaoProvider, imageProcessorProvider, videoProcessorProvider);
  }

  /**
   * Builds the view model from already resolved dependencies; get uses it, and it needs no Dagger
   * at all.
   */
  public static MediaItemViewModel newInstance(GalleryRepository galleryRepository,
      PhotoAlgoDao algoDao, ImageProcessor imageProcessor, VideoProcessor videoProcessor) {
    return new MediaItemViewModel(galleryRepository, algoDao, imageProcessor, videoProcessor);
  }
}
