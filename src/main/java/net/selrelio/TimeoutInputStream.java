package net.selrelio;

import org.jsoup.helper.Validate;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;

/**
 * A buffered stream with an optional byte cap and an optional read deadline.
 */
public final class TimeoutInputStream extends BufferedInputStream {
    public static final int NO_LIMIT;
    public boolean timedOut;
    public long timeoutNanos = 0L;
    public final int maxBytes;
    public int remainingBytes;
    public final boolean limited;
    public long startNanos;

    static {
        NO_LIMIT = 0;
    }

    public TimeoutInputStream(InputStream inputStream, int maxBytes) {
        super(inputStream, 32768);
        Validate.isTrue(maxBytes >= 0);
        this.maxBytes = maxBytes;
        this.remainingBytes = maxBytes;
        // A maxBytes of 0 means no cap.
        this.limited = maxBytes != NO_LIMIT;
        this.startNanos = System.nanoTime();
    }

    @Override // java.io.BufferedInputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Once the stream has timed out or the cap is used up, every read reports end of stream.
        if (this.timedOut || (this.limited && this.remainingBytes <= 0)) {
            return -1;
        }
        // Thread.interrupted() clears the interrupt flag. The interrupt becomes a sticky end of
        // stream through timedOut.
        if (Thread.interrupted()) {
            this.timedOut = true;
            return -1;
        }
        // A timeoutNanos of 0 turns the deadline off. The time is measured from construction.
        if ((this.timeoutNanos == 0 ? false : System.nanoTime() - this.startNanos > this.timeoutNanos)) {
            throw new SocketTimeoutException("Read timeout");
        }
        // A read never goes past the cap. For example, with 100 bytes left and 8192 asked, only
        // 100 are requested.
        if (this.limited && length > this.remainingBytes) {
            length = this.remainingBytes;
        }
        try {
            int count = super.read(buffer, offset, length);
            this.remainingBytes -= count;
            return count;
        } catch (SocketTimeoutException e) {
            // A socket timeout in the underlying read returns 0 bytes instead of throwing.
            return 0;
        }
    }

    // One byte and a skip go through the capped read above, so they count against the cap and
    // meet the same deadline and interrupt checks. A socket timeout there gives 0 bytes, which a
    // single byte cannot report, so it is thrown.
    @Override // java.io.BufferedInputStream
    public final int read() throws IOException {
        byte[] one = new byte[1];
        int count = read(one, 0, 1);
        if (count == 0) {
            throw new SocketTimeoutException("Read timeout");
        }
        return count < 0 ? -1 : one[0] & 0xff;
    }

    @Override // java.io.BufferedInputStream
    public final long skip(long n) throws IOException {
        byte[] skipped = new byte[(int) Math.min(Math.max(n, 0), 2048)];
        int count = read(skipped, 0, skipped.length);
        return count < 0 ? 0 : count;
    }

    @Override // java.io.BufferedInputStream, java.io.InputStream
    public final void reset() throws IOException {
        // pos - markpos is what was read since the mark (the buffer keeps the marked bytes, and a
        // refill moves both by the same amount); those bytes are read again, so they count again.
        int readSinceMark = this.pos - this.markpos;
        super.reset();
        this.remainingBytes += readSinceMark;
    }
}
