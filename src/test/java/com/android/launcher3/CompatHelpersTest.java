/*
 * Exercises thin compatibility wrappers with one call each. Each check confirms that the wrapper
 * passes its input to the platform API and hands back the result unchanged.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ClipData;
import android.content.pm.PackageInfo;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.ContentInfo;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompatHelpersTest {
    @Test
    public void api28HelperReadsLongVersionCode() {
        PackageInfo info = new PackageInfo();
        // A high word of 1 and a low word of 5 give 2^32 + 5 = 4294967301. The full 64-bit code
        // must come back, not a truncated int.
        info.setLongVersionCode((1L << 32) | 5);
        assertEquals(4294967301L, Api28Helper.getVersionCode(info));
    }

    @Test
    public void compatApiJoinsPath() {
        // The first segment and each array element are joined with '/', which gives a/b/c.
        assertEquals("a/b/c", CompatApi.pathOf("a", new String[] {"b", "c"}).toString());
    }

    @Test
    public void platformCompatParsesLocalesAndCompletesFutures() throws Exception {
        assertEquals(2, PlatformCompat.localesFromLanguageTags("en,fr").size());
        CompletableResult done = new CompletableResult();
        // completeFuture makes get return the value, while failFuture marks the future as
        // completed exceptionally instead.
        PlatformCompat.completeFuture(done, "v");
        assertEquals("v", done.get());
        CompletableResult failed = new CompletableResult();
        PlatformCompat.failFuture(failed, new ProtoRuntimeException("x"));
        assertTrue(failed.isCompletedExceptionally());
    }

    @Test
    public void androidApiCompatMakesChannelAndRethrowsUnwrapped() {
        assertEquals(4, AndroidApiCompat.createAvailabilityChannel("x").getImportance());
        IOException thrown = new IOException();
        try {
            // The handle throws the IOException passed to it as its argument. invokeHandle must
            // rethrow that same object unwrapped, which assertSame checks.
            AndroidApiCompat.invokeHandle(MethodHandles.throwException(void.class, IOException.class),
                    new Object[] {thrown});
            fail();
        } catch (Throwable t) {
            assertSame(thrown, t);
        }
    }

    @Test
    public void apiCompatHelperBuildsLayout() {
        // The builder takes only characters 0 to 5, so the last line must end at offset 5, just
        // after "hello".
        StaticLayout layout = ApiCompatHelper.buildLayout(
                ApiCompatHelper.obtainBuilder("hello world", 0, 5, new TextPaint(), 200));
        assertEquals(5, layout.getLineEnd(layout.getLineCount() - 1));
    }

    @Test
    public void apiHelperBuildsContentInfo() {
        ContentInfo content = ApiHelper.build(ApiHelper.newContentInfoBuilder(
                ClipData.newPlainText("l", "t"), ContentInfo.SOURCE_CLIPBOARD));
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, ApiHelper.getSource(content));
    }
}
