/*
 * Logs the start, completion and error callbacks of a text-to-speech request under the "speech"
 * tag; the map activity passes a new one each time it reads a vehicle address aloud.
 */
package com.soltaro.android.gpstracker;

import net.gotev.speech.TextToSpeechCallback;

import android.util.Log;

class SpeechListener implements TextToSpeechCallback {
    final TRKL_MapPerDeviceActivity activity;

    SpeechListener(TRKL_MapPerDeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        Log.i("speech", "speech completed");
    }

    @Override
    public void onStart() {
        Log.i("speech", "speech started");
    }

    @Override
    public void onError() {
        Log.i("speech", "speech error");
    }
}
