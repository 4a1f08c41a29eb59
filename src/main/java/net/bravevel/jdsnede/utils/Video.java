package net.bravevel.jdsnede.utils;

import java.io.Serializable;

/**
 * 加载的视频相关的属性，比如视频播放路径，大小，视频创建时间等等
 *
 */
public class Video implements Serializable {

	/**
	 * Pinned so that added or removed fields keep the stream id; data written before such a change
	 * still reads, with new fields at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Kept as the text VideoParser reads, with no parsing or unit conversion.
	 */
	private String duration;       //视频长短
	private String preview;        //预览地址
	private String created;        //创建时间
	/**
	 * VideoParser fills this from the JSON thumbnail_360_url field.
	 */
	private String imageURL;       //封面图片URl，缩略图加载时使用
	private String title;          //视频标题，用户显示视频名称
	/**
	 * Holds the video id from the JSON "id" field, not a URL; VideoBook passes it as the "videoID"
	 * extra.
	 */
	private String link;           //视频id
	private String thumbnail;      //封面url
	/**
	 * Neither streamURL nor menu is set by VideoParser, so both stay at their defaults (null and
	 * 0).
	 */
	private String streamURL;
	private String downloadURL;    //下载视频地址
	/**
	 * Only duration, imageURL, title and link are filled by VideoParser; the other fields stay
	 * null.
	 */
	private int menu;

	public String getCreated() {
		return created;
	}

	public String getDownloadURL() {
		return downloadURL;
	}

	public String getDuration() {
		return duration;
	}

	public String getImageURL() {
		return imageURL;
	}

	public String getLink() {
		return link;
	}

	public int getMenu() {
		return menu;
	}

	public String getPreview() {
		return preview;
	}

	public String getStreamURL() {
		return streamURL;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public String getTitle() {
		return title;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public void setDownloadURL(String downloadURL) {
		this.downloadURL = downloadURL;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	/**
	 * Takes a bare id such as x7gd102.
	 */
	public void setLink(String link) {
		this.link = link;
	}

	public void setMenu(int menu) {
		this.menu = menu;
	}

	public void setPreview(String preview) {
		this.preview = preview;
	}

	public void setStreamURL(String streamURL) {
		this.streamURL = streamURL;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
