/*
 * Maps each (model, data, resource) class triple to a ConverterChain in a map guarded by a lock,
 * and stores a shared default chain when null is registered. That default is built once at class
 * load from Object.class types, an empty list and a UnitTranscoder.
 */
package app.registry;

import androidx.collection.ArrayMap;

import keys.RegistryKey;
import conversion.ConverterBinding;
import conversion.ConverterChain;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConverterRegistry {

    public static final ConverterChain defaultValue;

    static {
        Class cls = Object.class;
        ConverterBinding converterBinding = new ConverterBinding(cls, cls, cls, Collections.emptyList(), new UnitTranscoder(), null);
        Class cls2 = Object.class;
        defaultValue = new ConverterChain(cls2, cls2, cls2, Collections.singletonList(converterBinding), null);
    }
    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference lastResult = new AtomicReference();


    public final void register(Class model, Class dataToTranscode, Class resource, ConverterChain converterChain) {

        // Locking on cache serialises concurrent register calls, and registering the same triple
        // again replaces the earlier chain.
        synchronized (cache) {
            ArrayMap cache = this.cache;
            RegistryKey registryKey = new RegistryKey(model, dataToTranscode, resource);
            if (converterChain == null) {
                converterChain = defaultValue;
            }
            cache.put(registryKey, converterChain);
        }
    }
}
