/*
 * Puts whatever list an injected presenter delivers on screen and hands the tapped entry back to
 * the caller. onCreate inflates and binds the layout and injects presenter, Gson, app states and
 * user through a component built on the application's component. It then stores the user and
 * attaches this screen as the presenter's view. onStart starts loading and onStop disposes. The
 * users, drivers, groups and alerts callbacks all draw through the same attribute adapter.
 */
package com.soltaro.android.gpstracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AccountModule;
import app.di.AppStateModule;
import app.di2.AppComponent;
import app.di2.AttributeCollectionComponent;
import app.presenter.ProgressTrackListPresenter;
import mvp.view.ItemListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.adapters.AttributeQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows a list of computed attributes loaded by the presenter; tapping one picks it and returns it
 * to the caller serialized as JSON.
 */
public class TRKL_AttributeCollectionActivity
  extends BaseTrackerActivity
  implements ItemListView
{
  
  /**
   * Replaced by a new adapter on every showAttributes call, so it always wraps the most recently
   * delivered list.
   */
  AttributeQuickAdapter adapter;
  @BindView(R.id.toolbar)
  Toolbar         toolbar;
  @BindView(R.id.buttonAdd)
  FloatingActionButton buttonAdd;
  @BindView(R.id.recyclerView)
  RecyclerView    recyclerView;
  @Inject
  public ProgressTrackListPresenter presenter;
  @Inject
  public Gson gson; // Json Serializer/ Deserializer
  @Inject
  public AppStates appStates;
  @Inject
  public User user;
 
  private void attachPresenter()
  {
    // Needs the injection in onCreate to have run first, since presenter is unset until
    // injectAttributeCollection fills it.
    this.presenter.setView(this);
  }
  
  private static void onAddClicked(View view)
  {
    // Intentionally does nothing.
  }
  
  /**
   * The position indexes the same list given to the adapter, so the list must not change while it
   * is shown. The picked attribute goes back to the caller as JSON under "result_data".
   */
  private void onItemClicked(@NonNull List attributes, @NonNull BaseQuickAdapter adapter,
                                     @NonNull View view, int position)
  {
    Intent returnIntent = new Intent();
    // get throws IndexOutOfBoundsException when position falls outside the list the adapter was
    // built from.
    returnIntent.putExtra("result_data", this.gson.toJson(attributes.get(position)));
    setResult(RESULT_OK, returnIntent);
    finish();
  }
  
  private void showAttributes(List attributes)
  {
    // A fresh layout manager and adapter are installed on each call, so a reload starts the list
    // from the top.
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new AttributeQuickAdapter(attributes);
    adapter.openLoadAnimation();
    recyclerView.setAdapter(adapter);
    // The listener captures this call's list, so a tap always indexes the same list that the
    // adapter is showing.
    adapter.setOnItemClickListener(((baseQuickAdapter, view, i)
      -> this.onItemClicked(attributes, baseQuickAdapter, view, i)));
  }
  
  @Override
  public void showLogin()
  {
    super.showLogin();
  }
  
  @Override
  public void showUsers(List attributes)
  {
    // Users, drivers, groups and alerts all end up in showAttributes, so any list the presenter
    // sends is drawn with the attribute adapter.
    showAttributes(attributes);
  }
  
  @Override
  public void showLoading()
  {
    progressDialog.show();
  }
  
  @Override
  public void showDrivers(List attributes)
  {
    showAttributes(attributes);
  }
  
  @Override
  public void showGroups(List attributes)
  {
    showAttributes(attributes);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.trkl_activity_collection);
    ButterKnife.bind(this);
    setupToolbar(toolbar, "All Attributes", null, Boolean.TRUE);
    AppComponent component = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
    // Injection fills presenter, gson, appStates and user; storeUser and attachPresenter below
    // read those fields, so this must run first.
    AttributeCollectionComponent.builder()
    .setAppComponent(component)
    .setAccountModule(new AccountModule())
    .setAppStateModule(new AppStateModule())
    .build().injectAttributeCollection(this);
    storeUser(component, user);
    attachPresenter();
  }
  
  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem)
  {
    if (menuItem.getItemId() == android.R.id.home)
    {
      // Finishing without calling setResult returns RESULT_CANCELED to the caller, with no data.
      finish();
      return true;
    }
    
    return super.onOptionsItemSelected(menuItem);
  }
  
  @Override
  protected void onStart()
  {
    super.onStart();
    // Selecting the user resets the presenter, then the list loads on every start, so returning to
    // the screen reloads it; dispose in onStop stops the work.
    presenter.selectUser(user);
    presenter.load();
    
    // Read-only users lose the add button entirely; for others it hides or shows as the list
    // scrolls, based on the sign of dy.
    if (UserPermissions.isRestrictedReadonly(user))
    {
      makeViewGone(buttonAdd);
    }
    else
    {
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
      {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
          showHideFab(buttonAdd, dy);
        }
        
      });
      buttonAdd.setOnClickListener((view) -> onAddClicked(view));
    }
  }
  
  @Override
  protected void onStop()
  {
    super.onStop();
    presenter.dispose();
  }
  
  @Override
  public void showAlerts(List attributes)
  {
    showAttributes(attributes);
  }
  
  @Override
  public void showInfo(String title, String content)
  {
    showInfoDialog(title, content);
  }
  
  @Override
  public void hideLoading()
  {
    dismissProgressDialog();
  }

  @Override
  public void showError(String message)
  {
    showErrorMessage(message);
  }

  @Override
  public void showWarning(String title, String content)
  {
    // Warnings use the same dialog as info, while errors go through the base class's message
    // instead.
    showInfoDialog(title, content);
  }
  
}
