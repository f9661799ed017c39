/*
 * Callbacks that render raw lists of bookings, invoices, plans and payments.
 */
package mvp.view;

import java.util.List;

public interface BillingListView extends BaseView {
    void showBookings(List items);

    void showInvoices(List image);

    void showPlans(List items);

    void showPayments(List ops);
}
