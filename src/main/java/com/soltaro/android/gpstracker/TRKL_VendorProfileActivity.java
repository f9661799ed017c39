/*
 * Shows and edits one vendor's profile: the vendor user's name, e-mail and phone, plus the public
 * name and logo, banner and splash images. The vendor user is the user passed as the data extra,
 * or the signed-in user when none is passed. onCreate also asks VendorPresenter for the public
 * details by the app's branding code. Tapping an image records which image is meant in
 * pendingImageType and opens ImagePicker. onActivityResult then uploads the picked file for that
 * image type. The presenter reports back through showVendorPublic and showUserProfile, and the
 * other UserView callbacks do nothing.
 */
package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.di.AppStateModule;
import app.di.RouteModule;
import app.di2.AppComponent;
import app.di2.ProfileComponentImpl;
import app.presenter.VendorPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VENDOR_IMAGE_TYPE;
import com.soltaro.android.gpstracker.mvp.model.VendorAccount;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.VendorWhiteRequest;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.FileUploadBody;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import com.squareup.picasso.Picasso;

import in.co.trackline.trackline.gpstracker.R;

import java.io.File;
import java.util.Set;

import mvp.view.UserView;

import okhttp3.MultipartBody;

/**
 * The vendor profile of one user (data = User JSON; the signed-in user when absent): the vendor's
 * public details and branding images, and the vendor's name, e-mail and phone. A tapped image is
 * replaced by a picked one.
 */
public class TRKL_VendorProfileActivity extends BaseTrackerActivity implements UserView {

    /**
     * These views are filled by TRKL_VendorProfileActivity_ViewBinding when ButterKnife.bind runs
     * and are null before that.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.vendorImage)
    ImageView vendorImage;

    @BindView(R.id.bannerImage)
    ImageView bannerImage;

    @BindView(R.id.splashImage)
    ImageView splashImage;

    @BindView(R.id.txtVendor)
    TextView txtVendor;

    @BindView(R.id.editName)
    EditText editName;

    @BindView(R.id.editEmail)
    EditText editEmail;

    @BindView(R.id.editPhone)
    EditText editPhone;

    @BindView(R.id.btnUpdate)
    Button btnUpdate;

    /**
     * Filled by the component's injectVendorProfile in onCreate.
     */
    public VendorPresenter presenter;

    public Gson gson;

    public User user;

    public AppStates appStates;

    public Picasso picasso;

    /** The vendor's user. */
    User vendorUser;

