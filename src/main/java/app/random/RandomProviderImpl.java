package app.random;

import java.util.Random;

import runtime.KotlinIntrinsics;
import threading.ThreadLocalHolder;

public final class RandomProviderImpl extends RandomProvider {

    public final ThreadLocalHolder storage = new ThreadLocalHolder(4);

    @Override
    public final Random getRandom() {
        // Throws if storage yields null, and the cast fails for anything but a Random.
        Object obj = storage.get();
        KotlinIntrinsics.checkExpressionNotNull(obj, "implStorage.get()");
        return (Random) obj;
    }
}
