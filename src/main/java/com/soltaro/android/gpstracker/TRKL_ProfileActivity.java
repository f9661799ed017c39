/*
 * Shows the signed-in user's photo, name, account expiry, email and phone, and lets the user
 * replace the photo. onCreate binds the views, injects the presenter, user and helpers, registers
 * the activity as the presenter's view, and renders the user. Tapping the edit icon opens
 * ImagePicker. The picked file returns through onActivityResult and goes to uploadPicture, which
 * hands a multipart part to the presenter. The presenter answers through showLoading, hideLoading
 * and showUserProfile; the last saves the profile and redraws the screen.
 */
package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.AppStateModule;
import app.di.RouteModule;
import app.di2.AppComponent;
import app.di2.ProfileComponentImpl;

import app.presenter.VendorPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.FileUploadBody;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import mvp.view.UserView;

import okhttp3.MultipartBody;

import in.co.trackline.trackline.gpstracker.R;

import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.util.Date;
import java.util.Set;

public class TRKL_ProfileActivity extends BaseTrackerActivity implements UserView {

    @BindView(R.id.editProfileImage)
    ImageView editProfileImage;

    @BindView(R.id.profileImage)
    CircularImageView profileImage;

    @BindView(R.id.myName)
    TextView myName;

    @BindView(R.id.accountExpiryTime)
    TextView accountExpiryTime;

    @BindView(R.id.callUser)
    TextView callUser;

    @BindView(R.id.txtMail)
    TextView txtMail;

    /**
     * presenter, user, gson, picasso and appStates are expected to be set by injectProfile in
     * onCreate, and all later code reads them from there.
     */
    public VendorPresenter presenter;

    public User user;

    public Gson gson;

    public Picasso picasso;

    public AppStates appStates;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only on RESULT_OK is data read for the picked image's uri, file and path.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            ImagePicker.Companion imagePickerBuilder = ImagePicker.Companion;
            uploadPicture(uri, imagePickerBuilder.getFile(data), imagePickerBuilder.getFilePath(data));
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // error result from the image picker
            showSuccessMessage(ImagePicker.Companion.getError(data));
        } else {
            // Any result code that is neither OK nor the picker's error code, such as a cancelled
            // pick, ends here.
            showErrorMessage("Task Cancelled");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trkl_profile_main);
        ButterKnife.bind(this);
        // Injection has to run before storeUser, attachPresenter and showUser2, because those read
        // the injected user and presenter.
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        ProfileComponentImpl.builder()
                .setAppComponent(appComponent)
                .setRouteModule(new RouteModule())
                .setAppStateModule(new AppStateModule())
                .build()
                .injectProfile(this);
        storeUser(appComponent, user);
        attachPresenter();
        showUser2(user);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels whatever request the presenter has in flight once the activity is no longer
        // visible.
        presenter.cancelRequest();
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showUserId(long id) {

    }

    @Override
    public void showUserIds(Set ids) {

    }

    @Override
    public void showUserDetails(User basicUser) {

    }

    @Override
    public void showUserStatus(User basicUser) {

    }

    @Override
    public void showUserProfile(User profile) {
        // The returned profile is saved to preferences before it is rendered, so later screens see
        // the new data.
        PrefsManager.setUser(profile);
        showUser2(profile);
    }


    @Override
    public void showVendorDetails(VendorAccount vendor) {

    }

    @Override
    public void showVendorPublic(VendorPublicDetails vendor) {

    }

    @Override
    public void showVendorAccount(VendorAccount details) {

    }

    /**
     * The ids this handler serves are wired in TRKL_ProfileActivity_ViewBinding. A click on
     * profileImage also arrives here but matches no case, so nothing happens.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.editProfileImage:
                String[] mimeTypes = {"image/*"};

                // The picker crops, compresses to 512 KB, caps the result at 512×512 pixels and
                // offers only image types; its result returns through onActivityResult.
                ImagePicker.Companion.with(this)
                    .crop()
                    .compress(512)
                    .maxResultSize(512, 512)
                    .galleryMimeTypes(mimeTypes)
                    .start();
                break;

        }
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {

    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    private void attachPresenter() {
        presenter.setView(this);
    }

    /**
     * Can be called more than once: at startup with the injected user and again after an upload
     * with the returned profile.
     */
    public void showUser2(User user) {
        loadUserProfileImage(picasso, user, profileImage);
        myName.setText(user.getName());
        // With no expiration time the label is left untouched, so it keeps its earlier or layout
        // text.
        if (user.getExpirationTime() != null) {
            // The stored millis become a Date formatted in the device's medium date style, shown
            // after "Valid upto: ".
            accountExpiryTime.setText("Valid upto: " + DateFormat.getMediumDateFormat(getApplicationContext()).format(new Date(user.getExpirationTime().getMillis())));
        }
        // When ValueChecks.isNotBlank rejects the email or phone, the localized not-available
        // string is shown in its place.
        if (ValueChecks.isNotBlank(user.getEmail())) {
            txtMail.setText(user.getEmail());
        } else {
            txtMail.setText(getString(R.string.trkl_not_available));
        }
        if (ValueChecks.isNotBlank(user.getPhone())) {
            callUser.setText(user.getPhone());
        } else {
            callUser.setText(getString(R.string.trkl_not_available));
        }

    }

    private void uploadPicture(Uri uri, File file, String filePath) {
        // The progress callback rewrites the dialog title on each update; a value of 40 gives
        // "Uploading picture 40% ...".
        FileUploadBody requestBody = new FileUploadBody(
                file,
                "image",
                percentage -> progressDialog.setTitleText("Uploading picture " + percentage + "% ..."));
        // The file is sent as form field "file" under its own file name.
        MultipartBody.Part fileRequest = MultipartBody.Part.createFormData(
                "file", file.getName(), requestBody
        );
        // The title is reset to 0% and the dialog made non-cancelable before the request, so the
        // user cannot dismiss it mid-upload.
        progressDialog.setTitleText("Uploading picture 0% ...");
        progressDialog.setCancelable(false);
        presenter.loadUserDetails(fileRequest);
    }

    @Override
    public void showUserMessage(String message) {

    }

    @Override
    public void showLogin() {

    }

    @Override
    public void showLoading() {
        // Shows the same dialog whose title uploadPicture prepared.
        progressDialog.show();
    }
}
