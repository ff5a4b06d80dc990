package com.zentavio.jonakkapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

/**
 * Full-screen page viewer. Screens open it with the address to show in the "url" extra.
 */
public class ViewStaticWebPage extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.viewstaticpage_d);
		// The page to show comes in the "url" extra from the screen that opened this one.
		WebView web_bro = (WebView) findViewById(R.id.webView1);
		web_bro.loadUrl(getIntent().getStringExtra("url"));
	}
}
