/*
 * Binds the attribute screen's toolbar, add button and list view by resource id, after passing the
 * target and the layout's context to the shared base binding. Every lookup is required. A layout
 * missing one of these ids, or holding a view of another type under it, makes binding throw before
 * the screen can use its fields.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.co.trackline.trackline.gpstracker.R;

import butterknife.internal.Utils;

public class TRKL_AttributeCollectionActivity_ViewBinding
  extends ButterKnifeViewOperationsActivity_ViewBinding
{
  
  private TRKL_AttributeCollectionActivity target;
  
  public TRKL_AttributeCollectionActivity_ViewBinding(TRKL_AttributeCollectionActivity target,
                                                     View source)
  {
    super(target,source.getContext());
    
    this.target = target;
    
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonAdd = Utils.findRequiredViewAsType(source, R.id.buttonAdd, "field 'buttonAdd'",
                                                                      FloatingActionButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                                                                    RecyclerView.class);
    
  }
  
}
