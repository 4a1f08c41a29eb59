/*
 * Splash screen that starts push work with the apkkey string, asks Shortcut to create a launcher
 * shortcut, and then fills a progress bar before opening MyActivity. A background thread adds 2 to
 * a counter every 100 ms and posts each value to a Handler. The Handler updates the bar and, at
 * 100, starts MyActivity and finishes the splash. That is 50 steps of 100 ms, about five seconds.
 */
package net.bravevel.jdsnede;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;

import com.baidu.android.pushservice.PushManager;
import com.youyoucy.tanghy.core.Shortcut;

public class SplashActivity extends Activity {
    private Handler handler;
    private int mProgressStatus = 0;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashbook);

        // 以apikey的方式登录
        PushManager.startWork(getApplicationContext(),
                0,
                getString(R.string.apkkey));
        new Shortcut(this, getString(R.string.app_name), R.drawable.logo).createShortcut();

        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Built without a Looper inside onCreate, the handler runs on the main thread, so
        // handleMessage can change the ProgressBar.
        handler = new Handler() {// handle就是用来对线程所传递过来的消息进行管理
            public void handleMessage(Message msg) {
                progressBar.setProgress(msg.arg1);// 把当前的progressBar的值传到滚动条中.
                // Each message carries the counter as it was sent (2, 4, … 100), so this branch
                // runs once even when several messages queue up.
                if (msg.arg1 >= 100) {// progressBar的值达到100则结束该Activiy
                    Intent intent = new Intent(SplashActivity.this,
                            MyActivity.class);
                    startActivity(intent);
                    SplashActivity.this.finish();
                }
                super.handleMessage(msg);
            }
        };
        new Thread() {
            public void run() {
                // The count goes 2, 4, … 98, then 98 passes this check, becomes 100 and is sent,
                // and the loop ends after 50 messages.
                while (mProgressStatus < 100) {// 这个while则是用来判断progressBar滚动条的范围值
                    try {
                        // An interruption only prints the trace, and the count still advances on
                        // that pass.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The worker writes mProgressStatus; the handler reads only the value each
                    // message carries.
                    mProgressStatus += 2;
                    Message msg = new Message();// 创建消息.
                    // what is set, but handleMessage reads only arg1.
                    msg.what = 0x111;
                    msg.arg1 = mProgressStatus;
                    handler.sendMessage(msg);// 把消息发送给handler.
                }
            }
        }.start();
    }
}
