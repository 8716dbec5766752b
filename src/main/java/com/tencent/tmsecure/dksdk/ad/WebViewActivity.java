/*
 * Shows a web page with a title bar and a back button, taking the title and URL from the "Title"
 * and "Url" intent extras. receiveMessage reads the extras before initControl uses them to set the
 * title, configure the WebView and load the URL. A progress bar is hidden once loading reaches 100
 * or an error is reported. The back key steps back through the WebView history before leaving, and
 * onDestroy destroys the WebView.
 */
package com.tencent.tmsecure.dksdk.ad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.tmsecure.dksdk.R;

@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface" })
public class WebViewActivity extends Activity {
	

	// Empty strings remain when the intent has no extras; if extras exist but a key is absent,
	// getString returns null instead.
	private String Title = "", Url = "";
	private ProgressBar bar;
	private TextView TitleTv;
	private WebView mWebView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wb_message_layout);
		receiveMessage();
		initControl();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Relies on initControl having assigned mWebView during onCreate.
		mWebView.destroy();
		super.onDestroy();
	}

	private void receiveMessage() {
		try {
			Intent intent = getIntent();
			if (intent != null) {
				Bundle extras = intent.getExtras();
				if (extras != null) {
					Title = extras.getString("Title");
					Url = extras.getString("Url");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void initControl() {

		TitleTv = (TextView)findViewById(R.id.title);
		TitleTv.setText(Title);

		ImageView back = (ImageView)findViewById(R.id.dk_btn_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mWebView = (WebView) findViewById(R.id.dk_discover_wv);
		WebSettings webviewSettings = mWebView.getSettings();
		// All configuration, loading and client setup happen inside this check, so nothing loads
		// if settings are null.
		if (webviewSettings != null) {
			// A fixed 100 percent text zoom ignores the system font scale.
			webviewSettings.setTextZoom(100);
			// 启用支持缩放
			webviewSettings.setBuiltInZoomControls(true);
			// Disables file-system access from the page, including from file URLs.
			webviewSettings.setAllowFileAccess(false);
			webviewSettings.setAllowFileAccessFromFileURLs(false);
			webviewSettings.setAllowUniversalAccessFromFileURLs(false);
			webviewSettings.setDomStorageEnabled(true);
			try {
				webviewSettings.setJavaScriptEnabled(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Multiple-window support is turned on only for KitKat (API 19) and below.
			if (Build.VERSION_CODES.KITKAT >= Build.VERSION.SDK_INT)
				webviewSettings.setSupportMultipleWindows(true);
			else
				webviewSettings.setSupportMultipleWindows(false);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				// Compatibility mode lets some insecure content load inside secure pages.
				webviewSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
			}
			CookieManager.getInstance().setAcceptCookie(true);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				CookieManager.getInstance().setAcceptThirdPartyCookies(mWebView, true);
			}
			// Strictly above KitKat, i.e. API 20 and up, unlike the check on multiple windows.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
				mWebView.setVerticalScrollBarEnabled(true);
				mWebView.setVerticalScrollbarOverlay(true);
				mWebView.setLongClickable(true);
				mWebView.setScrollbarFadingEnabled(true);
				// 硬件加速
				mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
			}
			webviewSettings.setJavaScriptEnabled(true);
			webviewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			webviewSettings.setNeedInitialFocus(false);
			webviewSettings.setAllowFileAccess(false);
			// 设置数据库
			String appCacheDir = mWebView.getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();

			// Database, app cache and geolocation share one private directory; each is in its own
			// try so one failure does not skip the others.
			try {
				webviewSettings.setDomStorageEnabled(true);
				webviewSettings.setDatabaseEnabled(true);
				webviewSettings.setDatabasePath(appCacheDir);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				webviewSettings.setAppCacheEnabled(true);
				webviewSettings.setAppCachePath(appCacheDir);
				// 5 * 1024 * 1024 = 5,242,880 bytes.
				webviewSettings.setAppCacheMaxSize(5 * 1024 * 1024);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				webviewSettings.setGeolocationEnabled(true);
				webviewSettings.setGeolocationDatabasePath(appCacheDir);
			} catch (Exception e) {
				e.printStackTrace();
			}
			mWebView.setScrollContainer(false);
			// Loading starts before bar is found and the clients are set; their callbacks run on
			// the main thread after this method returns, by which time both are in place.
			mWebView.loadUrl(Url);
			bar = (ProgressBar) findViewById(R.id.dk_id_progress);

			mWebView.setWebViewClient(new WebViewClient() {
				// Returning false lets the WebView load every link itself.
				@Override
				public boolean shouldOverrideUrlLoading(WebView view,
						String url) {
					// 返回false交给WebView加载URL
					return false;
				}

				@Override
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
					super.onReceivedError(view, errorCode, description, failingUrl);
					// On error both the page and the bar are hidden, leaving only the title bar.
					mWebView.setVisibility(View.GONE);
					bar.setVisibility(View.GONE);
				}
			});
			mWebView.setWebChromeClient(new WebChromeClient() {
				// The bar is only hidden at 100 and never shown again for later pages.
				public void onProgressChanged(WebView view, int progress) {
					// 获取加载进度
					if (progress == 100) {
						bar.setVisibility(View.GONE);
					}
					super.onProgressChanged(view, progress);
				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes through page history first; only when there is none does the default handling
		// finish the activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
			mWebView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
