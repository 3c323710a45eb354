/*
 * Holds the views of an empty-state row and fills its two text lines from one string that is split
 * at newlines.
 */
package com.zenterix.zyd.master.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenterix.zyd.master.R;

public class ViewHolderEmptyView extends RecyclerView.ViewHolder {
    AppCompatImageView img;
    AppCompatTextView text,text1,click;
    public static int IMG_EMPTY = 1;
    public static int IMG_SEAR = 2;
    public static int IMG_MSG = 3;

    public ViewHolderEmptyView(View view) {
        super(view);
        img = view.findViewById(R.id.view_empty_img);
        text = view.findViewById(R.id.view_empty_text);
        text1 = view.findViewById(R.id.view_empty_text1);
        click= view.findViewById(R.id.click);
    }

    /**
     * Writes to the holder passed in, not to this one. Null or empty text leaves both lines as
     * they were. For example, "No data\nPull to refresh" puts "No data" in text and "Pull to
     * refresh" in text1, and anything after a second newline is dropped.
     */
    public void bind(ViewHolderEmptyView viewHolderEmptyView, String text, int what,int id) {
        if (!TextUtils.isEmpty(text)) {
            // String.split drops trailing empty parts, so "Empty\n" gives a single part and text1
            // is cleared. A leading newline gives an empty first line.
            String[] a = text.split("\n");
            try {

                viewHolderEmptyView.text.setText(a[0]);
                // With no newline, text1 is cleared.
                viewHolderEmptyView.text1.setText(a.length > 1 ? a[1] : "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Same split as bind, applied to this holder's own views.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            String[] a = text.split("\n");
            try {

                this.text.setText(a[0]);
                this.text1.setText(a.length > 1 ? a[1] : "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
