// Stand-in for com.bumptech.glide.request.target.SizeReadyCallback (Glide): told the size to load at.
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
