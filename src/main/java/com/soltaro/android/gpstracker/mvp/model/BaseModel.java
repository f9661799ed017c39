package com.soltaro.android.gpstracker.mvp.model;

/**
 * Root of the server models: every stored object has a numeric id, which is also the natural
 * sort order of a model list.
 */
public class BaseModel implements Comparable<BaseModel> {

    private long id;

    /**
     * Orders by id, lowest first.
     */
    @Override
    public int compareTo(BaseModel other) {
        // Long.compare avoids the overflow of subtracting two long ids and casting to int. An id
        // never set is 0 and sorts first.
        return Long.compare(id, other.getId());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
