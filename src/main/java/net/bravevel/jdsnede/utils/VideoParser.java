/*
 * Turns a JSON search response into Video objects, reading duration, thumbnail URL, title and id
 * from each entry of its "list" array. A JSONException stops parsing, and the items built so far
 * are returned, so the result can be partial or empty.
 */
package net.bravevel.jdsnede.utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解析得到的数据
 */

public class VideoParser {
	public ArrayList<Video> create(String datas) {
		ArrayList<Video> arrayList = new ArrayList<Video>();
		JSONObject json;
		try {
			json = new JSONObject(datas);
			//以视频列表进行存储
			JSONArray jArray = json.getJSONArray("list");
			//数组中，存储的是每个视频的相关信息，要得到的是视频名称，时长，封面缩略图，视频id等等
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject temp = jArray.getJSONObject(i);
				Video video = new Video();
				video.setDuration(temp.getString("duration"));//视频时长
				video.setImageURL(temp.getString("thumbnail_360_url"));//缩略图图片地址
				video.setTitle(temp.getString("title"));//视频标题
				video.setLink(temp.getString("id"));//视频id
				arrayList.add(video);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return arrayList;
	}

}
