/*
 * Robolectric tests for the options menus of Home and More. optionsMenu has the activity fill a
 * real Menu, and each test then passes items from it to onOptionsItemSelected. It checks the
 * intent started, the dialog shown, or that the screen finishes. Each getNextStartedActivity call
 * consumes one intent, so the checks follow the order of the selections.
 */
package com.zentavio.jonakkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/** The options menu that the activity builds, ready for its items to be chosen. */
	static Menu optionsMenu(Activity activity) {
		// The PopupMenu is never shown; it only supplies an empty Menu for onCreateOptionsMenu to
		// fill.
		Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
		// Android displays an options menu only when onCreateOptionsMenu returns true, so the
		// assertion also checks that the menu would appear.
		assertTrue(activity.onCreateOptionsMenu(menu));
		return menu;
	}

	@Test
	public void homeMenuStreamsSharesShowsVersionAndRestartsHome() {
		Home home = HomeTest.home();
		Menu menu = optionsMenu(home);

		// True means Home handled the item itself rather than passing it on.
		assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.actionDY)));
		Intent stream = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, stream.getAction());
		assertEquals("rtsp://edge-ap2.cloudfrontcdn.in:1935/edge1/smartsh2.stream_aac", stream.getDataString());

		assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.actionT)));
		Intent share = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("JONACK -nice app", share.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the start of the share text is checked, so the rest of the message can change
		// without breaking the test.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Hi,I just downloaded JONACK App"));

		assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.action3)));
		AlertDialog box = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Version 1.1 . This app is compatible with android 2.2 and above devices",
				shadowOf(box).getMessage().toString());
		assertEquals("CLOSE", box.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		// The dialog's button dismisses it through a message posted to the main looper, so the
		// looper must be idled before isShowing can report false.
		box.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(box.isShowing());

		assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.home1)));
		// Choosing home1 starts a new Home and finishes the current one, so the back stack does
		// not collect copies.
		assertEquals(Home.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void moreMenuOpensItsOwnStreamAndGoesHome() {
		More more = Robolectric.buildActivity(More.class).setup().get();
		Menu menu = optionsMenu(more);

		assertTrue(more.onOptionsItemSelected(menu.findItem(R.id.actionDY)));
		// More uses its own stream address, unlike Home's, for the same actionDY item.
		assertEquals("rtsp://live.wmncdn.net/jonakk/ca768de7ac9bb52270f868182d77aee8.sdp",
				shadowOf(more).getNextStartedActivity().getDataString());

		assertTrue(more.onOptionsItemSelected(menu.findItem(R.id.home1)));
		assertEquals(Home.class.getName(), shadowOf(more).getNextStartedActivity().getComponent().getClassName());
		assertTrue(more.isFinishing());
	}
}
