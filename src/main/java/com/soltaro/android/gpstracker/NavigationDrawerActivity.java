/*
 * Sets up a toolbar and a navigation drawer and sends each drawer menu pick to a subclass hook or
 * a fixed target screen. It also fills the drawer header from user, device-state and vendor data.
 * onCreate runs in a fixed order: the subclass's initComponent supplies layoutResId, the layout is
 * inflated, and Butter Knife binds drawer, navigation view and toolbar. Only after that are the
 * toggle, the listener and the header views wired. Closing the drawer and resuming both re-check
 * the home item, so the highlight returns to home after each pick. Back presses close an open
 * drawer first; otherwise they need a second press within two seconds to finish.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserDevicesState;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import in.co.trackline.trackline.gpstracker.R;

import java.util.Date;

public abstract class NavigationDrawerActivity
  extends BaseDownloadActivity
  implements NavigationView.OnNavigationItemSelectedListener
{
  
  @BindView(R.id.drawer_layout)
  DrawerLayout drawer;
  @BindView(R.id.nav_view)
  NavigationView navigationView;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  /**
   * Read by setContentView in onCreate, so it has to be set through setLayoutResId before that
   * point.
   */
  protected int layoutResId;
  /**
   * These header views live inside the navigation view's header rather than the activity layout,
   * so they are looked up by hand in onCreate and stay null until it has run.
   */
  TextView    numberText;
  TextView    nameText;
  TextView    expirationText;
  CircularImageView userImage;
  LinearLayout bannerLayout;
 
  /** Exit application only when two consecutive back buttons pressed within two seconds. */
  private long lastBackPressTime;
  
  private static final long DOUBLE_BACK_PRESS_INTERVAL = 2000L;
  
  private void handleBackPress()
  {
    // lastBackPressTime starts at 0, so the first press only shows the prompt. A press at 10000 ms
    // followed by one at 11500 ms exits, because 10000 + 2000 > 11500. A second press at 12500 ms
    // prompts again instead.
    if ((this.lastBackPressTime + DOUBLE_BACK_PRESS_INTERVAL) > System.currentTimeMillis())
      this.exitApp();
    else
      this.showErrorMessage("Press again to exit.");
    // Recorded after either branch, so each prompt restarts the two-second window from the press
    // that caused it.
    lastBackPressTime = System.currentTimeMillis();
  }
  
  private void exitApp()
  {
    // finish only ends this activity; any other activities in the task are not touched here.
    this.finish();
  }
  
  /**
   * Each of these hooks is called by the menu router for its own drawer item; subclasses decide
   * what the action does.
   */
  protected abstract void callUs();
  
  protected abstract void deleteAccount();
  
  protected abstract void openRcCheck();
  
  protected abstract void openDlCheck();
  
  protected abstract void logout();
  
  protected abstract void openNotifications();
  
  protected abstract void openReport();
  
  @Override
  @SuppressWarnings("StatementWithEmptyBody")
  public boolean onNavigationItemSelected(@NonNull MenuItem item)
  {
    // Ids with no case pass through the switch untouched; in every case the drawer still closes
    // and true is returned, which marks the item as selected.
    switch (item.getItemId())
    {
      case R.id.nav_rc_check:
      	
      	openRcCheck();
      	
      	break;
      	
      case R.id.nav_dl_check:
      	
      	openDlCheck();
      	
      	break;
      	
      case R.id.nav_report:
       
      	openReport();
      	
      	break;
      	
      case R.id.nav_downloads:
      	
      	openFileBrowser();
      	
      	break;
      	
      case R.id.nav_notifications:
      	
      	openNotifications();
      	
      	break;
      	
      case R.id.nav_geofences:
      	
      	startAndMaybeFinish(TRKL_GeofenceCollectionActivity.class,false);
      	
      	break;
      	
      case R.id.nav_settings:
      	
      	startAndMaybeFinish(TRKL_SettingsActivity.class,false);
      	
      	break;
      	
      case R.id.nav_logout:
      	
      	logout();
      	
      	break;
      	
      case R.id.nav_delete_account:
      	
      	deleteAccount();
      	
      	break;
      	
      case R.id.nav_terms_conditions:
      	
      	openWebPage(getString(R.string.trkl_prompt_terms_conditions),
        	           AppConstants.getTermsAndConditionsUrl());
        	           
        break;
        
      case R.id.nav_privacy_policy:
      	
      	openWebPage(getString(R.string.trkl_prompt_privacy_policy),
        	           AppConstants.getPrivacyPolicyUrl());
        	           
        break;	     
      	
      case R.id.nav_map:
      	
      	startAndMaybeFinish(TRKL_MapAllDevicesActivity.class,false);
      	
      	break;
      	
      case R.id.nav_call_us:
      	
      	callUs();
      	
      	break;
     
      
      
    }
    
    // Closing the drawer leads to onDrawerClosed in the toggle below, which puts the check mark
    // back on home.
    drawer.closeDrawer(GravityCompat.START);
    return true;
  }
  
  /**
   * Called after every drawer close and on resume, so home is the highlighted item whenever the
   * drawer is opened again.
   */
  public void selectHomeItem()
  {
    navigationView.setCheckedItem(R.id.nav_home);
  }
  
  /** Called before the content view is set; subclasses set the layout here. */
  protected abstract void initComponent();
  
  /**
   * Meant to be called from initComponent; a value set after onCreate has inflated the layout has
   * no effect on this screen.
   */
  public void setLayoutResId(int layoutResId)
  {
    this.layoutResId = layoutResId;
  }
  
  @Override
  public void onBackPressed()
  {
    // An open drawer consumes the back press, so that press does not count toward the double-press
    // exit.
    if (drawer.isDrawerOpen(GravityCompat.START))
    {
      drawer.closeDrawer(GravityCompat.START);
    }
    else
    {
      handleBackPress();
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Must come before setContentView because it is where layoutResId gets its value.
    initComponent();
    setContentView(layoutResId);
    
    // Binding needs the layout already set, and the toolbar must be bound before
    // setSupportActionBar receives it.
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
      this,
      drawer,
      toolbar,
      R.string.trkl_navigation_drawer_open,
      R.string.trkl_navigation_drawer_close
    )
    {
      @Override
      public void onDrawerOpened(@NonNull View drawerView)
      {
        super.onDrawerOpened(drawerView);
      }
      
      @Override
      public void onDrawerClosed(@NonNull View drawerView)
      {
        super.onDrawerClosed(drawerView);
        // Resets the check mark after every close, whether the drawer closed because of a pick, a
        // swipe or a back press.
        selectHomeItem();
      }
      
    };
    
    drawer.addDrawerListener(toggle);
    // Aligns the drawer icon with the drawer's current open or closed state after the listener is
    // added.
    toggle.syncState();
    navigationView.setNavigationItemSelectedListener(this);
    
    // The header is a separate view inside the navigation view, so its children are found from
    // header index 0 instead of through Butter Knife.
    View header = navigationView.getHeaderView(0);
    numberText = header.findViewById(R.id.myNumber);
    nameText = header.findViewById(R.id.myName);
    userImage = header.findViewById(R.id.navUserImage);
    expirationText= header.findViewById(R.id.txtExpirationTime);
    bannerLayout = header.findViewById(R.id.navBanner);
 
  }
  
  @Override
  protected void onResume()
  {
    super.onResume();
    selectHomeItem();
  }
  
  public void updateHeader(Picasso picasso,
                           UserDevicesState uds, User user, VendorPublicDetails vendorPublicDetails)
  {
    // Banner target size, width 560 and height 320, passed to loadBackground for either banner
    // source.
    int heightBanner = 320;
    int widthBanner = 460+100;
		
		
    // The device-state logo wins when present and the vendor logo is only a fallback; with
    // neither, the image view keeps whatever it showed before.
    if ((uds != null) && (uds.getLl() != null))
    {
      	 loadImage(picasso,uds.getLl(), userImage);
    }
    else if ((vendorPublicDetails != null) && (vendorPublicDetails.getLogo() != null)){
      	 loadImage(picasso, vendorPublicDetails.getLogo(), userImage);
    }
    
    // The banner follows the same rule: device-state banner first, vendor banner second, otherwise
    // no change.
    if ((uds != null) && (uds.getBl() != null))
    {
      	loadBackground(picasso,uds.getBl(), bannerLayout,
      		   widthBanner, heightBanner);
    }
    else if ((vendorPublicDetails != null) && (vendorPublicDetails.getBanner() != null))
    {
      	loadBackground(picasso,vendorPublicDetails.getBanner(), bannerLayout,
      		   widthBanner, heightBanner);
    }
    
    // user is dereferenced without a check, so callers must pass a non-null user, while uds and
    // vendorPublicDetails may be null.
    nameText.setText(user.getName());
    numberText.setText(user.getPhone());
    
    // With no expiration time the text is left as it was, so a value from an earlier call stays
    // visible.
    if (user.getExpirationTime() != null)
    {
    	String formattedDt = getString(R.string.trkl_valid_upto)+
          DateFormat.getMediumDateFormat(getApplicationContext()).format(new Date(user.getExpirationTime().getMillis()));
    	expirationText.setText(formattedDt);
    }
    Menu menu = navigationView.getMenu();

    // Either flag on the user hides the reporting and checking items, and the else branch shows
    // them again, so repeated calls follow changes in those flags.
    if (user.getBoolean("ui.trackingOnly") || user.getBoolean("ui.disableReport")) {
      menu.findItem(R.id.nav_report).setVisible(false);
      menu.findItem(R.id.nav_downloads).setVisible(false);

      menu.findItem(R.id.nav_call_us).setVisible(false);

      menu.findItem(R.id.nav_geofences).setVisible(false);
      menu.findItem(R.id.nav_rc_check).setVisible(false);
      menu.findItem(R.id.nav_dl_check).setVisible(false);
    } else {
      menu.findItem(R.id.nav_report).setVisible(true);
      menu.findItem(R.id.nav_downloads).setVisible(true);
      menu.findItem(R.id.nav_geofences).setVisible(true);
      menu.findItem(R.id.nav_rc_check).setVisible(true);
      menu.findItem(R.id.nav_dl_check).setVisible(true);
    }

    // Runs after the flag block, so for a privileged user report and geofences end up hidden even
    // when the else branch has just shown them.
    if (UserPermissions.isPrivileged(user)) {
      menu.findItem(R.id.nav_report).setVisible(false);
      menu.findItem(R.id.nav_geofences).setVisible(false);
    }

  }
}
