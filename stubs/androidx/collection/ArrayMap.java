// Stand-in for androidx.collection.ArrayMap (AndroidX Collection): a Map, here kept in a plain HashMap.
package androidx.collection;

import java.util.HashMap;

public class ArrayMap<K, V> extends HashMap<K, V> {
}
