/*
 * Shows a full-screen home screen whose four image buttons open a live stream, a links screen, a
 * schedule screen and the More screen. The buttons are wired only when checkNetworkConnection
 * reports mobile or Wi-Fi as connected. Otherwise a long toast appears and the buttons do nothing.
 * The options menu repeats the stream action and adds a share message, a version dialog and a home
 * item that restarts this activity.
 */
package com.zentavio.jonakkapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

public class Home extends Activity {
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, or the platform throws, so
		// these two calls stay ahead of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.home);
		
		// The check runs once, in onCreate only. If the device is offline at launch, no listener
		// is attached, and the buttons stay inert until the activity is created again.
		if (checkNetworkConnection()) {

			ImageButton btn_main_menu =(ImageButton) findViewById(R.id.button1);
			btn_main_menu .setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					// ACTION_VIEW on an rtsp URI hands playback to whichever installed app handles
					// that scheme. If no app handles it, startActivity throws
					// ActivityNotFoundException.
					Intent myintent0 = new Intent(Intent.ACTION_VIEW, Uri.parse("rtsp://edge-ap2.cloudfrontcdn.in:1935/edge1/smartsh2.stream_aac"));
					startActivity(myintent0);
				}});

			ImageButton btn_main_menu1 =(ImageButton) findViewById(R.id.button2);
			btn_main_menu1.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {		    			  
					Intent myintent0 = new Intent(Home.this,WebpageLinks.class);
					startActivity(myintent0);
				}});	
			ImageButton btn_main_menu2 =(ImageButton) findViewById(R.id.button3);
			btn_main_menu2.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					Intent myintent0 = new Intent(Home.this, Schedule.class);
					
					
					startActivity(myintent0);
			
				}});
			ImageButton btn_main_menu3 =(ImageButton) findViewById(R.id.button4);
			btn_main_menu3.setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					Intent myintent0 = new Intent(Home.this, More.class);			    			  
					startActivity(myintent0);

				}});
		}else{			


			showToast("Please Check internet Connection....!!!");
		}

	}
	//Method to check Network connectivity

	


	public boolean checkNetworkConnection() {

		boolean Open=false;
		ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		
		// Either mobile or Wi-Fi being CONNECTED counts as online. A type that the device lacks has
		// no info (null) and counts as not connected.
		NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED))  { 
			Open = true;
		} else if (mobile != null && mobile.getState() != NetworkInfo.State.DISCONNECTED && wifi != null && wifi.getState() == NetworkInfo.State.DISCONNECTED) {	   
		}
		return Open;

	}

	public void showToast(String msg) {		
		// The toast uses this activity as its context and stays on screen for the long duration.
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}


	/**
	 * Returning true is what makes the inflated menu appear.
	 */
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

		// This starts a new Home and finishes the current one, so the back stack gets no
		// duplicate. The network check and the button wiring also run again.
		case R.id.home1:
			startActivity(new Intent(Home.this,Home.class));
			finish();
			return true;
		case R.id.actionDY:
			String url1 = "rtsp://edge-ap2.cloudfrontcdn.in:1935/edge1/smartsh2.stream_aac";

			Intent streamIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
			startActivity(streamIntent);
			return true;
		// ACTION_SEND with text/plain lets the user pick any app that can send text, with the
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
		// The neutral button needs no action, because an AlertDialog dismisses itself when any of
		// its buttons is clicked.
		case R.id.action3:
			AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
			alertbox.setMessage("Version 1.1 . This app is compatible with android 2.2 and above devices");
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
