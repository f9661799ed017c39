package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.co.trackline.trackline.gpstracker.R;

import binding.ViewFinder;

public class TRKL_AttributeCollectionActivity_ViewBinding
  extends ButterKnifeViewOperationsActivity_ViewBinding
{
  
  private TRKL_AttributeCollectionActivity target;
  
  public TRKL_AttributeCollectionActivity_ViewBinding(TRKL_AttributeCollectionActivity target,
                                                     View source)
  {
    super(target,source.getContext());
    
    this.target = target;
    
    target.toolbar = ViewFinder.findRequiredView(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.buttonAdd = ViewFinder.findRequiredView(source, R.id.buttonAdd, "field 'buttonAdd'",
                                                                      FloatingActionButton.class);
    target.recyclerView = ViewFinder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'",
                                                                    RecyclerView.class);
    
  }
  
}
