// Stand-in for FileDownloader's package-private FileDownloadServiceUIGuard (separate-process service
// link) under an invented name: the real FileDownloadServiceProxy picks and holds that link itself.
package download.service;

public class DiskStore extends MemoryStore {
}
