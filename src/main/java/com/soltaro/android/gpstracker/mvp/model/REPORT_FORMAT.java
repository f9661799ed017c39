/*
 * Output file formats for reports, either an XLSX spreadsheet or a PDF.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum REPORT_FORMAT {
    XLSX,
    PDF,
}
