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
	private ArrayList<Video> dataCellction;
	/**
	 * Static, so it is rebuilt for every new adapter and keeps the inflater of the last activity.
	 */
	private static LayoutInflater layoutInflater = null;
	Context mContext;

	public VideoAdapter(Context con, Activity act, ArrayList<Video> events) {
		activity = act;
		dataCellction = events;
		mContext = con;
		layoutInflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		// Same as size(); copies the list into an array on every call.
		return dataCellction.toArray().length;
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

		// Holder pattern: a recycled row reuses its tagged holder instead of finding its views
		// again.
		final int pos = position;
		final View vi;
		final ViewHolder holder;

		if (view == null) {
			view = layoutInflater.inflate(R.layout.video_book, null);
			holder = new ViewHolder();
			//视频名称
			holder.uname = (TextView) view.findViewById(R.id.uname);
			//视频时长
			holder.mage = (TextView) view.findViewById(R.id.mage);
			//视频封面图片
			holder.aatar = (ImageView) view.findViewById(R.id.tar);

			vi = view;

			view.setTag(holder);

		} else {
			vi = view;
			holder = (ViewHolder) view.getTag();
		}

		holder.uname.setText(dataCellction.get(pos).getTitle());
		holder.mage.setText(dataCellction.get(pos).getDuration());
		
		//加载视频缩略图
		if (dataCellction.get(pos).getImageURL() != null
				&& !dataCellction.get(pos).getImageURL().equals("")) {
			//利用异步任务，进行网络图片的加载
			new BitmapDownloader(holder.aatar).execute(dataCellction.get(pos)
					.getImageURL());

		}

		return vi;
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
		public TextView uname;
		public TextView mage;
		public ImageView aatar;
	}

}
