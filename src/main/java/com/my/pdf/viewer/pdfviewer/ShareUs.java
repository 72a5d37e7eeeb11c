/*
 * Shows a dialog asking the user to share the app, then finishes the activity whichever button is
 * pressed. Share and never both save DONT_ASK_AGAIN_SHAREUS in PREFS_NAME, which PdfViewer reads
 * to stop opening this screen. Remind me later saves nothing, so the prompt comes back at the next
 * open count that PdfViewer checks.
 */
package com.my.pdf.viewer.pdfviewer;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

public class ShareUs extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle(R.string.thank_you_note);
        dialog.setMessage(R.string.share_message);
        dialog.setNegativeButton(R.string.remind_me_later, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The activity exists only to host this dialog, so it finishes with it.
                ShareUs.this.finish();
            }
        });
        dialog.setNeutralButton(R.string.remind_me_never, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("DONT_ASK_AGAIN_SHAREUS", true);
                editor.apply();
                ShareUs.this.finish();
            }
        });
        dialog.setPositiveButton(R.string.share,new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    SharedPreferences settings = getSharedPreferences("PREFS_NAME", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    // The flag is saved before the send is tried, so the prompt is turned off even
                    // if no share app is picked.
                    editor.putBoolean("DONT_ASK_AGAIN_SHAREUS", true);
                    editor.apply();
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_SUBJECT, "PDF Reader");
                    String text = "Check out this cool app\n\nPDF Reader\nTiny(2.4MB),basic & efficient PDF reader\n\n\n";
                    // The store link is built from the running package name, so it follows
                    // whatever package the app is built with.
                    text = text + "https://play.google.com/store/apps/details?id="+ getPackageName();
                    i.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch(Exception e) {
                }
                // Runs after the try, so the activity finishes even when starting the chooser
                // fails.
                ShareUs.this.finish();
            }
        });
        dialog.create().show();
    }
}
