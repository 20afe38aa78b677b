/*
 * Checks that the app's file provider serves a file written under the files directory, with its
 * content, type, display name and size. It also checks that paths escaping the root, or naming a
 * root the provider lacks, are refused with SecurityException. ROOT joins the provider's authority
 * with the root name files.
 */
package com.welvolin.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileProviderTest extends GameTest {
    private static final String ROOT = "content://com.fentalix.pingpong.vivo.fileprovider/files/";

    @Test
    public void servesFilesUnderItsRootOnly() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(activity.getFilesDir(), "save.txt"))) {
            out.write("score=12".getBytes(StandardCharsets.UTF_8));
        }
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = Uri.parse(ROOT + "save.txt");
        try (InputStream in = resolver.openInputStream(uri)) {
            // readAllBytes needs Java 9 or later on the test JVM.
            assertEquals("score=12", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals("text/plain", resolver.getType(uri));
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("save.txt", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // 8 is the byte length of "score=12".
            assertEquals(8, cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }

        new File(activity.getCacheDir(), "secret.txt").createNewFile();
        // The segments resolve to a canonical path outside the files root, so the provider refuses
        // it even though the file exists.
        assertThrows(SecurityException.class, () -> resolver.openInputStream(Uri.parse(ROOT + "../cache/secret.txt")));
        // cache is not a configured root name, so this is refused as well.
        assertThrows(SecurityException.class, () -> resolver.openInputStream(
                Uri.parse("content://com.fentalix.pingpong.vivo.fileprovider/cache/secret.txt")));
    }
}
