/*
 * End-to-end tests of Schedule as opened from Home. The first starts a local Python HTTP server
 * serving stub files for the feed. It checks the listed rows and the page a tapped row opens, then
 * reopens the screen to show that rows are replaced rather than added. The second does not start
 * the server, so the feed can't be read and the rows stored beforehand are listed. openSchedule
 * waits for Schedule's background thread by polling and idling the main looper until the list has
 * an adapter.
 */
package com.zentavio.jonakkapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.net.Socket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

	/** Serves stubs/www on 127.0.0.1:80, where stubs/hosts points the channel's address. */
	static Process startStubServer() throws Exception {
		// Output is discarded so the server's log never fills an unread pipe and stalls the
		// process.
		Process server = new ProcessBuilder("python3", "-m", "http.server", "80", "--bind", "127.0.0.1",
				"--directory", new File("stubs/www").getAbsolutePath())
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// Tries to connect up to 101 times, 50 ms apart, for about five seconds; it gives up early
		// if the server process has died, destroying it and rethrowing the last connection error.
		for (int tries = 0; ; tries++) {
			try {
				new Socket("127.0.0.1", 80).close();
				return server;
			} catch (java.io.IOException e) {
				if (tries == 100 || !server.isAlive()) {
					server.destroy();
					throw e;
				}
				Thread.sleep(50);
			}
		}
	}

	/** Opens Schedule the way Home's button3 does and waits until it lists its rows. */
	static Activity openSchedule() throws Exception {
		// Schedule's thread is real, but its runOnUiThread work runs only when the test thread
		// idles the main looper.
		Activity schedule = HomeTest.openFromHome(R.id.button3);
		ListView list = (ListView) schedule.findViewById(R.id.listview);
		// Up to 500 rounds of 10 ms, about five seconds; the adapter appears only once showList
		// has run, which marks the load as finished.
		for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return schedule;
	}

	static String rowText(Activity schedule, int position, int id) {
		ListView list = (ListView) schedule.findViewById(R.id.listview);
		// Passing null as the old view makes the adapter inflate a new row, from which the text
		// view is read by its id.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	/** Taps a row and returns the address that the page viewer it opens loads. */
	static String tapRow(Activity schedule, int position) throws Exception {
		ListView list = (ListView) schedule.findViewById(R.id.listview);
		// The listener ignores the view, so null is enough; position and id are both the row
		// index.
		list.performItemClick(null, position, position);
		return HomeTest.openedPage(schedule);
	}

	@Test
	public void listsTheFeedInOrderAndOpensTheTappedProgramme() throws Exception {
		Process server = startStubServer();
		try {
			Activity schedule = openSchedule();
			ListAdapter rows = ((ListView) schedule.findViewById(R.id.listview)).getAdapter();
			// The stub feed holds three items, listed in feed order.
			assertEquals(3, rows.getCount());
			assertEquals("Morning News", rowText(schedule, 0, R.id.tvtitle));
			assertEquals("Music Hour", rowText(schedule, 1, R.id.tvtitle));
			assertEquals("Evening Talk", rowText(schedule, 2, R.id.tvtitle));
			assertEquals("09:00 - Songs requested by viewers", rowText(schedule, 1, R.id.tvdesc));
			assertEquals("http://www.tvchannel.example/schedule/music-hour.html", tapRow(schedule, 1));

			Activity again = openSchedule();
			// Still three rows, not six, because each load deletes the stored rows before
			// inserting the parsed ones.
			assertEquals(3, ((ListView) again.findViewById(R.id.listview)).getAdapter().getCount());
		} finally {
			server.destroy();
			// Waiting for the process to exit frees the port before the next test starts a server.
			server.waitFor();
		}
	}

	@Test
	public void unreadableFeedListsTheRowsStoredBefore() throws Exception {
		// Uses the same application, so rows written here are the ones Schedule will read.
		RSSDatabaseHandler rssDb = new RSSDatabaseHandler(RuntimeEnvironment.getApplication());
		rssDb.TopNewsRSS_addSite(RSSDatabaseHandlerTest.item("Kept News", "http://a/kept", "Schedule"));
		rssDb.TopNewsRSS_addSite(RSSDatabaseHandlerTest.item("Kept Film", "http://a/film", "Schedule"));

		// No server is running, so readFeed returns null and the two stored rows are kept.
		Activity schedule = openSchedule();
		assertEquals(2, ((ListView) schedule.findViewById(R.id.listview)).getAdapter().getCount());
		assertEquals("Kept News", rowText(schedule, 0, R.id.tvtitle));
		assertEquals("Kept Film description", rowText(schedule, 1, R.id.tvdesc));
		// Position 1 is the second stored row, so its link is the one that opens.
		assertEquals("http://a/film", tapRow(schedule, 1));
	}
}
