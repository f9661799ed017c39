package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the app's language: the one last applied becomes the default locale and is set on the
 * given context's resources.
 */
public class LocaleManager {

    private static LocaleManager instance;
    private String language;

    /**
     * Synchronized so that two first calls at once still create a single instance.
     */
    public static synchronized LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }

    /** The language last applied, or the default locale's before any. */
    public String getLanguage() {
        return language != null ? language : Locale.getDefault().getLanguage();
    }

    public void setLanguage(Context context, String language) {
        this.language = language;
        Locale locale = new Locale(language);
        // This changes the default for the whole process, so later Locale.getDefault() calls and
        // formatting use the new language.
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
