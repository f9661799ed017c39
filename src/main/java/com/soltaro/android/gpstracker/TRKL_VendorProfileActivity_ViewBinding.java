/*
 * Wires the vendor profile views into TRKL_VendorProfileActivity's fields and routes clicks. Each
 * field is looked up by id in the inflated layout. One shared listener sends taps on the three
 * images and the update button to onViewClicked, which tells them apart by view id.
 */
package com.soltaro.android.gpstracker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Binds the vendor profile screen; the three images and the update button go to onViewClicked.
 */
public class TRKL_VendorProfileActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  public TRKL_VendorProfileActivity_ViewBinding(final TRKL_VendorProfileActivity target, View source) {
    super(target, source.getContext());

    // findRequiredViewAsType fails at bind time if the layout lacks the id or the view has another
    // type, rather than leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.vendorImage = Utils.findRequiredViewAsType(source, R.id.vendorImage, "field 'vendorImage'", ImageView.class);
    target.bannerImage = Utils.findRequiredViewAsType(source, R.id.bannerImage, "field 'bannerImage'", ImageView.class);
    target.splashImage = Utils.findRequiredViewAsType(source, R.id.splashImage, "field 'splashImage'", ImageView.class);
    target.txtVendor = Utils.findRequiredViewAsType(source, R.id.txtVendor, "field 'txtVendor'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.editEmail, "field 'editEmail'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.editPhone, "field 'editPhone'", EditText.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    // ButterKnife's debouncing listener drops repeat taps until the main thread's next frame. A
    // double tap therefore does not open two pickers or send two updates.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    };
    // One listener instance serves all four views; the view it receives decides the action.
    target.vendorImage.setOnClickListener(listener);
    target.bannerImage.setOnClickListener(listener);
    target.splashImage.setOnClickListener(listener);
    target.btnUpdate.setOnClickListener(listener);
  }
}
