/*
 * Robolectric tests for DataCleanManager and DateTimeUtil. Files of exact lengths are written into
 * the app's cache directories to check the size text and clearing, and Unix times in seconds are
 * formatted under a chosen default time zone.
 */
package com.syverex.tiyus.utils;

import android.content.Context;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rules under the settings screen (cache size text, clearing) and the article date text. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    private static final long K = 1024;

    /** A file of that length (sparse, so large sizes cost no disk). */
    private static void file(File dir, String name, long length) throws Exception {
        dir.mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(new File(dir, name), "rw")) {
            f.setLength(length);
        }
    }

    @Test
    public void cacheSizeTextUnitsAndBoundaries() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File cache = ctx.getCacheDir();
        // Each size overwrites the same file f, so the cache holds exactly that many bytes. Below
        // 1024 the text is in whole bytes; from 1024 up it shows two decimals: 1535/1024 = 1.499
        // shows as 1.50KB, 1024*1024-1 stays 1024.00KB, and exactly 1024*1024 becomes 1.00MB.
        long[] sizes = {0, 1023, K, 1535, K * K - 1, K * K, K * K * K * 3 / 2, K * K * K * K};
        String[] texts = {"0B", "1023B", "1.00KB", "1.50KB", "1024.00KB", "1.00MB", "1.50GB", "1024.00GB"};
        for (int i = 0; i < sizes.length; i++) {
            file(cache, "f", sizes[i]);
            assertEquals(texts[i], DataCleanManager.getTotalCacheSize(ctx));
        }
    }

    @Test
    public void cacheSizeCountsNestedAndMountedExternalFilesAndClearingEmptiesBoth() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        file(new File(ctx.getCacheDir(), "a/b"), "f", 1000);
        file(ctx.getCacheDir(), "g", 24);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        file(ctx.getExternalCacheDir(), "h", 512);
        // 1000 bytes two folders down plus 24 at the top make 1024 internal bytes, and the mounted
        // external cache adds 512, for 1536 bytes, or 1.50KB. Once external storage is removed,
        // only the internal 1024 bytes count.
        assertEquals("1.50KB", DataCleanManager.getTotalCacheSize(ctx));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertEquals("1.00KB", DataCleanManager.getTotalCacheSize(ctx));

        // Clearing while external storage is unmounted empties the internal cache but keeps its
        // directory, and it leaves the external file in place.
        DataCleanManager.clearAllCache(ctx);
        assertEquals(0, ctx.getCacheDir().list().length);
        assertTrue(ctx.getCacheDir().isDirectory());
        assertEquals(1, ctx.getExternalCacheDir().list().length);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        DataCleanManager.clearAllCache(ctx);
        assertEquals("0B", DataCleanManager.getTotalCacheSize(ctx));
    }

    @Test
    public void dateTextIsSecondsInDefaultTimeZone() {
        TimeZone saved = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
            // 1606233600 is 16:00 UTC on 2020-11-24, which is midnight of the 25th at UTC+8; one
            // second earlier is still the 24th there.
            assertEquals("2020-11-25", DateTimeUtil.getStrTime("1606233600"));
            assertEquals("2020-11-24", DateTimeUtil.getStrTime("1606233599"));
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
            assertEquals("2020-11-24", DateTimeUtil.getStrTime("1606233600"));
            assertEquals("1970-01-01", DateTimeUtil.getStrTime("0"));
        } finally {
            // The default time zone is JVM-wide, so it is restored for later tests.
            TimeZone.setDefault(saved);
        }
    }
}
