package cn.telvobex.feep.collaboration.utility;

import java.util.HashMap;
import java.util.Map;

/**
 * Values handed from one screen to the next under a key (chosen files, a recording), kept until
 * they are replaced.
 */
public final class DataStack {

    private static final DataStack INSTANCE = new DataStack();
    private final Map<String, Object> values = new HashMap<>();

    private DataStack() {
    }

    public static DataStack getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }
}
