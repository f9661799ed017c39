// Stand-in for MultiSelectSpinner (com.github.pratikbutani), which the Maven registry does not serve.
package com.androidbuts.multispinnerfilter;

/** One item of a {@link MultiSpinnerSearch}: an id, a shown name, a checked flag and any object. */
public class KeyPairBoolData {

    private long id;
    private String name;
    private boolean selected;
    private Object object;

    public KeyPairBoolData(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
