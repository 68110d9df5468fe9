/*
 * Bitmap cache capped by entry count that recycles each bitmap it drops.
 */
package finance.cache;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {
  public BitmapLruCache(int maxSize) {
    super(maxSize);
  }

  @Override
  public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
    // Skipping the recycle when oldValue and newValue are the same object keeps a re-put of that
    // bitmap from recycling the one just stored.
    if (oldValue != newValue && !oldValue.isRecycled()) {
      oldValue.recycle();
    }
  }

  @Override
  public int sizeOf(String key, Bitmap value) {
    // Counting each bitmap as 1 makes maxSize an entry limit, not a byte limit.
    return 1;
  }
}
