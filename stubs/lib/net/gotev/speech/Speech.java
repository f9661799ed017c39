// Stand-in for Android Speech (net.gotev:speech), which the Maven registry does not serve.
package net.gotev.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Speaks texts with the platform's text-to-speech engine. {@link #init} must be called before
 * {@link #getInstance}; {@link #shutdown} releases the engine.
 */
public class Speech {

    private static Speech instance;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final Map<String, TextToSpeechCallback> callbacks = new ConcurrentHashMap<>();
    private final TextToSpeech textToSpeech;

    private Speech(Context context) {
        textToSpeech = new TextToSpeech(context.getApplicationContext(), status -> { });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                TextToSpeechCallback callback = callbacks.get(utteranceId);
                if (callback != null) {
                    mainThread.post(callback::onStart);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                TextToSpeechCallback callback = callbacks.remove(utteranceId);
                if (callback != null) {
                    mainThread.post(callback::onCompleted);
                }
            }

            @Override
            public void onError(String utteranceId) {
                TextToSpeechCallback callback = callbacks.remove(utteranceId);
                if (callback != null) {
                    mainThread.post(callback::onError);
                }
            }
        });
    }

    /**
     * callingPackage is ignored, and only text-to-speech is set up, unlike the library, whose init
     * also prepares speech recognition for that package.
     */
    public static synchronized Speech init(Context context, String callingPackage) {
        if (instance == null) {
            instance = new Speech(context);
        }
        return instance;
    }

    public static synchronized Speech getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Speech is not initialized: call init first");
        }
        return instance;
    }

    public Speech setLocale(Locale locale) {
        textToSpeech.setLanguage(locale);
        return this;
    }

    /** Speaks the text, replacing whatever is being spoken. */
    public void say(String message, TextToSpeechCallback callback) {
        String utteranceId = UUID.randomUUID().toString();
        if (callback != null) {
            callbacks.put(utteranceId, callback);
        }
        if (textToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, utteranceId) != TextToSpeech.SUCCESS
                && callbacks.remove(utteranceId) != null) {
            mainThread.post(callback::onError);
        }
    }

    /** Stops speaking and releases the engine; init must be called again before the next use. */
    public void shutdown() {
        textToSpeech.stop();
        textToSpeech.shutdown();
        synchronized (Speech.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
