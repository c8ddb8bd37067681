package com.lornerel.connect.common.valueobjects;

import java.io.Serializable;

/**
 * Paging of a list request and reply. The request sets size, page number and sort; the reply
 * tells the page it holds and whether it is the last one.
 */
public class PageableVO implements Serializable {

    private int size;
    private int pageNumber;
    /**
     * "asc" or "desc".
     */
    private String sortDir;
    private String sortValue;
    private boolean lastPage;

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSortDir(String sortDir) {
        this.sortDir = sortDir;
    }

    public void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
