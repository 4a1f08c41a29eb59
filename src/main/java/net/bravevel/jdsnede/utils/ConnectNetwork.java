/*
 * Reports whether the active network is connected; with no active network getActiveNetworkInfo
 * gives null and the answer is false.
 */
package net.bravevel.jdsnede.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 检查网络连接
 */
public class ConnectNetwork {
	public boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
