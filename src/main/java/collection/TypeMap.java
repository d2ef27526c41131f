package collection;

import java.util.HashMap;

/**
 * A map from class-triple keys to what is registered for them.
 */
public final class TypeMap extends HashMap<Object, Object> {
}
