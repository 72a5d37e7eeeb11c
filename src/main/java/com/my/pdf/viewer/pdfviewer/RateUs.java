/*
 * Shows a rate-the-app dialog as soon as the activity is created and finishes the activity on
 * every button. "Later" only closes the dialog. "Never" and "Rate" both set DONT_ASK_AGAIN_RATEUS
 * in the PREFS_NAME preferences, and "Rate" also opens this app's store listing.
 */
package com.my.pdf.viewer.pdfviewer;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

public class RateUs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle(R.string.thank_you_note);
        dialog.setMessage(R.string.rate_message);
        dialog.setNegativeButton(R.string.remind_me_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The activity sets no view of its own, so it is finished together with the dialog
                // rather than left blank behind it.
                RateUs.this.finish();
            }
        });
        dialog.setNeutralButton(R.string.remind_me_never, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dontAskAgain();
                RateUs.this.finish();
            }
        });
        dialog.setPositiveButton(R.string.rate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dontAskAgain();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                }
                RateUs.this.finish();
            }
        });
        dialog.create().show();
    }

    private void dontAskAgain() {
        // PdfViewerTest expects this file and key to stop RateUs from being launched; apply saves
        // the value without blocking.
        SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
        settings.edit().putBoolean("DONT_ASK_AGAIN_RATEUS", true).apply();
    }
}
