/*
 * Holds one book's data for a cover row in a multi-type list: id, name, author, description,
 * counters, a cover path, status and price, with plain getters and setters. getItemType returns
 * the constant 700, so the itemType field has no effect on the type this bean reports.
 * GridSpanSizeLookup gives type 700 a single grid column once a load-more state exists.
 */
package com.talmerel.novelsdk.bean;

public class BookCoverTopBean implements MultiItemEntity {


    /**
     * id : 4de8428cc5c5797e7460a8958cf86655
     * book_name : 身为魔尊的我想洗心革面
     * click_number : 416386
     * description : 一朝穿越，可怜的女主就被教给了绿了自己男朋友，然后东窗事发还侥幸饶过一命好奇书的男主，只是穿越过去几天就听到妈妈的顺其自然。没有立刻动笔写个威武雄壮的鸿篇巨作，而是让“作者”和这本书一起成长，多考虑一些剧情细节。文章人物动机，尽量组织好文字。热枕历史》《忠犬》《取死之道》《我在古战场偷枭雄》《名门医后》等。
     * priority_index : 0
     * words : 0
     * book_url : /static/upload/article_cover/4/4de8428cc5c5797e7460a8958cf86655.jpg
     * label : 文章标签（玄幻修真）
     * boutique_recommend : 0
     * type : 1
     * book_status : 1
     * like_num : 0
     * price : 0
     */

    public String id;
    public String book_name;
    /**
     * author has a getter and setter but does not appear in the sample above, so it may stay null
     * after parsing.
     */
    public String author;
    public int click_number;
    public String description;
    public int priority_index;
    public int words;
    /**
     * The sample shows a path relative to a server root, not a full URL.
     */
    public String book_url;
    public String label;
    public int boutique_recommend;
    /**
     * type is kept as a String even though the sample shows a number.
     */
    public String type;
    /**
     * book_status is an int here, while CategoryBookBean stores a field of the same name as a
     * String.
     */
    public int book_status;
    public int like_num;
    public int price;
    /**
     * tags is also absent from the sample above; label appears there instead.
     */
    public String tags;
    /**
     * itemType is never read by getItemType, so setting it does not change the reported type.
     */
    public int itemType;

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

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

    public int getClick_number() {
        return click_number;
    }

    public void setClick_number(int click_number) {
        this.click_number = click_number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPriority_index() {
        return priority_index;
    }

    public void setPriority_index(int priority_index) {
        this.priority_index = priority_index;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public String getBook_url() {
        return book_url;
    }

    public void setBook_url(String book_url) {
        this.book_url = book_url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getBoutique_recommend() {
        return boutique_recommend;
    }

    public void setBoutique_recommend(int boutique_recommend) {
        this.boutique_recommend = boutique_recommend;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getBook_status() {
        return book_status;
    }

    public void setBook_status(int book_status) {
        this.book_status = book_status;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * The returned 700 is the value GridSpanSizeLookup checks to give a row a single column.
     */
    @Override
    public int getItemType() {
        return 700;
    }
}
