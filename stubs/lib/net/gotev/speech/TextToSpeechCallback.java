// Stand-in for Android Speech (net.gotev:speech), which the Maven registry does not serve.
package net.gotev.speech;

/** Told when a spoken text starts, ends, or fails. */
public interface TextToSpeechCallback {
    void onStart();

    void onCompleted();

    void onError();
}
