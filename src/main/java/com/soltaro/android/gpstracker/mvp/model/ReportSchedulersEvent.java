/*
 * Bus event that carries a ReportSchedulers together with the OBJECT_OPERATION applied to it. The
 * operation goes to the BusEvent constructor, and only the scheduler is held here.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class ReportSchedulersEvent extends BusEvent {
    private ReportSchedulers reportSchedulers;

    public ReportSchedulersEvent(OBJECT_OPERATION operation, ReportSchedulers reportSchedulers) {
        super(operation);
        this.reportSchedulers = reportSchedulers;
    }

    public ReportSchedulers getReportSchedulers() {
        return reportSchedulers;
    }

    public void setReportSchedulers(ReportSchedulers reportSchedulers) {
        this.reportSchedulers = reportSchedulers;
    }
}
