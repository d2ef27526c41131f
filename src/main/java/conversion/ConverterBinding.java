package conversion;

import java.util.List;

import app.registry.UnitTranscoder;

/**
 * One way to load: the decoders from the data class to the resource class, then the transcoder to
 * the transcode class.
 */
public final class ConverterBinding {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final UnitTranscoder transcoder;
    public final Object listPool;

    public ConverterBinding(Class dataClass, Class resourceClass, Class transcodeClass, List decoders,
                            UnitTranscoder transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
