/*
 * Holds paging and filter input for a search: the page number, the page size, the search text and
 * the user type to search for. Nothing is validated, so page and size default to 0 and the other
 * two fields to null until set.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class SearchQuery {
    private int page;
    private int size;
    private String search;
    private USER_TYPE userSearchType;

    public int getPage() {
        return page;
    }

    public String getSearch() {
        return search;
    }

    public int getSize() {
        return size;
    }

    public USER_TYPE getUserSearchType() {
        return userSearchType;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUserSearchType(USER_TYPE userSearchType) {
        this.userSearchType = userSearchType;
    }
}
