package app.di2;

import com.soltaro.android.gpstracker.TRKL_GroupSelectActivity;

/**
 * Injects dependencies into the group selection activity.
 */
public interface GroupSelectComponent {

    /**
     * Injects the dependencies of the given activity.
     * @param groupSelectActivity the activity to inject
     */
    void injectGroupSelect(TRKL_GroupSelectActivity groupSelectActivity);
}
