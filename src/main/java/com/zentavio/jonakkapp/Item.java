/*
 * Plain holder for one RSS entry's strings. RSSDatabaseHandler fills it from table rows and reads
 * it back when saving, and that is the only link between the two.
 */
package com.zentavio.jonakkapp;

public class Item {
    private String title;
    private String description;
    private String descriptionX;
    private String rss_link;
    private String image_link;
    private String pubdate;
    private String id;
    private String encodedContent; 
    private String activity_id;

 
    public Item() {
    }
 
    /**
     * This constructor sets only the title, rss_link and the two descriptions, leaving the
     * activity ID, image link and pubdate null.
     */
    public Item(String title, String link, String rss_link,
            String description,String descriptionX) {
        this.title = title;
        this.rss_link = rss_link;
        this.description = description;
        this.descriptionX = descriptionX;
        
    }
    /**
     * The activity ID groups rows in the database: RSSDatabaseHandler selects and deletes rows by
     * this value.
     */
    public String getActivityID() {
        return activity_id;
    }
    public void setActivityID(String activity_id) {
        this.activity_id = activity_id;
    }
 
    public String getTitle() {
        return title;
    }
 
    public void setTitle(String title) {
        this.title = title;
    }
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
    public String getDescriptionX() {
        return descriptionX;
    }
    public void setDescriptionX(String descriptionX) {
        this.descriptionX = descriptionX;
    }
 
    
    public String getPubdate() {
        return pubdate;
    }
 
    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }
 
    /**
     * The link is stored in rss_link, the column RSSDatabaseHandler matches on to decide between
     * insert and update.
     */
    public String getLink() {
        return rss_link;
    }
 
    public void setLink(String link) {
        this.rss_link = link;
    }
 
    public String getImageLink() {
        return image_link;
    }
 
    public void setImageLink(String image_link) {
        this.image_link = image_link;
    }
    
    public void setEncodedContent(String encodedContent) {
        this.encodedContent = encodedContent;
    }
 
    public String getEncodedContent() {
     return encodedContent;
    }
    
}
