// Stand-in for the name the Glide Compose integration code uses for Glide's DataSource (where a resource was loaded
// from: MEMORY_CACHE, DATA_DISK_CACHE, REMOTE ...): the real com.bumptech.glide.load.DataSource.
package image.source

typealias CacheMode = com.bumptech.glide.load.DataSource
