/*
 * Wraps a GameBean as a row in a sectioned list, or creates a header row carrying only a title;
 * gameBean is set only by the GameBean constructor, so header rows leave it null.
 */
package com.obmerex.ka.model.home;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 类名: ClassifyGameBean
 * 说明: 分類游戏
 */
public class ClassifyGameBean extends SectionEntity<GameBean> {

    private int top;
    public GameBean gameBean;
    public ClassifyGameBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ClassifyGameBean(GameBean gameBean) {
        super(gameBean);
        this.gameBean = gameBean;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
