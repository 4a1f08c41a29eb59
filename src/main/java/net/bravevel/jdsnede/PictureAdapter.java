/*
 * Fills a grid from two parallel string arrays. The titles array alone sets the count and the
 * item, and each position reads the same index in subTitles, so subTitles must be at least as long
 * as titles.
 */
package net.bravevel.jdsnede;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Grid adapter of the walkthrough list: one gridview_item cell per title, each with the same
 * picture, its title and its subtitle.
 */
public class PictureAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final String[] titles;
    private final String[] subTitles;
    private final int imageRes;

    public PictureAdapter(Context context, String[] titles, String[] subTitles, int imageRes) {
        inflater = LayoutInflater.from(context);
        this.titles = titles;
        this.subTitles = subTitles;
        this.imageRes = imageRes;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the title string itself, not a model object.
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids stay stable only while the arrays are unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is used as it is, so it must come from gridview_item; its three
        // child ids are read without null checks, and all three are set again so no old text
        // stays.
        View cell = convertView != null ? convertView
                : inflater.inflate(R.layout.gridview_item, parent, false);
        ((ImageView) cell.findViewById(R.id.img)).setImageResource(imageRes);
        ((TextView) cell.findViewById(R.id.txtView1)).setText(titles[position]);
        ((TextView) cell.findViewById(R.id.txtView2)).setText(subTitles[position]);
        return cell;
    }
}
