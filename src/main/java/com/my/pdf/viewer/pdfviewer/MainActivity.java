/*
 * Lists every PDF on external storage and opens a tapped one in PdfViewer. onCreate lists at once
 * when read access is already granted; otherwise it asks for access and leaves listing to
 * onRequestPermissionsResult. listPdfs fills the shared pdfs list with a recursive walk in
 * findPdfs, then builds a ListView over that same list, so a row position is also an index into
 * it.
 */
package com.my.pdf.viewer.pdfviewer;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Shared by findPdfs, the adapter and the click handler; the walk must finish before the
     * adapter and handler read it.
     */
    private final List<CoursewareModel> pdfs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            listPdfs();
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked and requestCode is ignored; a denial or an empty result
        // (a cancelled request) leaves the activity with no content view.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            listPdfs();
    }

    private void listPdfs() {
        // The whole walk completes before the list view is built, so the adapter starts with every
        // match.
        findPdfs(Environment.getExternalStorageDirectory());
        ListView list = new ListView(this);
        list.setAdapter(new CoursewareAdapter(this, pdfs));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Uri uri = Uri.fromFile(new File(pdfs.get(position).getPath()));
                // The component is fixed to PdfViewer, which receives ACTION_VIEW with the file
                // Uri as its data.
                startActivity(new Intent(Intent.ACTION_VIEW, uri, MainActivity.this, PdfViewer.class));
            }
        });
        // The ListView becomes the whole content view; no layout resource is used.
        setContentView(list);
    }

    private void findPdfs(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null for paths that cannot be read, which quietly ends this branch of
        // the walk.
        if (files == null)
            return;
        for (File file : files) {
            // Depth-first, so a folder's contents are added before its later siblings; the suffix
            // test ignores case, so "Report.PDF" matches and "notes.txt" does not.
            if (file.isDirectory())
                findPdfs(file);
            else if (file.getName().toLowerCase().endsWith(".pdf"))
                pdfs.add(new CoursewareModel(file.getName(), file.getPath(),
                        DateFormat.getDateTimeInstance().format(new Date(file.lastModified()))));
        }
    }
}
