/*
 * Supplies a Random by reading the shared ThreadLocalHolder, casting what its get returns, and
 * failing with a named-expression error when that value is null.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import threading.ThreadLocalHolder;

public final class RandomProviderImpl extends RandomProvider {

    public final ThreadLocalHolder storage = new ThreadLocalHolder(4);

    @Override
    public final Random getRandom() {
        Object obj = storage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
