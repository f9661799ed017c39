/*
 * Text-to-speech callback passed by DeviceCumPositionQuickAdapter when it reads an address aloud;
 * it only logs start, completion and error under the speech tag.
 */
package com.soltaro.android.gpstracker.adapters;

import net.gotev.speech.TextToSpeechCallback;

import android.util.Log;

class SpeechListener implements TextToSpeechCallback {
    final DeviceCumPositionQuickAdapter adapter;
    SpeechListener(DeviceCumPositionQuickAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onStart() {
        Log.i("speech", "speech started");
    }
    @Override
    public void onCompleted() {
        Log.i("speech", "speech completed");
    }
    @Override
    public void onError() {
        Log.i("speech", "speech error");
    }
}
