/*
 * Shows a list of CoursewareModel entries, putting each entry's name, path and last-modified text
 * into the three TextViews of one courseware_list_items row. A list view calls getCount and
 * getView, and rows it hands back are filled again in place.
 */
package com.my.pdf.viewer.pdfviewer;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class CoursewareAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * Kept as passed in, not copied, so later changes to the caller's list show up in getCount and
     * getView.
     */
    private List<CoursewareModel> items;


    public CoursewareAdapter(Activity activity,List<CoursewareModel> items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int location) {
        return items.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the row position, so it moves with the row when items are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled row is passed in; either way all three
        // fields are set below, so no text from an earlier item is left behind.
        if (convertView == null) {
            final LayoutInflater inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.courseware_list_items, null);
        }
        TextView path = convertView.findViewById(R.id.tvpdfpath);
        TextView lastmodified = convertView.findViewById(R.id.tvpdflastmodified);
        TextView pdfname=convertView.findViewById(R.id.tvpdfname);
        pdfname.setText(items.get(position).getName());
        path.setText(items.get(position).getPath());
        lastmodified.setText(items.get(position).getLastModified());
        return convertView;
    }

}
