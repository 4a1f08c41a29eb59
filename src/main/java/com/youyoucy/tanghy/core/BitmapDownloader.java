package com.youyoucy.tanghy.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image in the background and sets it into the ImageView; a failed download leaves
 * the view as it was.
 */
public class BitmapDownloader extends AsyncTask<String, Void, Bitmap> {
    private final ImageView imageView;

    public BitmapDownloader(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only urls[0] is read. With no URL the index error is caught like any failed download, so
        // null comes back and the view stays unchanged.
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // decodeStream also gives null for bytes it cannot decode, so such data leaves the old
        // image in place too.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
