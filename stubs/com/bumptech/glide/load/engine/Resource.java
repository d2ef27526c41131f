// Stand-in for com.bumptech.glide.load.engine.Resource (Glide): a loaded resource with its class and size.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Class<Z> getResourceClass();

    Z get();

    int getSize();

    void recycle();
}
