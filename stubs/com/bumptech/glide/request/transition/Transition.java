// Stand-in for com.bumptech.glide.request.transition.Transition (Glide): no animations here, always passed as null.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
