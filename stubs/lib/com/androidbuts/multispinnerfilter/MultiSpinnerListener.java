// Stand-in for MultiSelectSpinner (com.github.pratikbutani), which the Maven registry does not serve.
package com.androidbuts.multispinnerfilter;

import java.util.List;

/** Told of the checked items each time the choice dialog is confirmed. */
public interface MultiSpinnerListener {
    void onItemsSelected(List<KeyPairBoolData> selectedItems);
}
