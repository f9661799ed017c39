/*
 * Looks up each view of the login layout by id and assigns it to the matching field of the login
 * activity, after the parent binding is built with the source view's context. Fields marked
 * @Nullable in the activity use optional lookups and may remain null. All the other fields use
 * required lookups.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class TRKL_LoginActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  private TRKL_LoginActivity target;

  public TRKL_LoginActivity_ViewBinding(TRKL_LoginActivity target, View source) {
    // The parent binding is built first, from the source view's context, before any field of the
    // target is set.
    super(target, source.getContext());

    this.target = target;

    // The string argument names the field in the exception ButterKnife throws when a required view
    // is missing or has the wrong type.
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", EditText.class);
    target.txtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'txtPassword'", TextInputEditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btnLogin, "field 'btnLogin'", Button.class);
    target.callManager = Utils.findRequiredViewAsType(source, R.id.callManager, "field 'callManager'", TextView.class);
    // An optional lookup returns null when the id is absent from the layout, which matches the
    // @Nullable fields in the activity.
    target.clearVendorCode = Utils.findOptionalViewAsType(source, R.id.clearVendorCode, "field 'clearVendorCode'", TextView.class);
    target.forgotPassword = Utils.findRequiredViewAsType(source, R.id.forgotPassword, "field 'forgotPassword'", TextView.class);
    target.appName = Utils.findOptionalViewAsType(source, R.id.appName, "field 'appName'", TextView.class);
    target.vendorImage = Utils.findOptionalViewAsType(source, R.id.vendorImage, "field 'vendorImage'", ImageView.class);
    target.txtServerUrl = Utils.findOptionalViewAsType(source, R.id.txtServerUrl, "field 'txtServerUrl'", EditText.class);
    target.splashScreenImage = Utils.findOptionalViewAsType(source, R.id.splashScreenImage, "field 'splashScreenImage'", ImageView.class);
  }
}
