/*
 * Tests the storage contract that Schedule depends on. Rows are grouped by activity ID and come
 * back in insertion order. A link is looked up by its list position, and deleting one ID leaves
 * the others. Adding a link already stored replaces its row, and a position outside the list gives
 * null. Each test expects no "Schedule" rows at its start.
 */
package com.zentavio.jonakkapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RSSDatabaseHandlerTest {

	/**
	 * JUnit creates a new test instance for each test method, so each test gets its own handler.
	 */
	private final RSSDatabaseHandler rssDb = new RSSDatabaseHandler(RuntimeEnvironment.getApplication());

	/**
	 * The description is built from the title, so "Music" becomes "Music description", which the
	 * first test checks.
	 */
	static Item item(String title, String link, String activityId) {
		Item site = new Item();
		site.setTitle(title);
		site.setLink(link);
		site.setDescription(title + " description");
		site.setActivityID(activityId);
		return site;
	}

	@Test
	public void storesListsAndDeletesTheRowsOfOneActivity() {
		rssDb.TopNewsRSS_addSite(item("News", "http://a/news", "Schedule"));
		rssDb.TopNewsRSS_addSite(item("Music", "http://a/music", "Schedule"));
		rssDb.TopNewsRSS_addSite(item("Other", "http://a/other", "Elsewhere"));

		List<Item> sites = rssDb.TopNewsRSS_getAllSites("Schedule");
		assertEquals(2, sites.size());
		// Insertion order is kept: "News", added first, comes back at position 0.
		assertEquals("News", sites.get(0).getTitle());
		assertEquals("Music description", sites.get(1).getDescription());
		// Position 1 is the second row added for "Schedule"; the "Elsewhere" row does not count
		// toward the positions.
		assertEquals("http://a/music", rssDb.TopNewsRSS_GetRSSLink("Schedule", 1));

		rssDb.TopNewsRSS_Del_Sites("Schedule");
		assertEquals(0, rssDb.TopNewsRSS_getAllSites("Schedule").size());
		// Deleting "Schedule" leaves the row stored under "Elsewhere".
		assertEquals("Other", rssDb.TopNewsRSS_getAllSites("Elsewhere").get(0).getTitle());
	}

	@Test
	public void addingTheSameLinkAgainUpdatesItsRow() {
		rssDb.TopNewsRSS_addSite(item("News", "http://a/news", "Schedule"));
		// The same link as the row above, so the store keeps one row carrying the newer title.
		rssDb.TopNewsRSS_addSite(item("Late News", "http://a/news", "Schedule"));

		List<Item> sites = rssDb.TopNewsRSS_getAllSites("Schedule");
		assertEquals(1, sites.size());
		assertEquals("Late News", sites.get(0).getTitle());
	}

	@Test
	public void positionOutOfRangeGivesNoLink() {
		rssDb.TopNewsRSS_addSite(item("News", "http://a/news", "Schedule"));

		assertNull(rssDb.TopNewsRSS_GetRSSLink("Schedule", 1));
		// With one row, only position 0 is valid, so both 1 and -1 give null.
		assertNull(rssDb.TopNewsRSS_GetRSSLink("Schedule", -1));
	}
}
