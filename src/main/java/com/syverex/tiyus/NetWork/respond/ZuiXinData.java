/*
 * The HTML sits under a single ItemBean, reached as getItem().getContent(); either level stays
 * null when never set.
 */
package com.syverex.tiyus.NetWork.respond;

/**
 * Response holder for one post: item.content is its HTML.
 */
public class ZuiXinData {

    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
