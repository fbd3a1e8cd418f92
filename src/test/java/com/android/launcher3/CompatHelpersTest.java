package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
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
    public void helpersForwardToThePlatform() throws Exception {
        PackageInfo info = new PackageInfo();
        info.setLongVersionCode((1L << 32) | 5);
        assertEquals(4294967301L, Api28Helper.getVersionCode(info));

        assertEquals("a/b/c", CompatApi.pathOf("a", new String[] {"b", "c"}).toString());

        assertEquals(4, AndroidApiCompat.createAvailabilityChannel("x").getImportance());
        IOException thrown = new IOException("boom");
        try {
            AndroidApiCompat.invokeHandle(MethodHandles.throwException(void.class, IOException.class),
                    new Object[] {thrown});
            fail();
        } catch (Throwable t) {
            assertSame(thrown, t);
        }

        StaticLayout layout = ApiCompatHelper.buildLayout(
                ApiCompatHelper.obtainBuilder("hello world", 0, 5, new TextPaint(), 200));
        assertEquals(5, layout.getLineEnd(layout.getLineCount() - 1));

        ClipData clip = ClipData.newPlainText("l", "t");
        ContentInfo.Builder builder = ApiHelper.newContentInfoBuilder(clip, ContentInfo.SOURCE_CLIPBOARD);
        ContentInfo content = ApiHelper.build(builder);
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, ApiHelper.getSource(content));
        assertSame(clip, ApiHelper.getClip(content));
    }
}
