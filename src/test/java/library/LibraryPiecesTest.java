/*
 * Robolectric tests for helper classes the app uses: header lookup, a byte-capped and timed input
 * stream, a continuation that checks its context, a bitmap resource's size and the squircle image
 * view's drawing. Each test builds its object directly and checks one rule through returned
 * values, thrown exceptions or drawn pixels.
 */
package library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.juky.squircleview.views.SquircleImageView;

import coroutines.EmptyContext;
import coroutines.RestrictedContinuation;
import coroutines.TaskDispatcher;
import image.resource.ImageResourceDecoder;
import net.selrelio.Headers;
import net.selrelio.TimeoutInputStream;

import java.io.ByteArrayInputStream;
import java.net.SocketTimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A plain Application replaces the app's own application class, and native graphics mode makes
 * drawing produce real pixels for the squircle test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibraryPiecesTest {

    @Test
    public void contentEncodingMatchesIgnoringCase() {
        Headers headers = new Headers() { };
        // A name added in lower case matches a query in upper case; an encoding never added does
        // not match.
        headers.add("content-encoding", "gzip");
        assertTrue(headers.hasContentEncoding("GZIP"));
        assertFalse(headers.hasContentEncoding("br"));
    }

    @Test
    public void headerValueBeyondLatin1IsKept() {
        Headers headers = new Headers() { };
        // A value with characters outside Latin-1 comes back unchanged, even when looked up under
        // a name in other case.
        headers.add("Content-Disposition", "报告.pdf");
        assertEquals("报告.pdf", headers.getValue("content-disposition"));
    }

    @Test
    public void singleBytesSkipsAndResetsCountAgainstTheCap() throws Exception {
        TimeoutInputStream bytes = new TimeoutInputStream(new ByteArrayInputStream(new byte[100]), 10);
        // With a cap of 10, the skip of 4 and six single reads use it up, so the next read gives
        // -1.
        assertEquals(4, bytes.skip(4));
        for (int i = 0; i < 6; i++) {
            assertEquals(0, bytes.read());
        }
        assertEquals(-1, bytes.read());
        TimeoutInputStream marked = new TimeoutInputStream(new ByteArrayInputStream(new byte[100000]), 50000);
        for (int i = 0; i < 40; i++) {
            marked.read(new byte[1000], 0, 1000);
        }
        // At this mark 40000 bytes count against the cap of 50000; the 10 read after it are undone
        // by reset, so exactly 10000 more can be read.
        marked.mark(100);
        marked.read(new byte[10], 0, 10);
        marked.reset();
        int total = 0;
        for (int count; (count = marked.read(new byte[1000], 0, 1000)) > 0; ) {
            total += count;
        }
        assertEquals(10000, total);
    }

    @Test
    public void streamStopsAtItsByteCapAndTimesOut() throws Exception {
        TimeoutInputStream capped = new TimeoutInputStream(new ByteArrayInputStream(new byte[100]), 10);
        // One read stops at the cap of 10 out of the 50 asked, and the next gives -1.
        assertEquals(10, capped.read(new byte[50], 0, 50));
        assertEquals(-1, capped.read(new byte[50], 0, 50));
        TimeoutInputStream timed = new TimeoutInputStream(new ByteArrayInputStream(new byte[100]), 0);
        // A one-nanosecond timeout, then a 2 ms sleep, so the read is expected to throw
        // SocketTimeoutException.
        timed.timeoutNanos = 1;
        Thread.sleep(2);
        assertThrows(SocketTimeoutException.class, () -> timed.read(new byte[50], 0, 50));
    }

    @Test
    public void restrictedContinuationTakesOnlyTheEmptyContext() {
        TaskDispatcher dispatcher = new TaskDispatcher() { };
        // A context supplier giving EmptyContext.INSTANCE is accepted; one giving a dispatcher
        // makes construction throw IllegalArgumentException.
        new RestrictedContinuation(() -> EmptyContext.INSTANCE) { };
        assertThrows(IllegalArgumentException.class, () -> new RestrictedContinuation(() -> dispatcher) { });
    }

    @Test
    public void decodedBitmapResourceSizeIsItsByteCount() {
        Bitmap bitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        // ARGB_8888 takes 4 bytes per pixel, so 10 by 20 gives 800.
        assertEquals(10 * 20 * 4, new ImageResourceDecoder(0).decode(bitmap, 10, 20, null).getSize());
    }

    @Test
    public void squircleViewDrawsItsImageInsideTheSquircle() {
        SquircleImageView view = new SquircleImageView(RuntimeEnvironment.getApplication());
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        view.setImageBitmap(red);
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap screen = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screen));
        // The image must cover the centre in red, while pixel (1,1) near the corner lies outside
        // the squircle and stays transparent.
        assertEquals(Color.RED, screen.getPixel(50, 50));
        assertEquals(Color.TRANSPARENT, screen.getPixel(1, 1));
    }
}
