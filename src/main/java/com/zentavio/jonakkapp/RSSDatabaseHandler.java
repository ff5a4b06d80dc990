/*
 * SQLite store of RSS items in a single six-column TEXT table. Rows are grouped by an activity ID,
 * and addSite and updateSite find them by rss_link. addSite checks whether a link exists, then
 * inserts it or hands off to updateSite. Reads return Item lists for one activity ID, and
 * TopNewsRSS_GetRSSLink picks one of them by position. Each public method opens the database
 * through the helper and closes it before returning.
 */
package com.zentavio.jonakkapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class RSSDatabaseHandler extends SQLiteOpenHelper {
	 
    
    /**
     * Raising this number runs onUpgrade on existing installs, which drops the table and every
     * stored row.
     */
    private static final int DATABASE_VERSION = 1;
 
    
    private static final String DATABASE_NAME = "rssReader";
 
    
    private static final String TABLE_TOP_NEWS_RSS = "top_news_rss";
 
    // Top_News_RSS Table Columns names 
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    /**
     * The column name is spelled exactly as in this string, and every query refers to it through
     * this constant.
     */
    private static final String KEY_ACTIVITY_ID = "actvity_id";
    private static final String KEY_RSS_LINK = "rss_link";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_IMAGE_LINK = "image_link";
 
    
    public RSSDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    
    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no primary key or unique constraint, so one row per rss_link depends only
        // on addSite's exists check.
        String CREATE_TOP_NEWS_RSS = "CREATE TABLE " + TABLE_TOP_NEWS_RSS
                + "(" + KEY_ID + " TEXT," + KEY_TITLE + " TEXT," +KEY_ACTIVITY_ID + " TEXT," 
                + KEY_RSS_LINK + " TEXT," + KEY_DESCRIPTION + " TEXT," + KEY_IMAGE_LINK + " TEXT "+ ")";
        db.execSQL(CREATE_TOP_NEWS_RSS);
        
    }
 
    
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TOP_NEWS_RSS);
 
        // Create tables again
        onCreate(db);
    }
 
    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     * 
     */
 
    // Adding new site
   
    public void TopNewsRSS_addSite(Item site) {
        // No method here ever writes the id column, so it stays null in every row.
        SQLiteDatabase db = this.getWritableDatabase();
 
        ContentValues values = new ContentValues();
        values.put(KEY_TITLE, site.getTitle());
        values.put(KEY_RSS_LINK, site.getLink());
        values.put(KEY_DESCRIPTION, site.getDescription());
        values.put(KEY_ACTIVITY_ID, site.getActivityID());
        values.put(KEY_IMAGE_LINK, site.getImageLink());
        
        // Inserting Row
        // check whether if site exists or update
        
   if(!TopNewsRSS_isSiteExists(db, site.getLink())){
            // site does't exists. insert it
            db.insert(TABLE_TOP_NEWS_RSS, null, values);
            // The new row is inserted only after the exists check on this same connection returns
            // false.
            db.close(); // Close database connection
        }
        else {
            // site already exists, update it
            TopNewsRSS_updateSite(site);
            db.close();
        }
    }
    
   // Updating single site
   public int TopNewsRSS_updateSite(Item site)
   {
	   // The update matches on rss_link alone, so it rewrites every row with that link, whatever
	   // its activity ID, and returns how many rows changed.
	   SQLiteDatabase db = this.getWritableDatabase();
	   
	   ContentValues values = new ContentValues();
       values.put(KEY_TITLE, site.getTitle());
       values.put(KEY_ACTIVITY_ID, site.getActivityID()); 
       values.put(KEY_RSS_LINK, site.getLink());
       values.put(KEY_DESCRIPTION, site.getDescription());
       values.put(KEY_IMAGE_LINK, site.getImageLink());
       
    // updating row
       int update = db.update(TABLE_TOP_NEWS_RSS, values, KEY_RSS_LINK + " = ?",
               new String[] { String.valueOf(site.getLink()) });
       db.close();
       return update;
   }
    
 // check if site already exists
   
 public boolean TopNewsRSS_isSiteExists(SQLiteDatabase db, String rss_link){
 boolean exists = false; 
 // SELECT 1 only tests for a match. The caller passes in an open database so the check can run
 // inside addSite before the insert.
 String site_check = "SELECT 1 FROM " + TABLE_TOP_NEWS_RSS + " WHERE " + KEY_RSS_LINK + " = ?"; 
 Cursor cursor = db.rawQuery(site_check, new String[]{ String.valueOf(rss_link) }); 
 if (cursor.getCount() > 0) { exists = true; } 
 cursor.close();
 return exists; }
 
 public void TopNewsRSS_Del_Sites(String activityID) {
        SQLiteDatabase db = this.getWritableDatabase();
        // This removes every row for the given activity ID and leaves other activities' rows
        // untouched.
        db.delete(TABLE_TOP_NEWS_RSS, KEY_ACTIVITY_ID + " = ?",
                new String[] { String.valueOf(activityID) });
        db.close();
    }
 
 
  // Getting the RSS link at a list position for an activity

public String TopNewsRSS_GetRSSLink(String activityID, int list_pos)
{
	// The whole list is reloaded on each call and walked to list_pos. With 3 items, positions 0 to
	// 2 return a link, while 3 or a negative value returns null.
	String req_link=null;
	List<Item> itemls=TopNewsRSS_getAllSites(activityID);
	int i=0;
	
	for(Item site:itemls)
	{
		if(i==list_pos)
		{
			req_link=site.getLink();
			break;
		}
		i++;
	}
	return req_link;
}

  //Getting All Sites
    
   
    public List<Item> TopNewsRSS_getAllSites(String activityID) {
        List<Item> siteList = new ArrayList<Item>();
        // Select All Query
        String selectQuery = "SELECT * FROM " + TABLE_TOP_NEWS_RSS+" WHERE "+ KEY_ACTIVITY_ID+"=?";
 
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(activityID) });
 
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                Item site = new Item();
                // The column indexes follow the CREATE order: 1 title, 2 activity ID, 3 rss_link,
                // 4 description, 5 image link, with 0 (id) skipped. Reordering the columns breaks
                // these reads.
                site.setTitle(cursor.getString(1));
                site.setActivityID(cursor.getString(2));
                site.setLink(cursor.getString(3));
                site.setDescription(cursor.getString(4)); 
                site.setImageLink(cursor.getString(5));
                // Adding site to list
                
                siteList.add(site);
                
            } while (cursor.moveToNext());
        }
 
        cursor.close();
        // The cursor is closed before the database, and the list is returned after both are
        // released.
        db.close();
        
        return siteList;
    }
   
 
 
    
   }
