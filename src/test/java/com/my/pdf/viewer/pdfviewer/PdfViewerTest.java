/*
 * Robolectric tests of PdfViewer as seen from outside. They cover the page it writes and loads,
 * its WebView settings and request interception, menu actions that become javascript: URLs, and
 * the go-to-page dialog. They also cover the PDF_COUNT counter in PREFS_NAME, which decides
 * whether RateUs or ShareUs follows a finished viewer. Each test starts the activity from a VIEW
 * intent with a file Uri.
 */
package com.my.pdf.viewer.pdfviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE);
    }

    private static ActivityController<PdfViewer> open(String uri) {
        // setup() runs the lifecycle through resume, so the page has been loaded by the time the
        // controller returns.
        return Robolectric.buildActivity(PdfViewer.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup();
    }

    private static ActivityController<PdfViewer> open() {
        return open("file:///sdcard/My Book.pdf");
    }

    private static String lastUrl(PdfViewer viewer) {
        // Robolectric records the last URL given to loadUrl, which covers both the first page load
        // and later javascript: calls.
        return shadowOf((WebView) viewer.findViewById(R.id.pdfwebView_layout)).getLastLoadedUrl();
    }

    @Test
    public void opensThePdfInTheViewerPage() throws Exception {
        File pdf = new File(Environment.getExternalStorageDirectory(), "My Book.pdf");
        // Only a PDF header is written, because the test checks that these bytes come back through
        // interception, not that they render.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        PdfViewer viewer = open("file://" + pdf).get();
        String page = new String(Files.readAllBytes(new File(viewer.getFilesDir(), "index.html").toPath()), "UTF-8");
        String document = "https://appassets.androidplatform.net/file://" + pdf.getParent() + "/My%20Book.pdf";
        assertTrue(page.contains("getDocument('" + document + "')"));
        assertEquals("file://" + viewer.getFilesDir() + "/index.html", lastUrl(viewer));
        // One open raises the counter from its default of 0 to 1.
        assertEquals(1, prefs().getInt("PDF_COUNT", 0));

        WebView webView = viewer.findViewById(R.id.pdfwebView_layout);
        // Cross-access from file URLs must stay off; the page reaches the PDF only through the
        // intercepted https URL.
        assertFalse(webView.getSettings().getAllowFileAccessFromFileURLs());
        assertFalse(webView.getSettings().getAllowUniversalAccessFromFileURLs());
        // The client must answer for the document URL, with a wildcard CORS header so that the
        // page script is allowed to fetch it.
        WebResourceResponse response = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, document);
        assertEquals("*", response.getResponseHeaders().get("Access-Control-Allow-Origin"));
        assertEquals("%PDF-1.4", new BufferedReader(new InputStreamReader(response.getData())).readLine());
    }

    @Test
    public void menuTurnsPages() {
        PdfViewer viewer = open().get();
        shadowOf(viewer).clickMenuItem(R.id.action_next);
        // Each menu item maps to a javascript: URL that calls a function on the page.
        assertEquals("javascript:onNextPage()", lastUrl(viewer));
        shadowOf(viewer).clickMenuItem(R.id.action_previous);
        assertEquals("javascript:onPrevPage()", lastUrl(viewer));
    }

    /**
     * Opens the go-to-page dialog, enters the value, presses OK and then drains the main looper,
     * so any posted work runs before the caller checks.
     */
    private static EditText goToPage(PdfViewer viewer, String number) {
        shadowOf(viewer).clickMenuItem(R.id.action_gotopage);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.pagenum_edit);
        input.setText(number);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return input;
    }

    @Test
    public void goToPageNeedsANumber() {
        PdfViewer viewer = open().get();
        String page = lastUrl(viewer);
        // An empty entry puts an error on the field and loads nothing, so the last URL stays the
        // same.
        assertEquals("Page number Required", goToPage(viewer, "").getError().toString());
        assertEquals(page, lastUrl(viewer));
        goToPage(viewer, "3");
        // The entered number goes into the call unchanged.
        assertEquals("javascript:onGotoPage(3)", lastUrl(viewer));
    }

    /**
     * Sets any skip flags, opens the viewer, then finishes and pauses it, because the prompt is
     * expected on pause of a finishing viewer; returns the started class name, or null if nothing
     * started.
     */
    private static String promptAfter(int opens, String... flags) {
        // Seeds one below the target so that the open raises it exactly to opens; for example, 10
        // stores 9 and the open makes it 10.
        SharedPreferences.Editor editor = prefs().edit().putInt("PDF_COUNT", opens - 1);
        for (String flag : flags)
            editor.putBoolean(flag, true);
        // commit writes synchronously, so the values are in place before the activity reads them.
        editor.commit();
        ActivityController<PdfViewer> controller = open();
        controller.get().finish();
        PdfViewer viewer = controller.pause().get();
        Intent started = shadowOf(viewer).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void asksToRateEveryTenthAndShareEveryThirtiethOpen() {
        // 11 is not a multiple of 10, so nothing starts. 10 gives RateUs, and 30 is a multiple of
        // both, where ShareUs wins. With sharing turned off, 30 falls back to RateUs; with rating
        // turned off, 20 gives nothing.
        assertNull(promptAfter(11));
        assertEquals(RateUs.class.getName(), promptAfter(10));
        assertEquals(ShareUs.class.getName(), promptAfter(30));
        assertEquals(RateUs.class.getName(), promptAfter(30, "DONT_ASK_AGAIN_SHAREUS"));
        assertNull(promptAfter(20, "DONT_ASK_AGAIN_RATEUS"));
    }
}
