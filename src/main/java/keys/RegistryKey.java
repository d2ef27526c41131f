package keys;

import java.util.Objects;

/**
 * A (model, data, resource) class triple, equal to any other triple of the same classes.
 */
public final class RegistryKey {
    public final Class first;
    public final Class second;
    public final Class third;

    public RegistryKey(Class first, Class second, Class third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RegistryKey && first == ((RegistryKey) o).first
                && second == ((RegistryKey) o).second && third == ((RegistryKey) o).third;
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }
}
