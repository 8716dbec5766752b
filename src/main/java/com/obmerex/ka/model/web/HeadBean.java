package com.obmerex.ka.model.web;

public class HeadBean {
    private ItemBean left;
    private ItemBean right;
    private ItemBean title;
    private String backgroundColor;
    private String pullToRefreshState;
    private String statusBar;

    public ItemBean getLeft() {
        return left;
    }

    public void setLeft(ItemBean left) {
        this.left = left;
    }

    public ItemBean getRight() {
        return right;
    }

    public void setRight(ItemBean right) {
        this.right = right;
    }

    public ItemBean getTitle() {
        return title;
    }

    public void setTitle(ItemBean title) {
        this.title = title;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getPullToRefreshState() {
        return pullToRefreshState;
    }

    public void setPullToRefreshState(String pullToRefreshState) {
        this.pullToRefreshState = pullToRefreshState;
    }

    public String getStatusBar() {
        return statusBar;
    }

    public void setStatusBar(String statusBar) {
        this.statusBar = statusBar;
    }

    public static class ItemBean {
        private String text;
        private String color;
        private String img;
        private String action;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }
    }
}
