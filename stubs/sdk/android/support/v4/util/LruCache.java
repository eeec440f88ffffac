// Stands in for the support library's android.support.v4.util.LruCache (support-v4 is not served here), which
// android-priority-jobqueue's JobManager uses: the same cache as androidx.collection.LruCache.
package android.support.v4.util;

public class LruCache<K, V> extends androidx.collection.LruCache<K, V> {
    public LruCache(int maxSize) {
        super(maxSize);
    }
}
