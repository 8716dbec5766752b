/*
 * Lets a list item report its view type, which the multi-type adapters use to choose a layout and
 * span.
 */
package com.talmerel.novelsdk.bean;

public interface MultiItemEntity {
    int getItemType();
}
