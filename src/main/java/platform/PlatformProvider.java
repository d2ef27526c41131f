package platform;

import app.random.RandomProviderImpl;
import app.random.ValueHolder;

/**
 * What the platform supplies: the default source of random values.
 */
public final class PlatformProvider {
    public static final PlatformProvider instance = new PlatformProvider();

    /** A per-thread java.util.Random. */
    public ValueHolder createValueHolder() {
        return new RandomProviderImpl();
    }
}
