/*
 * Shows the channel's programme schedule from an RSS feed. onCreate starts a background thread
 * that downloads and parses the feed with readFeed. On the UI thread it then replaces this
 * activity's rows in RSSDatabaseHandler with the parsed items and calls showList. showList builds
 * the list from the database rather than from the parsed items, so a failed download still lists
 * the rows stored earlier. Tapping a row looks up its link in the database by list position and
 * opens it in ViewStaticWebPage, so the order returned by TopNewsRSS_getAllSites must match the
 * positions used by TopNewsRSS_GetRSSLink.
 */
package com.zentavio.jonakkapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Schedule extends Activity {

	/**
	 * Key for this screen's rows in the shared database: deleting, listing and link lookup all
	 * pass it, so rows stored under other IDs are left alone.
	 */
	static final String ACTIVITY_ID = "Schedule";
	static final String FEED_URL = "http://www.tvchannel.example/android/schedule.xml";

	RSSDatabaseHandler rssDb;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Android requires window features to be requested before setContentView adds content, so
		// this order must stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.main);
		// Must be assigned before the thread starts, because the UI runnable and showList both use
		// it.
		rssDb = new RSSDatabaseHandler(this);

		// The feed is read off the main thread; the stored rows are replaced and listed on it.
		new Thread(new Runnable(){
			public void run() {
				final List<Item> items = readFeed();
				runOnUiThread(new Runnable(){
					public void run() {
						// Null when the feed can't be read: the rows stored before stay.
						if (items != null) {
							// Clearing first drops programmes no longer in the feed, and keeps a
							// reopened screen from doubling its rows: three feed items still give
							// three rows on every load.
							rssDb.TopNewsRSS_Del_Sites(ACTIVITY_ID);
							for (Item site : items) {
								rssDb.TopNewsRSS_addSite(site);
							}
						}
						// Runs on success and failure alike, so the list always reflects whatever
						// the database holds at this point.
						showList();
					}});
			}}).start();
	}

	/** Parses the RSS feed's items, or returns null when it can't be read. */
	List<Item> readFeed() {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(FEED_URL).openConnection();
			try {
				XmlPullParser parser = Xml.newPullParser();
				// A null encoding lets the parser work out the encoding from the stream itself.
				parser.setInput(conn.getInputStream(), null);
				List<Item> items = new ArrayList<Item>();
				Item item = null;
				// Walks every parse event up to END_DOCUMENT, but only start tags do anything, so
				// text and end tags are skipped by the continue below.
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					if (event != XmlPullParser.START_TAG) {
						continue;
					}
					String tag = parser.getName();
					// Each item is added as soon as its start tag is seen, and the title, link and
					// description tags that follow fill that same object; tags met before the
					// first item, such as the channel's own title, are skipped by the null check.
					if (tag.equals("item")) {
						item = new Item();
						item.setActivityID(ACTIVITY_ID);
						items.add(item);
					} else if (item != null && tag.equals("title")) {
						// nextText returns the element's text and leaves the parser on its end
						// tag, so the loop's next() moves past it.
						item.setTitle(parser.nextText());
					} else if (item != null && tag.equals("link")) {
						item.setLink(parser.nextText());
					} else if (item != null && tag.equals("description")) {
						item.setDescription(parser.nextText());
					}
				}
				return items;
			} finally {
				// Runs whether parsing returns or throws, so the connection is released on every
				// path.
				conn.disconnect();
			}
		} catch (IOException e) {
			// Null rather than an empty list tells the caller the feed failed: a feed with no
			// items clears the stored rows, while null keeps them.
			return null;
		} catch (XmlPullParserException e) {
			return null;
		}
	}

	void showList() {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		// Rows come back in the database's order, which becomes the list position used by the
		// click handler below.
		for (Item site : rssDb.TopNewsRSS_getAllSites(ACTIVITY_ID)) {
			Map<String, String> row = new HashMap<String, String>();
			row.put("title", site.getTitle());
			row.put("description", site.getDescription());
			rows.add(row);
		}
		ListView listview = (ListView) findViewById(R.id.listview);
		listview.setAdapter(new SimpleAdapter(this, rows, R.layout.row,
				new String[] { "title", "description" }, new int[] { R.id.tvtitle, R.id.tvdesc }));
		listview.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent myintent = new Intent(Schedule.this, ViewStaticWebPage.class);
				// The clicked position is passed straight to the database lookup, so position 1
				// opens the link of the second listed row; the "url" extra key must match what
				// ViewStaticWebPage reads.
				myintent.putExtra("url", rssDb.TopNewsRSS_GetRSSLink(ACTIVITY_ID, position));
				startActivity(myintent);
			}});
	}
}
