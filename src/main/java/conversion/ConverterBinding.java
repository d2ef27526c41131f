package conversion;

import java.util.List;

import callbacks.AdShowCallback;

/**
 * One way to load: the decoders from the data class to the resource class, then the transcoder to
 * the transcode class.
 */
public final class ConverterBinding {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final AdShowCallback transcoder;
    public final Object listPool;

    public ConverterBinding(Class dataClass, Class resourceClass, Class transcodeClass, List decoders,
                            AdShowCallback transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
