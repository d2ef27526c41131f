package conversion;

import java.util.List;

/**
 * The ways to load a data class into a resource and transcode it, tried in order.
 */
public final class ConverterChain {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List<ConverterBinding> bindings;
    public final Object listPool;

    public ConverterChain(Class dataClass, Class resourceClass, Class transcodeClass, List<ConverterBinding> bindings,
                          Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.bindings = bindings;
        this.listPool = listPool;
    }
}
