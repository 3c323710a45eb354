package com.zenterix.zyd.master.bean;

/**
 * Paged API response; page.totalItem is the total number of items.
 */
public class BaseEntityList<T> extends BaseEntity<T> {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        private int totalItem;

        public int getTotalItem() {
            return totalItem;
        }
    }
}
