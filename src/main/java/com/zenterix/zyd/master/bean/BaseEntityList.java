package com.zenterix.zyd.master.bean;

/**
 * 分页接口返回数据，page.totalItem 为总条数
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
