/*
 * Holds one PDF found on storage: its file name, full path and a last-modified date already
 * formatted as text, all set once in the constructor.
 */
package com.my.pdf.viewer.pdfviewer;

public class CoursewareModel {

    private String name, path, lastModified;

    public CoursewareModel(String name, String path, String lastModified) {
        this.name = name;
        this.path = path;
        this.lastModified = lastModified;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getLastModified() {
        return lastModified;
    }
}
