/*
 * Checks Google Play services on every resume. When they are available, it asks for fine location
 * permission and reports the outcome to the subclass through onLocationGranted or
 * onLocationDenied. When they are not, it shows the platform error dialog and finishes the
 * activity once that dialog is dismissed. locationGranted records the latest outcome.
 */
package com.soltaro.android.gpstracker;

import android.content.DialogInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;

import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class LocationPermissionActivity
        extends BaseTrackerActivity {
    private boolean locationGranted = false;

    private void onLocationPermissionResult(Boolean granted) {
        if (!granted) {
            locationGranted = false;
            showErrorMessage("You can access more features after enabling your location.");
            onLocationDenied();
            return;
        }
        // onLocationGranted runs before the flag is set, so inside that callback locationGranted
        // still holds its earlier value.
        onLocationGranted();
        locationGranted = true;
    }

    private static void logError(Throwable error) {
        Log.e("Error: ", "" + error.getMessage());
    }

    private void onPlayServicesDialogDismissed(DialogInterface dialogInterface) {
        showSuccessMessage("Please update your google play services.");
        finish();
    }

    private void requestLocationPermission() {
        try {
            // Errors from the permission stream are only logged, and a ClassCastException thrown
            // while setting up the request is caught and dropped.
            new RxPermissions(this).request("android.permission.ACCESS_FINE_LOCATION").subscribe(result -> onLocationPermissionResult((Boolean) result), error -> LocationPermissionActivity.logError((Throwable) error));
        } catch (ClassCastException cast) {
            // empty catch block
        }
    }

    public abstract void onLocationDenied();

    public abstract void onLocationGranted();

    @Override
    protected void onResume() {
        super.onResume();
        // Any status but SUCCESS shows the error dialog and skips the permission request.
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            Log.e("Activity", "Play Services are not available: " + status);
            GooglePlayServicesUtil.showErrorDialogFragment(status, this, null, 1, this::onPlayServicesDialogDismissed);
        } else {
            requestLocationPermission();
        }
    }
}
