// Stand-in for MaterialRangeBar (com.appyvet:materialrangebar), which the Maven registry does not serve.
package com.appyvet.materialrangebar;

/** Turns a pin value into the label drawn over the pin. */
public interface IRangeBarFormatter {
    String format(String value);
}
