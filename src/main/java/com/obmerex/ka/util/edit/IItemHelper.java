package com.obmerex.ka.util.edit;

/**
 * Callbacks for moving a list item and for removing one by swipe.
 */
public interface IItemHelper {
    /**
     * 交换位置
     * @param fromPosition
     * @param toPosition
     */
    void itemMoved(int fromPosition, int toPosition);

    /**
     * 滑动删除
     * @param position
     */
    void itemDismiss(int position);

}
