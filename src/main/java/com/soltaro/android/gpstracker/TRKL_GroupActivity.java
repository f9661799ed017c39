/*
 * Lets the user create a group or rename one, and pick its parent group. onCreate binds the views
 * and injects dependencies, then parses the group being edited and the list of groups from the
 * intent extras. It then sets up validation and the parent spinner and attaches itself to the
 * presenter as its view. The save button runs validation. On success the typed name is copied into
 * the group and the presenter saves or updates it. onStop disposes the presenter.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import app.di.AppStateModule;
import app.di.NotificationModule;

import app.di2.AppComponent;
import app.di2.GroupActivityComponent;

import app.presenter.GroupPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import in.co.trackline.trackline.gpstracker.R;

import mvp.view.GroupView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TRKL_GroupActivity extends BaseActivity implements Validator.ValidationListener, GroupView {

    public GroupPresenter presenter;
    public User user;
    public AppStates appStates;
    /**
     * Raw collections hold the Group objects from the extras, their names in the same order, and
     * an id-to-name map.
     */
    List groups;
    List groupNames;
    HashMap groupMap;

    Group group = new Group();
    public Gson gson;
    Validator validator;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtGroupName)
    @NotEmpty
    EditText txtGroupName;

    @BindView(R.id.spinnerGroup)
    MaterialSpinner spinnerGroup;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {
        showSuccessDialog(title, message);
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void showGroup(Group group) {
    }

    @Override
    public void showGroupMembers(Group group) {

    }

    @Override
    public void showGroupDetails(Group group) {

    }

    private void loadPresenter() {
        presenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_activity_group_add);
        ButterKnife.bind(this);

        setupToolbar(toolbar, "Group", null, true);

        // Injection runs before the extras are parsed, because parsing uses the gson field.
        injectActivity();
        group = (Group) getExtraDataAsObject(gson, Group.class);
        // The anonymous TypeToken subclass keeps the generic ArrayList<Group> type, so Gson can
        // build Group elements.
        Type type = new TypeToken<ArrayList<Group>>() {
        }.getType();
        groups = (List) getExDataAsType(gson, type);

        // Without a passed-in group a fresh Group is edited, and onValidationSucceeded saves it as
        // new when its id is 0.
        if (group == null) {
            group = new Group();
        }

        // Saripaar's Validator reads the field annotations, such as @NotEmpty on txtGroupName, and
        // reports the result to this activity's listener methods.
        validator = new Validator(this);
        validator.setValidationListener(this);
        btnUpdate.setOnClickListener(view -> onSaveClicked(view));
        populateGroupSpinner();
        loadPresenter();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void injectActivity() {
        AppComponent component = ((TRKL_GPSTrackerApplication)getApplication()).getAppComponent();
        GroupActivityComponent.builder()
                .appComponent(component)
                .notificationModule(new NotificationModule())
                .appStateModule(new AppStateModule())
                .build()
                .injectGroupActivity(TRKL_GroupActivity.this);
        storeUser(component,user);
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.dispose();
    }

    private void onSaveClicked(final View view) {
        // Validation is asynchronous to the click: saving happens only in onValidationSucceeded.
        validator.validate();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        super.onValidationFailed(errors);
    }

    @Override
    public void onValidationSucceeded() {
        // Surrounding whitespace is trimmed, so "  Team  " is stored as "Team".
        group.setName(txtGroupName.getText().toString().trim());
        presenter.setGroup(group);
        // A group that already has an id was passed in for renaming, so it is updated.
        if (group.getId() == 0) {
            presenter.saveGroup();
        } else {
            presenter.updateGroup();
        }
    }

    /**
     * Fills the name field and, only when groups were passed in, the parent spinner; with no
     * groups the parent id stays as it was received.
     */
    private void populateGroupSpinner() {
        setObjectText(txtGroupName, group.getName());
        if (groups != null && !groups.isEmpty()) {
            groupMap = new HashMap();
            groupNames = new ArrayList<>();
            for (Group group : (List<Group>) groups) {
                // Groups with the same id overwrite each other in the map, while groupNames keeps
                // every entry.
                groupMap.put(group.getId(), group.getName());
                groupNames.add(group.getName());
            }
            // groupNames is built in the same order as groups, so a spinner position indexes
            // straight back into groups.
            spinnerGroup.setItems(groupNames);
            // The spinner shows the current parent; picking another one becomes the new parent.
            for (int i = 0; i < groups.size(); i++) {
                if (((Group) groups.get(i)).getId() == group.getGroupId()) {
                    spinnerGroup.setSelectedIndex(i);
                }
            }
            spinnerGroup.setOnItemSelectedListener((view, position, id, item) ->
                    group.setGroupId(((Group) groups.get(position)).getId()));
        }
    }
}
