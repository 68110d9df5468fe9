/*
 * Caches PriceSeries by string key, up to maxSize entries since each counts as 1; removing an
 * entry needs no cleanup.
 */
package finance.cache;

import androidx.collection.LruCache;

import app.model.PriceSeries;

public class SeriesLruCache extends LruCache<String, PriceSeries> {
  public SeriesLruCache(int maxSize) {
    super(maxSize);
  }

  @Override
  public void entryRemoved(boolean evicted, String key, PriceSeries oldValue, PriceSeries newValue) {
    // nothing to do
  }

  @Override
  public int sizeOf(String key, PriceSeries value) {
    return 1;
  }
}
