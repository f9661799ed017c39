/*
 * Declares the single method that injects a TRKL_PointsTransactionActivity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_PointsTransactionActivity;

public interface PointsTransactionComponent {
    void injectPointsTransactionActivity(TRKL_PointsTransactionActivity mActivity);
}
