package com.soltaro.android.gpstracker;

import ae.e_2;

import android.util.Log;

/**
 * Listener for address speech from speakAddress. It only logs start, completion and errors.
 */
class SpeechListener implements e_2 {
    final TRKL_MapPerDeviceActivity activity;

    SpeechListener(TRKL_MapPerDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        Log.i("speech", "speech completed");
    }

    @Override
    public void b() {
        Log.i("speech", "speech started");
    }

    @Override
    public void e() {
        Log.i("speech", "speech error");
    }
}
