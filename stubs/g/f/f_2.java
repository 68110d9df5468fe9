// Stand-in for androidx.collection.LruCache under its shrunk name: f = sizeOf.
package g.f;

import androidx.collection.LruCache;

public class f_2<K, V> extends LruCache<K, V> {

    public f_2(int maxSize) {
        super(maxSize);
    }

    protected int f(K key, V value) {
        return 1;
    }

    @Override
    protected int sizeOf(K key, V value) {
        return f(key, value);
    }
}
