/*
 * Carries one book entry from the category page, with plain getters and setters. A static helper
 * formats a word count in units of ten thousand. The class does not implement MultiItemEntity, so
 * it reports no list item type.
 */
package com.talmerel.novelsdk.bean;

/**
 * 分类页数据Bean
 */
public class CategoryBookBean {

    /**
     * id : 2d296149d57b9f64efe6323d79fb57cd
     * book_name : 这只天使，是我的
     * description : 程牧，21岁，时势造人危机重重，之前的三十年是为应付高考，之后的三十年是为应付车房……在这个价对人生的时代里，等他再次睁开眼，回到了还没开始的高考前。重活一世的程牧在想：如何逆天改命, 才能让父亲不要成韭菜，让母亲免于操劳，让自己……不受伤害
     * book_status : 1
     * words : 561205
     * boutique_recommend : 0
     * book_url : /static/upload/article_cover/2/2d296149d57b9f64efe6323d79fb57cd.jpg
     * tags : 文章标签（校园商战）
     */

    public String id;
    public String book_name;
    /**
     * author is not part of the sample above, so it may remain null after parsing.
     */
    public String author;
    public String description;
    /**
     * book_status is a String here, unlike the int field of the same name in BookCoverTopBean.
     */
    public String book_status;
    public int words;
    public int boutique_recommend;
    public String book_url;
    public String tags;

    /**
     * Divides by 10000.0, floors the result and appends the 万字 suffix. For example, 561205 becomes
     * "56万字" and 9999 becomes "0万字". Exactly 0 returns an empty string, and a negative count such
     * as -5 floors to "-1万字".
     */
    public static String convertNumber(int num) {
        if (num == 0) return "";
        return (int) Math.floor(num / 10000.0) + "万字";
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBook_status() {
        return book_status;
    }

    public void setBook_status(String book_status) {
        this.book_status = book_status;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public int getBoutique_recommend() {
        return boutique_recommend;
    }

    public void setBoutique_recommend(int boutique_recommend) {
        this.boutique_recommend = boutique_recommend;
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
}
