/*
 * Full-screen secondary screen. Its About and Contact buttons open ViewStaticWebPage with a fixed
 * page address passed in the "url" extra. The options menu matches Home's, except that the stream
 * action points at a different address.
 */
package com.zentavio.jonakkapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;

public class More extends Activity {
	public String url_form;
	WebView web_bro;
	public String url_share;

	WebView web_bro1;

	/** Called when the activity is first created. */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.more);
		// getStringExtra returns null when the starting intent has no "url" extra, as with the
		// intent Home uses to open this screen.
		url_share=getIntent().getStringExtra("url");
		ImageButton btn_main_menu =(ImageButton) findViewById(R.id.button1About);
		btn_main_menu .setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				Intent myintent = new Intent(More.this, ViewStaticWebPage.class);
				// The page to show travels in the "url" extra. The key here must match the one the
				// receiving activity reads.
				myintent.putExtra("url", "http://www.tvchannel.example/android/AboutUs.html");
				// Both buttons start with the same request code 1, so a returned result cannot
				// tell which page was opened.
				startActivityForResult(myintent, 1);
			}
		});
		ImageButton btn_main_menu1 =(ImageButton) findViewById(R.id.button3Contact);
		btn_main_menu1 .setOnClickListener(new OnClickListener(){
			public void onClick(View v) {	
				Intent myintent1 = new Intent(More.this, ViewStaticWebPage.class);
				myintent1.putExtra("url", "http://www.tvchannel.example/android/Contact.html");
				startActivityForResult(myintent1, 1);
			}
		});						
	}//end of onCreate
@Override
public boolean onCreateOptionsMenu(Menu menu) {
	// Inflate the menu; this adds items to the action bar if it is present.
	getMenuInflater().inflate(R.layout.menu6, menu);
	return true;

}
@Override
public boolean onOptionsItemSelected(MenuItem item) {
	// Handle item selection
	switch (item.getItemId()) {

	// This starts a new Home and finishes this screen, so pressing back does not return here.
	case R.id.home1:
		startActivity(new Intent(More.this,Home.class));
		finish();
		return true;
	case R.id.actionDY:
		// This stream address differs from the one Home's menu and button use.
		String url1 = "rtsp://live.wmncdn.net/jonakk/ca768de7ac9bb52270f868182d77aee8.sdp";

		Intent streamIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
		startActivity(streamIntent);
		return true;
	// ACTION_SEND with text/plain lets the user choose any app that can send text, with the
	// subject and body prefilled.
	case R.id.actionT:
		final Intent email = new Intent(android.content.Intent.ACTION_SEND);
		email.setType("text/plain");
		email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "" });

		email.putExtra(android.content.Intent.EXTRA_SUBJECT, "JONACK -nice app");
		email.putExtra(android.content.Intent.EXTRA_TEXT, "Hi,I just downloaded JONACK App on my Android.It can be used to watch live streaming,Schedule all in one application ." +
				" You can try it .Get it from google play");
		startActivity(email);
		return true;
	case R.id.action3:
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setMessage("Version 1.1 . This app is compatible with android 2.2 and above devices");
		// The listener is empty because the dialog dismisses itself when the button is clicked.
		alertbox.setNeutralButton("CLOSE", new DialogInterface.OnClickListener() {    
			// closing the dialog is all that is needed
			public void onClick(DialogInterface arg0, int arg1) {
			}
		});
		alertbox.show();
		return true;
	default:
		// Unrecognised items go to the superclass, which does not consume them.
		return super.onOptionsItemSelected(item);
	}

}
}
