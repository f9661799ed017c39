/*
 * Prepares list fragments for models and attributes and adds them to the activity. The show
 * methods create a fragment from a shared argument Bundle, with the title stored under "data". The
 * populate methods fill a given fragment with a permission, selected ids, attribute values or
 * string items, attach a listener and add it through addFragment. A populate call with a null
 * fragment does nothing, so when the stored fields are passed in, the matching show method must
 * run first.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;

import app.fragments.StringListDialog;

import com.soltaro.android.gpstracker.fragments.RecyclerViewAttributeFragment;
import com.soltaro.android.gpstracker.fragments.RecyclerViewModelFragment;
import com.soltaro.android.gpstracker.mvp.model.AttributeParser;
import com.soltaro.android.gpstracker.mvp.model.BaseModel;
import com.soltaro.android.gpstracker.mvp.model.ExtendedModel;
import com.soltaro.android.gpstracker.mvp.model.Permission;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.AttributeChangeListener;
import com.soltaro.android.gpstracker.utils.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for activities that show model and attribute lists in fragments.
 */

public abstract class BaseModelListActivity extends BaseTrackerActivity {
    /**
     * One Bundle is passed to both show methods, and each call overwrites its "data" title.
     */
    Bundle fragmentArguments = new Bundle();
    RecyclerViewModelFragment modelFragment;
    RecyclerViewAttributeFragment attributeFragment;
    /**
     * Starts as a default Permission object.
     */
    Permission permission = new Permission();

    /**
     * Each element must be a BaseModel, and the ids keep the list's order.
     */
    public List<Long> extractModelIds(List models) {
        List<Long> ids = new ArrayList<>();
        for (Object model : models) {
            ids.add(((BaseModel) model).getId());
        }
        return ids;
    }

    /**
     * Keeps only the attributes whose key has a non-null value in the model, and sets that value
     * on the same parser objects that were passed in. For example, keys k1 and k2 with only k2
     * present give a one-item list.
     */
    public List attachAttributeValues(ExtendedModel baseModel, List attribs) {
        List parsedAttribs = new ArrayList<>();
        for (Object valueObj : attribs) {
            AttributeParser attributeValueParser = (AttributeParser) valueObj;
            Object attribValue = baseModel.getAttributes().get(attributeValueParser.getKey());
            if (attribValue != null) {
                attributeValueParser.setValue(attribValue);
                parsedAttribs.add(attributeValueParser);
            }
        }
        return parsedAttribs;
    }

    public void populateAttributeFragment(RecyclerViewAttributeFragment attributeFragment, final ExtendedModel model, final List attributes, AttributeChangeListener listener) {
        if (attributeFragment != null) {
            attributeFragment.storeAttributes(attachAttributeValues(model, attributes));
            attributeFragment.setListener(listener);
            this.addFragment(attributeFragment);
        }
    }

    public void populateListFragment(StringListDialog fragment, List stringList) {
        if (fragment != null) {
            fragment.setItems(stringList);
            this.addFragment(fragment);
        }
    }

    public void populateModelFragment(RecyclerViewModelFragment modelFragment, Permission permission, List availableModels, PermissionListener listener) {
        if (modelFragment != null) {
            modelFragment.setPermission(permission);
            // Every model passed in is marked as selected.
            modelFragment.setSelectedIds(extractModelIds(availableModels));
            modelFragment.setListener(listener);
            this.addFragment(modelFragment);
        }
    }

    public void showAttributeFragment(String title) {
        fragmentArguments.putString("data", title);
        // Only creates the fragment; populateAttributeFragment fills it and adds it.
        this.attributeFragment = RecyclerViewAttributeFragment.newInstance(this.fragmentArguments);
    }


    public void showModelFragment(User user, String title, List models) {
        fragmentArguments.putString("data", title);
        modelFragment = RecyclerViewModelFragment.newInstance(this.fragmentArguments);
        modelFragment.setModels(models);
        modelFragment.setUser(user);
    }


}
