/*
 * Fills a MaterialSpinner with fixed report names and forwards each selection to a listener, with
 * a flag marking detailed reports.
 */
package com.soltaro.android.gpstracker.utils;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.List;

public class ReportTypeSpinner {

    public interface ReportSelectionListener {
        void onReportSelected(String name, boolean detailed);
    }

    public ReportTypeSpinner(MaterialSpinner spinner, ReportSelectionListener listener, boolean selectDefault, boolean withEventAndPosition) {
        List<String> reportNames = new ArrayList<>();

        // Event is optionally first and Position Report optionally last, so the index of each
        // report shifts with withEventAndPosition.
        if (withEventAndPosition) {
            reportNames.add("Event");
        }
        reportNames.add("Summary Report");
        reportNames.add("Summary (Daywise)");
        reportNames.add("Summary (Day & Time)");
        reportNames.add("Ignition Report");
        reportNames.add("AC Report");
        reportNames.add("Stop Report");
        reportNames.add("Trip Report");
        reportNames.add("Route Report");
        reportNames.add("Offline Report");
        reportNames.add("Offline (Daywise)");
        if (withEventAndPosition) {
            reportNames.add("Position Report");
        }

        spinner.setItems(reportNames);
        spinner.setOnItemSelectedListener((view, position, id, item) -> onItemSelected(listener, view, position, id, item));

        // Index 1 is Summary Report when Event is listed and Summary (Daywise) otherwise; the
        // listener is told at once, with detailed set to false.
        if (selectDefault) {
            spinner.setSelectedIndex(1);
            listener.onReportSelected(reportNames.get(1), false);
        }
    }

    /**
     * Only Route Report and Position Report count as detailed.
     */
    private boolean isDetailedReport(String name) {
        return name.equals("Route Report") || name.equals("Position Report");
    }

    /**
     * Only the selected item's text is used; position and id are ignored.
     */
    private void onItemSelected(ReportSelectionListener listener, MaterialSpinner materialSpinner, int position, long id, Object item) {
        String name = (String) item;
        listener.onReportSelected(name, isDetailedReport(name));
    }
}
