/*
 * Holds a request's page number and page size as plain ints, which stay 0 until they are set.
 */
package com.telvinix.common;

/**
 * The paging part of a request.
 */
public class RestfulRequest {

    private int pageNum;

    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