    /** The image the picker was opened for. */
    VENDOR_IMAGE_TYPE pendingImageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.trkl_activity_vendor_profile);
        ButterKnife.bind(this);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        ProfileComponentImpl.builder()
                .setAppComponent(appComponent)
                .setRouteModule(new RouteModule())
                .setAppStateModule(new AppStateModule())
                .build()
                .injectVendorProfile(this);
        storeUser(appComponent, user);
        presenter.setView(this);
        User shown = (User) getExtraDataAsObject(gson, User.class);
        // Without an extra, vendorUser is the injected user object itself, so an update edits that
        // object in place.
        vendorUser = shown != null ? shown : user;
        setupToolbar(toolbar, getString(R.string.trkl_vendor_details), null, true);
        showUserProfile(vendorUser);
        // Read-only accounts see the profile but change nothing.
        if (UserPermissions.isRestrictedReadonly(user)) {
            // Only the update button is hidden; onViewClicked checks the same permission again,
            // because the image views remain clickable.
            makeViewGone(btnUpdate);
        }
        // The vendor's public details are looked up by the code the app is branded with, if any.
        VendorPublicDetails branding = PrefsManager.getVendorPublicDetails();
        // Without a branding code no lookup is made, and the name and images stay empty until an
        // upload returns details.
        if (branding.getCode() != null) {
            VendorWhiteRequest request = new VendorWhiteRequest();
            request.setCode(branding.getCode());
            presenter.submitWhiteList(request);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the presenter's pending request when the screen stops.
        presenter.cancelRequest();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.vendorImage, R.id.bannerImage, R.id.splashImage, R.id.btnUpdate})
    public void onViewClicked(View view) {
        // A read-only user's taps on the images or the button do nothing.
        if (UserPermissions.isRestrictedReadonly(user)) {
            return;
        }
        switch (view.getId()) {
            case R.id.btnUpdate:
                // The trimmed field values are written into vendorUser before it is handed to the
                // presenter.
                vendorUser.setName(getTrimmedText(editName));
                vendorUser.setEmail(getTrimmedText(editEmail));
                vendorUser.setPhone(getTrimmedText(editPhone));
                presenter.setUser(vendorUser);
                presenter.updateCurrentUser();
                // Returns so that the update does not fall through to the image picker below.
                return;
            case R.id.bannerImage:
                pendingImageType = VENDOR_IMAGE_TYPE.BANNER;
                break;
            case R.id.splashImage:
                pendingImageType = VENDOR_IMAGE_TYPE.SPLASH;
                break;
            // The only other bound view is vendorImage, so the logo is the default.
            default:
                pendingImageType = VENDOR_IMAGE_TYPE.LOGO;
        }
        // The image picker shrinks the result to about 512 KB and at most 1024 by 1024 pixels, and
        // the gallery offers only images. Its answer comes back in onActivityResult under
        // ImagePicker.REQUEST_CODE.
        ImagePicker.Companion.with(this)
                .compress(512)
                .maxResultSize(1024, 1024)
                .galleryMimeTypes(new String[]{"image/*"})
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results that did not come from the image picker.
        if (requestCode != ImagePicker.REQUEST_CODE) {
            return;
        }
        if (resultCode == RESULT_OK) {
            File file = ImagePicker.Companion.getFile(data);
            // Progress updates rewrite the progress dialog's title, for example "Uploading image
            // 40% ...".
            FileUploadBody body = new FileUploadBody(file, "image",
                    percentage -> progressDialog.setTitleText("Uploading image " + percentage + "% ..."));
            // The upload goes to the image slot the tap chose, for the vendor user's id, as the
            // multipart part "file".
            presenter.loadVendorImageDetails(pendingImageType, vendorUser.getId(),
                    MultipartBody.Part.createFormData("file", file.getName(), body));
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // A cancelled pick is neither RESULT_OK nor RESULT_ERROR, so it does nothing.
            showErrorMessage(ImagePicker.Companion.getError(data));
        }
    }

    /** The vendor's public details, after the lookup or an image upload. */
    @Override
    public void showVendorPublic(VendorPublicDetails vendor) {
        txtVendor.setText(vendor.getName());
        // The three images are loaded through the injected Picasso into their tap targets.
        loadImage(picasso, vendor.getLogo(), vendorImage);
        loadImage(picasso, vendor.getBanner(), bannerImage);
        loadImage(picasso, vendor.getSplash(), splashImage);
    }

    /** The vendor's user, as opened or as saved. */
    @Override
    public void showUserProfile(User profile) {
        // Replacing vendorUser means the next update starts from the values the server returned.
        vendorUser = profile;
        editName.setText(profile.getName());
        editEmail.setText(profile.getEmail());
        editPhone.setText(profile.getPhone());
    }

    @Override
    public void showError(String message) {
        showErrorMessage(message);
    }

    @Override
    public void showInfo(String title, String message) {
        showInfoDialog(title, message);
    }

    @Override
    public void showWarning(String title, String message) {
        // Shown as a success message; the title is dropped.
        showSuccessMessage(message);
    }

    @Override
    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    /**
     * The UserView callbacks from here down do nothing on this screen.
     */
    @Override
    public void showUser(User user) {
    }

    @Override
    public void showVendorAccount(VendorAccount vendorAccount) {
    }

    @Override
    public void showUserMessage(String message) {
    }

    @Override
    public void showUserDetails(User userDetails) {
    }

    @Override
    public void showVendorDetails(VendorAccount details) {
    }

    @Override
    public void showUserIds(Set userIds) {
    }

    @Override
    public void showUserStatus(User userStatus) {
    }

    @Override
    public void showUserId(long userId) {
    }
}
