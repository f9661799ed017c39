/*
 * Binds the drawer activity's three required views into its fields: the navigation view, the
 * drawer layout and the toolbar. The target and the layout's context are first passed to the
 * shared base binding. A missing id, or a view of the wrong type, makes the lookup throw.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class NavigationDrawerActivity_ViewBinding
  extends ButterKnifeViewOperationsActivity_ViewBinding
{
  
  private NavigationDrawerActivity target;
  
  
  public NavigationDrawerActivity_ViewBinding(NavigationDrawerActivity target, View source)
  {
    super(target,source.getContext());
    
    this.target = target;
    
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    
  }
  
}
