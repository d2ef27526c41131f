package app.random;

import java.util.Random;

/**
 * A ValueHolder whose values come from a java.util.Random that the subclass supplies.
 */
public abstract class RandomProvider extends ValueHolder {

    public abstract Random getRandom();

    @Override
    public int getValue() {
        return getRandom().nextInt();
    }
}
