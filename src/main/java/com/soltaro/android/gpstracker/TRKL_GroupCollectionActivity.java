package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

/**
 * Lists the groups as a tree; add, rename, delete.
 */
public class TRKL_GroupCollectionActivity extends BaseTrackerActivity {
    public AppStates appStates;
    public Gson gson;
    public User user;
}
