/*
 * Reports whatever the shared ValueHolder.delegate reports, so every SerializableValue returns the
 * same value as that delegate.
 */
package app.random;

import java.io.Serializable;

public final class SerializableValue extends ValueHolder implements Serializable {

    // Delegates to the platform-provided instance
    @Override
    public final int getValue() {
        ValueHolder holder = delegate;
        return holder.getValue();
    }
}
