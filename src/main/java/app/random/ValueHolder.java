/*
 * Declares the int getValue contract and holds two shared instances: a SerializableValue and a
 * delegate created through PlatformProvider.
 */
package app.random;

import platform.PlatformProvider;

public abstract class ValueHolder {

    public static final SerializableValue serialized = new SerializableValue();

    public static final ValueHolder delegate = PlatformProvider.instance.createValueHolder();

    public abstract int getValue();
}
