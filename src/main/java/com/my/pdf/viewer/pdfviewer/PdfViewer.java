/*
 * Opens the PDF whose Uri came in the starting Intent inside a WebView running a bundled HTML
 * viewer page. onCreate copies assets/pdfviewer/index.html into internal storage, writes the
 * encoded Uri where THE_FILE appeared, loads that copy, and serves the PDF bytes to the page from
 * the Uri when it asks for the appassets address. Menu items drive the page through javascript:
 * URLs that call its onGotoPage, onNextPage and onPrevPage functions. A saved open count decides,
 * in onPause, whether ShareUs or RateUs opens next.
 */
package com.my.pdf.viewer.pdfviewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;

public class PdfViewer extends AppCompatActivity {

    private String admob_id;
    private WebView mwebView;
    int pdfcount;
    /**
     * Read from PREFS_NAME in onCreate; ShareUs sets the share flag to true when the user picks
     * share or never.
     */
    boolean dontAskAgain_RateUs,dontAskAgain_ShareUs;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every branch still returns the result of super, so the selection is never reported as
        // handled here.
        switch (item.getItemId()) {
            case R.id.action_gotopage:
                final View promptsView = LayoutInflater.from(PdfViewer.this).inflate(R.layout.gotopage_dialogbox, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PdfViewer.this);
                alertDialogBuilder.setTitle("Enter the page number");
                alertDialogBuilder.setView(promptsView);
                final EditText input=promptsView.findViewById(R.id.pagenum_edit);
                input.requestFocus();
                input.setTextColor(Color.BLACK);
                alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String val = input.getText().toString();
                        if (val.equals(""))
                            input.setError("Page number Required");
                        else
                            mwebView.loadUrl("javascript:onGotoPage(" + val + ")");
                    }
                });
                alertDialogBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });
                alertDialogBuilder.create().show();
                break;
            case R.id.action_next:
                mwebView.loadUrl("javascript:onNextPage()");
                break;
            case R.id.action_previous:
                mwebView.loadUrl("javascript:onPrevPage()");
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pdfviewer_menu, menu);
        return true;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdf_webview);
        SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
        // Counts how many times this screen has been created; it is raised by one and saved at
        // once, so it is kept across app restarts.
        pdfcount=settings.getInt("PDF_COUNT",0);
        dontAskAgain_RateUs=settings.getBoolean("DONT_ASK_AGAIN_RATEUS",false);
        dontAskAgain_ShareUs=settings.getBoolean("DONT_ASK_AGAIN_SHAREUS",false);
        pdfcount++;
            admob_id="ca-app-pub-0000000000000000/0000000000";
            requestNewInterstitial();

        settings.edit().putInt("PDF_COUNT",pdfcount).apply();
        mwebView = findViewById(R.id.pdfwebView_layout);
        WebSettings webSettings = mwebView.getSettings();
        // The viewer page is script-driven, and the menu actions need JavaScript to call its
        // functions.
        webSettings.setJavaScriptEnabled(true);

        // With file-URL access turned off, the page cannot read the PDF by file means; it gets the
        // bytes through the address caught below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        mwebView.setWebChromeClient(new WebChromeClient());

        Uri uri_file = getIntent().getData();
        // the page reads the PDF from the app's own address, which the app answers from the Uri
        mwebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning null lets the WebView load any other address the normal way, including
                // the local index.html.
                if (!url.startsWith("https://appassets.androidplatform.net/"))
                    return null;
                try {
                    // Each matching request gets a fresh stream on the Uri. The wildcard CORS
                    // header lets the page, loaded from a file: address, read a reply from the
                    // https origin.
                    return new WebResourceResponse("application/pdf", null, 200, "OK",
                            Collections.singletonMap("Access-Control-Allow-Origin", "*"),
                            getContentResolver().openInputStream(uri_file));
                } catch (FileNotFoundException | SecurityException e) {
                    // On a missing file or refused permission the request falls back to normal
                    // loading.
                    return null;
                }
            }
        });

            String indexFile;
            try {
                indexFile = getStringFromInputStream(getAssets().open("pdfviewer/index.html"));

                if (indexFile.contains("THE_FILE")) {
                    // we need to replace the place holder for the file name with the path to our file
                    indexFile = indexFile.replace("THE_FILE",encodeUriForPage(uri_file.toString()));

                    // store the modified index file to internal storage
                    FileOutputStream fos = openFileOutput("index.html", Context.MODE_PRIVATE);
                    fos.write(indexFile.getBytes());
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The copy in internal storage is loaded, not the asset, since only the copy holds the
            // file's Uri.
            mwebView.loadUrl("file://" + getFilesDir() + "/index.html");
    }

    /**
     * Each character that could break out of a quoted value in HTML or script becomes a %XX escape
     * of its code, for example a space becomes %20 and a double quote %22. All other characters,
     * including '%', are copied as they are.
     */
    private static String encodeUriForPage(String value) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c <= 0x20 || c == 0x7f || c == '\'' || c == '"' || c == '<' || c == '>'
                    || c == '\\' || c == '`') {
                sb.append(String.format("%%%02X", (int) c));
            } else if (c == '\u2028' || c == '\u2029') {
                sb.append(Uri.encode(String.valueOf(c)));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String getStringFromInputStream(InputStream is) {

        StringBuilder sb = new StringBuilder();

        String line;
        BufferedReader br = new BufferedReader(new InputStreamReader(is));

        try {
            while ((line = br.readLine()) != null) {
                // readLine strips line endings, so the lines are joined with no separators between
                // them.
                sb.append(line);
            }
        } catch (IOException e) {
        } finally {
            if (br != null)
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return sb.toString();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The prompts run only when the screen is finishing. Share is tested first, so at count 30
        // ShareUs opens, and RateUs opens only if the share flag is set; counts such as 10 or 20
        // open RateUs unless rating was turned off.
        if(isFinishing() && pdfcount%30==0 && !dontAskAgain_ShareUs)
            startActivity(new Intent(PdfViewer.this,ShareUs.class));
        else if (isFinishing() && pdfcount%10==0 && !dontAskAgain_RateUs) {
            startActivity(new Intent(PdfViewer.this,RateUs.class));
        }
        else
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            },500);
    }

    private void requestNewInterstitial() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
