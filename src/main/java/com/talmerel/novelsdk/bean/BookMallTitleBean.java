/*
 * Describes a section title row in a multi-type list: its text, a dataType, a remaining-time value
 * and a flag for showing a segment. Unlike BookCoverTopBean, the item type comes from the
 * constructor and can be changed with setItemType.
 */
package com.talmerel.novelsdk.bean;

public class BookMallTitleBean implements MultiItemEntity {
    public int itemType;
    public long remain;
    /**
     * The segment is shown unless setShowSegment(false) is called.
     */
    public boolean isShowSegment = true;
    public String title;
    public int dataType;
    /**
     * The TYPE_ constants hold 0, 1 and 2. They are non-final statics, so any code can reassign
     * them.
     */
    public static int TYPE_NONE = 0;
    public static int TYPE_SWITCH = 1;
    public static int TYPE_COUNTDOWN = 2;

    public BookMallTitleBean(int itemType, String title, int dataType) {
        this.itemType = itemType;
        this.title = title;
        this.dataType = dataType;
    }

    public boolean isShowSegment() {
        return isShowSegment;
    }

    public void setShowSegment(boolean showSegment) {
        isShowSegment = showSegment;
    }

    public long getRemain() {
        return remain;
    }

    public void setRemain(long remain) {
        this.remain = remain;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

}
