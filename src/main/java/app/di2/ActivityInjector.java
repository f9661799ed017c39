/*
 * Declares three injection methods, each taking one activity instance (CSV operations, fuel
 * calculation, server) whose dependencies an implementing component fills in.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_CsvOperationsActivity;
import com.soltaro.android.gpstracker.TRKL_FuelCalculationActivity;
import com.soltaro.android.gpstracker.TRKL_ServerActivity;

public interface ActivityInjector {
  void injectCsvOperations(TRKL_CsvOperationsActivity trklCsvOperationsActivity);

  void injectFuelCalculation(TRKL_FuelCalculationActivity trklFuelCalculationActivity);

  void injectServer(TRKL_ServerActivity trklServerActivity);
}
