/*
 * Lists up to 30 videos from a search request and opens the tapped one in VideoViewPlay. onCreate
 * starts a VideoViewTask with the default term only when the network check passes, and each search
 * button press starts another task with the typed term. Each task fetches and parses off the UI
 * thread. Its onPostExecute then replaces both the adapter and arrayList, which the item click
 * listener reads by position, and closes the shared progress dialog. Tasks run on a shared cached
 * pool, so several searches can overlap and the last one to finish decides what is shown.
 */
package net.bravevel.jdsnede;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.bravevel.jdsnede.utils.ConnectNetwork;
import net.bravevel.jdsnede.utils.HttpServer;
import net.bravevel.jdsnede.utils.Video;
import net.bravevel.jdsnede.utils.VideoAdapter;
import net.bravevel.jdsnede.utils.VideoParser;
import net.bravevel.jdsnede.utils.VideoViewPlay;

/**
 * 显示该游戏相关的视频
 *
 */
public class VideoBook extends AdViewActivity {
	/**
	 * Mirrors the list behind the current adapter; click positions index into it, so it is
	 * refilled each time a new adapter is set.
	 */
	public ArrayList<Video> arrayList = new ArrayList<Video>();

	ProgressDialog progressDialog;
	ListView listView;
	EditText editText;
	private Button button;
	private String searchTerm = "video";
	
	/**
	 * A cached pool gives each task its own thread instead of queuing it behind other tasks, and
	 * being static it is shared by every instance of this activity.
	 */
	private static ExecutorService FULL_TASK_EXECUTOR = Executors
			.newCachedThreadPool();
	
	int ot;
	/**
	 * 视频加载初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videolists);
		((TextView) findViewById(R.id.txt_title)).setText("VIDEO");
		listView = (ListView) findViewById(R.id.list);
		editText = (EditText) findViewById(R.id.seachEdit);
		button = (Button) findViewById(R.id.seachBtn);
		editText.clearFocus();
		
		//视频加载时，显示的进度条，点击空白处时自动消失
		progressDialog = ProgressDialog.show(this, "", "", true);
		progressDialog.setCanceledOnTouchOutside(true);

		//加载视频
		if (new ConnectNetwork().isConnected(this)) {
			new VideoViewTask(searchTerm).executeOnExecutor(FULL_TASK_EXECUTOR);
		}
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String link = arrayList.get(position).getLink();
				// A null or blank id leaves nothing to play, so the tap is ignored.
				if (link == null || link.trim().equals("")) {
					return;
				}
				Intent intent = new Intent(VideoBook.this,
						VideoViewPlay.class);
				// 创建一个Bundle对象
				Bundle bundle = new Bundle();
				// 传递视频id
				bundle.putString("videoID", link);
				intent.putExtras(bundle);
				startActivity(intent);// 跳转Activity
			}
		});

		View.OnClickListener onClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onSearch(v);
			}
		};

		button.setOnClickListener(onClickListener);
		
		RelativeLayout root=(RelativeLayout) findViewById(R.id.parentLayout);
		//admob显示横幅广告
		setParentLayout(root);
		showAdView(RelativeLayout.ALIGN_PARENT_BOTTOM);
	}

	/**
	 * 根据关键字搜索视频
	 */
	public void onSearch(View view) {
		progressDialog.show();
		searchTerm = editText.getText().toString();
		// An empty box falls back to "video", the same term as the first load, although the field
		// keeps the empty string; text made only of spaces is sent as typed.
		if (searchTerm.equals("")) {

			new VideoViewTask("video").executeOnExecutor(FULL_TASK_EXECUTOR);

		} else {
			new VideoViewTask(searchTerm).executeOnExecutor(FULL_TASK_EXECUTOR);
		}
	}

	/**
	 * 利用异步任务来加载视频
	 *
	 */
	public class VideoViewTask extends AsyncTask<Object, Void, ArrayList<Video>> {

		ListActivity listActivity;
		String param;

		public VideoViewTask(String search) {
			param = search;
		}

		@Override
		protected ArrayList<Video> doInBackground(Object... params) {
			ArrayList<Video> videos = null;

			try {
				// Encoding makes the term a valid query value, e.g. "pixel gun" becomes
				// "pixel+gun"; only id, title, duration and thumbnail URL are requested, sorted by
				// relevance, at most 30 items.
				String url = "https://api.dailymotion.com/videos?search=" + URLEncoder.encode(param, "UTF-8")
						+ "&fields=id,title,duration,thumbnail_360_url&sort=relevance&limit=30";
				String response = HttpServer.get(url);
				VideoParser parseJSON = new VideoParser();
				videos = parseJSON.create(response);
			} catch (Exception e) {
				e.printStackTrace();
				videos = new ArrayList<Video>();
			}
			return videos;
		}

		@Override
		protected void onPostExecute(ArrayList<Video> result) {
			VideoAdapter adapter = new VideoAdapter(VideoBook.this,
					VideoBook.this, result);
			listView.setAdapter(adapter);
			arrayList.clear();
			arrayList.addAll(result);
			progressDialog.dismiss();
		}
	}
}
