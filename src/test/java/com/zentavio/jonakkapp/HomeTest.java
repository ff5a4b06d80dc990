/*
 * Robolectric tests that drive Home and the screens it opens much as a user would: the launcher
 * entry, the offline check, the live-stream button, and the web links reached through WebpageLinks
 * and More. start builds whichever activity an intent names, follow starts the next activity that
 * a screen asked for, and openedPage checks that this is ViewStaticWebPage and returns the address
 * its WebView loaded. network sets the connectivity state a Home instance sees at creation, so it
 * must be called before home(). ScheduleTest and MenuTest reuse these helpers.
 */
package com.zentavio.jonakkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/** Starts the activity that an intent names, as Android would, and returns it created and resumed. */
	static Activity start(Intent intent) throws ClassNotFoundException {
		// Only explicit intents work here: an intent without a component, such as the ACTION_VIEW
		// stream intent, makes getComponent() null and throws.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Passing the intent lets the built activity read its extras, such as the "url" that the
		// page viewer loads.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the screen that the activity started last. */
	static Activity follow(Activity from) throws ClassNotFoundException {
		// getNextStartedActivity removes the intent it returns, so successive calls walk through
		// the starts in order; with nothing started it returns null and start throws.
		return start(shadowOf(from).getNextStartedActivity());
	}

	/** The address that the page viewer, started last by the activity, loads into its WebView. */
	static String openedPage(Activity from) throws ClassNotFoundException {
		Activity page = follow(from);
		assertTrue(page instanceof ViewStaticWebPage);
		// The shadow records the address last passed to loadUrl, so no page is actually fetched.
		return shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl();
	}

	/** Sets what the device reports for one network type; a null state means that the device lacks it. */
	static void network(int type, NetworkInfo.State state) {
		ConnectivityManager connec = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null NetworkInfo makes getNetworkInfo for that type return null, as on a device
		// without that radio; otherwise the detailed state takes the same name as the state, so
		// CONNECTED maps to DetailedState.CONNECTED, with subtype 0 and availability true.
		shadowOf(connec).setNetworkInfo(type, state == null ? null : ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
	}

	static Home home() {
		return Robolectric.buildActivity(Home.class).setup().get();
	}

	/** Taps one of Home's buttons and starts the screen that it opens. */
	static Activity openFromHome(int button) throws ClassNotFoundException {
		Home home = home();
		home.findViewById(button).performClick();
		return follow(home);
	}

	@Test
	public void launcherIntentOpensFullScreenHomeWithFourButtons() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Asks the package manager for the launcher intent, so the test checks which activity the
		// manifest declares as the entry point.
		Activity home = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

		assertTrue(home instanceof Home);
		assertTrue(home.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		// FLAG_FULLSCREEN is one bit in the window's flags, so a nonzero AND means it is set.
		assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4 }) {
			assertTrue(home.findViewById(id) instanceof ImageButton);
		}
	}

	@Test
	public void offlineShowsToastAndLeavesButtonsInert() {
		// Both networks are marked disconnected before Home is built, because the toast is
		// expected as soon as home() returns.
		network(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.DISCONNECTED);
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
		Home home = home();

		assertEquals("Please Check internet Connection....!!!", ShadowToast.getTextOfLatestToast());
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3, R.id.button4 }) {
			home.findViewById(id).performClick();
		}
		// Null means none of the four clicks started any activity.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void wifiOnlyDeviceStartsOnlineAndOffline() {
		// A missing mobile network with connected Wi-Fi must still count as online, so button1
		// starts the stream.
		network(ConnectivityManager.TYPE_MOBILE, null);
		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED);
		Home home = home();
		home.findViewById(R.id.button1).performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());

		network(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED);
		// A fresh Home is built after Wi-Fi drops, and its toast shows that the check runs again
		// for each new instance.
		home();
		assertEquals("Please Check internet Connection....!!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void liveTvButtonOpensTheStream() {
		// No network state is set here, so the test relies on the shadow's default connectivity.
		Home home = home();
		home.findViewById(R.id.button1).performClick();

		Intent stream = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, stream.getAction());
		assertEquals("rtsp://edge-ap2.cloudfrontcdn.in:1935/edge1/smartsh2.stream_aac", stream.getDataString());
	}

	@Test
	public void webLinksOpenTheChannelSiteInThePageViewer() throws Exception {
		// Button2 leads to WebpageLinks, whose button5 is then followed into the page viewer.
		Activity links = openFromHome(R.id.button2);
		assertTrue(links instanceof WebpageLinks);

		links.findViewById(R.id.button5).performClick();
		assertEquals("http://www.tvchannel.example/", openedPage(links));
	}

	@Test
	public void moreOpensAboutAndContactPages() throws Exception {
		Activity more = openFromHome(R.id.button4);
		assertTrue(more instanceof More);

		// Each click starts one page viewer, and openedPage consumes that start, so the second
		// check sees only the Contact page.
		more.findViewById(R.id.button1About).performClick();
		assertEquals("http://www.tvchannel.example/android/AboutUs.html", openedPage(more));
		more.findViewById(R.id.button3Contact).performClick();
		assertEquals("http://www.tvchannel.example/android/Contact.html", openedPage(more));
	}
}
