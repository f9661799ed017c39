// Stand-in for chipcloud (com.adroitandroid:chipcloud), which the Maven registry does not serve.
package com.adroitandroid.chipcloud;

/** Told when a chip of a {@link ChipCloud} is selected or deselected, with its index. */
public interface ChipListener {

    void chipSelected(int index);

    void chipDeselected(int index);
}
