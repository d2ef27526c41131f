/*
 * Holds a data class, a resource class and a Glide ResourceDecoder together in final fields that
 * the constructor sets once.
 */
package app.registry;

import com.bumptech.glide.load.ResourceDecoder;

public final class TypeBinding {

    public final Class dataClass;
    public final Class resourceClass;
    public final ResourceDecoder decoder;

    public TypeBinding(Class dataClass, Class resourceClass, ResourceDecoder decoder) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.decoder = decoder;
    }
}
