/*
 * Feeds a list of Video items to a ListView, one row per video showing title, duration and
 * thumbnail. getView reuses recycled rows through a ViewHolder stored as the view tag, so the
 * child lookups run only when a row is first inflated. Each bind with a thumbnail URL starts its
 * own BitmapDownloader to load the image in the background.
 */
package net.bravevel.jdsnede.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.youyoucy.tanghy.core.BitmapDownloader;

import java.util.ArrayList;

import net.bravevel.jdsnede.R;

/**
 *加载到各个视图适配器 
 *
 */
public class VideoAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<Video> dataCollection;
	/**
	 * Static and reassigned by every new adapter, so it always holds the inflater from the latest
	 * one.
	 */
	private static LayoutInflater layoutInflater = null;
	Context mContext;

	public VideoAdapter(Context con, Activity act, ArrayList<Video> events) {
		activity = act;
		dataCollection = events;
		mContext = con;
		layoutInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		// The list must not be null; VideoBook passes an empty list when loading fails.
		return dataCollection.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the Video; callers needing the item read the list
		// directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("NewApi")
	//每个视频，都以布局的形式进行显示，包括缩略图，视频名称
	//视频时长
	@Override
	public View getView(int position, View view, ViewGroup parent) {

		final ViewHolder holder;

		// A null view means no recycled row is available, so a row is inflated and its holder
		// attached as the tag that the else branch reads back.
		if (view == null) {
			view = layoutInflater.inflate(R.layout.video_book, null);
			holder = new ViewHolder();
			//视频名称
			holder.title = (TextView) view.findViewById(R.id.uname);
			//视频时长
			holder.duration = (TextView) view.findViewById(R.id.mage);
			//视频封面图片
			holder.thumbnail = (ImageView) view.findViewById(R.id.tar);

			view.setTag(holder);

		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.title.setText(dataCollection.get(position).getTitle());
		holder.duration.setText(dataCollection.get(position).getDuration());
		
		//加载视频缩略图
		if (dataCollection.get(position).getImageURL() != null
				&& !dataCollection.get(position).getImageURL().equals("")) {
			//利用异步任务，进行网络图片的加载
			new BitmapDownloader(holder.thumbnail).execute(dataCollection.get(position)
					.getImageURL());

		}

		return view;
	}

	public Context getmContext() {
		return mContext;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	public void setmContext(Context mContext) {
		this.mContext = mContext;
	}

	
	//将视频的内容添加到各个资源中去
	public static class ViewHolder {
		public TextView title;
		public TextView duration;
		public ImageView thumbnail;
	}

}
