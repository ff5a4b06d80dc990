/*
 * Shows a full-screen table of links whose button5 opens the channel's website in
 * ViewStaticWebPage.
 */
package com.zentavio.jonakkapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class WebpageLinks extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.viewstaticpage_links_table);
		Button btn_website = (Button) findViewById(R.id.button5);
		btn_website.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent myintent = new Intent(WebpageLinks.this, ViewStaticWebPage.class);
				// The address travels in the "url" extra, which ViewStaticWebPage reads and loads
				// into its WebView.
				myintent.putExtra("url", "http://www.tvchannel.example/");
				startActivity(myintent);
			}});
	}
}
