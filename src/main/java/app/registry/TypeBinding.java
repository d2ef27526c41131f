package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Pairs two classes with the decoder for them; all three are fixed at construction.
 */
public final class TypeBinding {

    public final Class firstType;
    public final Class secondType;
    public final ResourceDecoder converter;

    public TypeBinding(Class firstType, Class secondType, ResourceDecoder converter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.converter = converter;
    }
}
