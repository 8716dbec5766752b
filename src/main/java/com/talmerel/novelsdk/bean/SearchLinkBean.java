/*
 * Holds a keyword-match suggestion with a book id and name. getSearchStr returns the name with the
 * first case-insensitive occurrence of the query wrapped in a red font tag, parsed as HTML.
 */
package com.talmerel.novelsdk.bean;

import android.text.Html;

/**
 * 关键字也匹配数据
 */
public class SearchLinkBean {

    /**
     * id : 2243c8b871e6b68bf8108fee8cec1a94
     * book_name : 王妃要休夫
     */

    public String id;
    public String book_name;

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

    public CharSequence getSearchStr(String searchStr) {

        // A null query yields an empty string; a null book name falls through and returns null.
        if(searchStr==null) return "";

        if (book_name != null && book_name.toLowerCase().contains(searchStr.toLowerCase())) {
            // Example: name "Abc Def" with query "DEF" gives index 4 and length 3, so the result
            // is "Abc " plus a red "Def". The name's own casing is kept. An empty query matches at
            // index 0 and highlights nothing.
            int highLightIndex = book_name.toLowerCase().indexOf(searchStr.toLowerCase());
            int strLenth = searchStr.length();

            String leftTxt = book_name.substring(0, highLightIndex);
            String searchTxt = book_name.substring(highLightIndex, highLightIndex + strLenth);
            String rightTxt = book_name.substring(highLightIndex + strLenth, book_name.length());
            return Html.fromHtml(leftTxt + "<font color=#FF0000>" + searchTxt + "</font>" + rightTxt);
        }

        return book_name;
    }
}
