package com.talmerel.novelsdk.bean;

/**
 * Book shown as a full-width row with its cover on the left (rank list, "周围的人都在看").
 */
public class BookCoverLeftBean implements MultiItemEntity {

    /** Item type of a full-width book row. */
    public static final int TYPE = 701;

    public String id;
    public String book_name;
    public String author;
    public String description;
    public String book_url;
    public String tags;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBook_url() {
        return book_url;
    }

    public void setBook_url(String book_url) {
        this.book_url = book_url;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    @Override
    public int getItemType() {
        return TYPE;
    }
}
