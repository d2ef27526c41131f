package threading;

import java.util.Random;

/**
 * A per-thread value; kind 4 holds a java.util.Random for each thread.
 */
public final class ThreadLocalHolder extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalHolder(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 4 ? new Random() : null;
    }
}
