/*
 * Binds TRKL_ProfileActivity's views from a source view by resource id. profileImage and
 * editProfileImage are bound both as fields and as click targets, back only as a click target, and
 * the four text views only as fields. Each click goes through a debouncing listener to the
 * activity's onViewClicked.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pkmmte.view.CircularImageView;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TRKL_ProfileActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  private TRKL_ProfileActivity target;

  private View profileImageView;

  private View editProfileImageView;

  private View backView;

  public TRKL_ProfileActivity_ViewBinding(final TRKL_ProfileActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // For ids that are both a field and a click target, the view is looked up once. castView then
    // checks its type, so a layout widget of another class fails at binding time.
    view = Utils.findRequiredView(source, R.id.profileImage, "field 'profileImage' and method 'onViewClicked'");
    target.profileImage = Utils.castView(view, R.id.profileImage, "field 'profileImage'", CircularImageView.class);
    profileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.editProfileImage, "field 'editProfileImage' and method 'onViewClicked'");
    target.editProfileImage = Utils.castView(view, R.id.editProfileImage, "field 'editProfileImage'", ImageView.class);
    editProfileImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Text views that take no clicks are looked up and type-checked in one findRequiredViewAsType
    // call.
    target.myName = Utils.findRequiredViewAsType(source, R.id.myName, "field 'myName'", TextView.class);
    target.accountExpiryTime = Utils.findRequiredViewAsType(source, R.id.accountExpiryTime, "field 'accountExpiryTime'", TextView.class);
    target.callUser = Utils.findRequiredViewAsType(source, R.id.callUser, "field 'callUser'", TextView.class);
    target.txtMail = Utils.findRequiredViewAsType(source, R.id.txtMail, "field 'txtMail'", TextView.class);
    // back has no field in the activity; it exists here only so its tap reaches onViewClicked,
    // which finishes the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }
}
