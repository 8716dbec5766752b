package com.talmerel.novelsdk.bean;

/**
 * Banner entry: img is the picture, banner_type "1" opens the book book_id, "2" opens url.
 */
public class BannerBean {

    public String img;
    public String url;
    public String banner_type;
    public String book_id;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBanner_type() {
        return banner_type;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public String getBook_id() {
        return book_id;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }
}
