/*
 * Stand-in for the data binding mapper that bga-baseadapter (cn.bingoogolapple:bga-baseadapter, not
 * served by any registry) generates for its own layouts. The app names it in
 * com.prilelio.im.DataBinderMapperImpl.collectDependencies(); it uses none of that library's
 * layouts or bindable properties, so this mapper knows no layout and no property id.
 */
package cn.bingoogolapple.baseadapter;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
