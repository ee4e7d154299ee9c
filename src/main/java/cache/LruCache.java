package cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A cache that keeps at most its capacity of entries: when a put goes over it, the least recently
 * used entries leave the cache, and the listener is told of each one that left (so that what it
 * holds can be released). Reads and writes both count as use.
 */
public class LruCache<K, V> {

    /** Told of each entry that leaves the cache because the capacity was exceeded. */
    public interface LruCacheListener<K, V> {
        void onLeavedEntry(Map.Entry<K, V> entry);
    }

    private final LinkedHashMap<K, V> map = new LinkedHashMap<>(16, 0.75f, true);
    private int capacity;
    private LruCacheListener<K, V> listener;

    public LruCache(int capacity) {
        this.capacity = capacity;
    }

    public synchronized void setListener(LruCacheListener<K, V> listener) {
        this.listener = listener;
    }

    /** Raises the capacity to capacity; a smaller value leaves it as it is. */
    public synchronized void jumpUpCapacity(int capacity) {
        if (capacity > this.capacity) {
            this.capacity = capacity;
        }
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized boolean containsKey(K key) {
        return map.containsKey(key);
    }

    /** Adds or replaces the value of key, then lets the least recently used entries over capacity go. */
    public synchronized V put(K key, V value) {
        V previous = map.put(key, value);
        trimToCapacity();
        return previous;
    }

    public synchronized V remove(K key) {
        return map.remove(key);
    }

    /** Empties the cache without telling the listener. */
    public synchronized void clear() {
        map.clear();
    }

    public synchronized int size() {
        return map.size();
    }

    /** A copy of the values, least recently used first. */
    public synchronized Collection<V> values() {
        return new ArrayList<>(map.values());
    }

    /** A copy of the values, least recently used first. */
    public Collection<V> getValues() {
        return values();
    }

    /** A copy of the entries, least recently used first. */
    public synchronized Set<Map.Entry<K, V>> entrySet() {
        return new LinkedHashSet<>(map.entrySet());
    }

    private void trimToCapacity() {
        Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
        while (map.size() > capacity && it.hasNext()) {
            Map.Entry<K, V> eldest = it.next();
            Map.Entry<K, V> left = new java.util.AbstractMap.SimpleImmutableEntry<>(eldest);
            it.remove();
            if (listener != null) {
                listener.onLeavedEntry(left);
            }
        }
    }
}
