// Stand-in for Baidu's push service (com.baidu.android.pushservice.PushManager): starting it
// registers nothing and opens no connection.
package com.baidu.android.pushservice;

import android.content.Context;

public class PushManager {
    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
