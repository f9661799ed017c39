package app.di2;

import com.soltaro.android.gpstracker.TRKL_GroupActivity;

/**
 * Injects dependencies into the group activity.
 */
public interface GroupActivityInjector {

    /**
     * Injects the dependencies of the given activity.
     * @param groupActivity the activity to inject
     */
    void injectGroupActivity(TRKL_GroupActivity groupActivity);
}
