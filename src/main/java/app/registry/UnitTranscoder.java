package app.registry;

import com.bumptech.glide.load.engine.Resource;

/**
 * The transcoder that keeps a resource as it is.
 */
public final class UnitTranscoder {
    public Resource transcode(Resource resource) {
        return resource;
    }
}
