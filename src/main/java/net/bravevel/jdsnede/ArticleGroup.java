/*
 * Lists the guide articles in a grid and opens ArticleBook for the item that is tapped. Titles and
 * subtitles come from the titles string array, where each entry holds a title and a subtitle
 * separated by a comma. The grid position plus one becomes the page number that ArticleBook loads.
 */
package net.bravevel.jdsnede;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ArticleGroup extends AdViewActivity {
    private GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.arcticle_group);
        gridView = (GridView) findViewById(R.id.gridView);
        ((TextView) findViewById(R.id.txt_title))
                .setText("WALKTHROUGH");
        String[] temps = getResources().getStringArray(R.array.titles);
        String[] titles = new String[temps.length];
        String[] subTitles = new String[temps.length];
        for(int i=0;i<temps.length;i++) {
            // Every entry needs at least one comma because temp[1] is read. "Intro,Basics" gives
            // "Intro" and "Basics", and any text after a second comma is dropped.
            String[] temp = temps[i].split(",");
            titles[i] = temp[0];
            subTitles[i] = temp[1];
        }
        PictureAdapter pictureAdapter = new PictureAdapter(this, titles,subTitles,R.drawable.titles);
        gridView.setAdapter(pictureAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                Intent intent = new Intent(ArticleGroup.this,
                        ArticleBook.class);
                // Grid positions start at 0 but page files start at 1, so position 0 opens
                // text1.html.
                intent.putExtra("tag", position + 1);
                startActivity(intent);
            }
        });

        //bind ad
        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.parentLayout);
        setParentLayout(parentLayout);
        showAdView();
    }




}
