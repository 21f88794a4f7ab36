/*
 * Process-wide event bus that keeps one MutableLiveData per string key in a single map. The first
 * call to with for a key creates the entry, and every later call returns that same object whatever
 * type it asks for. Values therefore pass from any poster to every observer of that key.
 */
package com.taltatia.sail.game.event;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide bus: one MutableLiveData per key, whichever form of with() asks for it.
 */
public class LiveDataBus {
    private static LiveDataBus instance;
    /**
     * Guarded by the synchronized with(key, type), which does the map lookup and insertion as one
     * step.
     */
    private final Map<String, MutableLiveData<Object>> bus = new HashMap<>();

    public static LiveDataBus getInstance() {
        if (instance == null) {
            instance = new LiveDataBus();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        if (!bus.containsKey(key)) {
            bus.put(key, new MutableLiveData<>());
        }
        // The cast is unchecked, so everyone who uses a key must agree on its value type; a
        // mismatch only surfaces as a ClassCastException when a value is read.
        return (MutableLiveData<T>) bus.get(key);
    }

    public MutableLiveData<Object> with(String key) {
        // Returns the same entry the typed form would return for this key.
        return with(key, Object.class);
    }
}
