package net.bravevel.jdsnede.utils;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * HttpClient请求服务
 */
public class HttpServer {
	/**
	 * GET方式获取数据
	 */
	public static String get(String url) throws Exception {
		// A new client is built on every call; its connection manager is closed only when the
		// response has a body.
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(url);
		HttpResponse response = httpclient.execute(httpGet);
		HttpEntity responseEntity = response.getEntity();

		// With no response entity the method returns the empty string, which VideoParser then fails
		// to parse.
		String body = "";
		if (responseEntity != null) {
			body = EntityUtils.toString(responseEntity);
			responseEntity.consumeContent();
			httpclient.getConnectionManager().shutdown();
		}
		return body;
	}
	
}
