/*
 * Robolectric tests for MainActivity's storage scan and permission flow. The first test puts two
 * PDFs on external storage, one in a subfolder with an upper-case suffix, plus a text file. It
 * grants read access before startup, then checks the row contents and the intent that a tap sends.
 * The second test starts without access, checks that access is requested, and checks that granting
 * it then builds a list, which is empty here.
 */
package com.my.pdf.viewer.pdfviewer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String READ = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * MainActivity sets the ListView itself as its content view, so the list is the first child of
     * the android.R.id.content container.
     */
    private static ListView list(MainActivity activity) {
        return (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePdfsAndOpensTheTappedOne() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File pdf = new File(root, "docs/Two Pages.PDF");
        pdf.getParentFile().mkdirs();
        pdf.createNewFile();
        new File(root, "one.pdf").createNewFile();
        new File(root, "notes.txt").createNewFile();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        ListView list = list(activity);
        assertEquals(2, list.getAdapter().getCount());
        // listFiles gives no order, so the row for the nested file is found rather than assumed to
        // come first.
        int position = ((CoursewareModel) list.getAdapter().getItem(0)).getPath().equals(pdf.getPath()) ? 0 : 1;
        // Passing null asks the adapter for a new row, whose text views are then read by id.
        View row = list.getAdapter().getView(position, null, list);
        assertEquals("Two Pages.PDF", text(row, R.id.tvpdfname));
        assertEquals(pdf.getPath(), text(row, R.id.tvpdfpath));
        // The same default-locale formatter that findPdfs uses, so the expected text matches on
        // any locale.
        assertEquals(DateFormat.getDateTimeInstance().format(new Date(pdf.lastModified())), text(row, R.id.tvpdflastmodified));

        // The position is also passed as the id; the click reaches the listener that listPdfs
        // installed.
        list.performItemClick(row, position, position);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewer.class.getName(), open.getComponent().getClassName());
        // Matches the Uri that the click handler builds from the stored path.
        assertEquals(Uri.fromFile(pdf), open.getData());
    }

    @Test
    public void asksForStorageAndListsOnceGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No grant was seeded, so onCreate must have requested exactly READ_EXTERNAL_STORAGE.
        assertArrayEquals(new String[]{READ}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Called directly in place of the system callback; MainActivity ignores the request code.
        activity.onRequestPermissionsResult(0, new String[]{READ}, new int[]{PackageManager.PERMISSION_GRANTED});
        // A count of 0 still proves that a list became the content view, because list() would fail
        // if no ListView were there.
        assertEquals(0, list(activity).getCount());
    }
}
