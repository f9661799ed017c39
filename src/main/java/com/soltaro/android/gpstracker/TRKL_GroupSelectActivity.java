package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

/**
 * Lets the user pick one group.
 */
public class TRKL_GroupSelectActivity extends BaseTrackerActivity {
    public AppStates appStates;
    public Gson gson;
    public User user;
}
