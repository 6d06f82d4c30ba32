package com.meldalin.utils;

import java.util.HashMap;

/**
 * A HashMap whose get returns defaultValue for a key that has no entry, so callers can unbox the
 * result without a null check.
 */
public class DefaultHashMap<K, V> extends HashMap<K, V> {

    private final V defaultValue;

    public DefaultHashMap(V defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public V get(Object key) {
        return containsKey(key) ? super.get(key) : defaultValue;
    }
}
