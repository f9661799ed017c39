/*
 * Callback contract for attribute changes: one parser added, one parser removed, or the whole set
 * reset.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.AttributeParser;

public interface AttributeChangeListener {

    void onAttributeAdded(AttributeParser attributeParser);

    void onAttributeRemoved(AttributeParser attributeParser);

    void onReset();

}
