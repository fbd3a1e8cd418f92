// Stand-in for j$.util.Map$_EL, the desugaring bridge for java.util.Map default methods: on
// Java 17 it forwards to the Map itself.
package j$.util;

import java.util.Map;

public final class Map$_EL {
    private Map$_EL() {
    }

    public static Object getOrDefault(Map map, Object key, Object defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }
}
