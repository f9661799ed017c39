package app.di2;

import com.soltaro.android.gpstracker.TRKL_AttributeCollectionActivity;

/**
 * Injects dependencies into the attribute collection activity.
 */
public interface AttributeCollectionInjector {

    /**
     * Injects the dependencies of the given activity.
     * @param attributeCollectionActivity the activity to inject
     */
    void injectAttributeCollection(TRKL_AttributeCollectionActivity attributeCollectionActivity);
}
