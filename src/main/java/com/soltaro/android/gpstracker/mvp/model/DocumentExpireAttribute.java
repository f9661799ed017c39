/*
 * Wraps a list of DocumentExpireModel entries, which stays null until set.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

public class DocumentExpireAttribute {
    private List<DocumentExpireModel> documentExpireList;

    public List<DocumentExpireModel> getDocumentExpireList() {
        return documentExpireList;
    }

    public void setDocumentExpireList(List<DocumentExpireModel> documentExpireList) {
        this.documentExpireList = documentExpireList;
    }
}
