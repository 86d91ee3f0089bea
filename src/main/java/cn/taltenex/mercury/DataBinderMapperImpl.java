/*
 * Connects this module to the data binding library by chaining four other binding mappers.
 * getDataBinder always returns null and creates no binding itself; when LAYOUT_IDS holds a
 * positive entry for the layout, it first requires the view to carry a tag. getLayoutId resolves a
 * tag to a layout id through the shared SessionCache map.
 */
package cn.taltenex.mercury;

import app.di.SessionCache;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids whose root views must carry a binding tag; this module registers none.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public final List collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.taltenex.mercury.gallery.DataBinderMapperImpl());
    result.add(new cn.taltenex.mercury.map.DataBinderMapperImpl());
    result.add(new cn.taltenex.mercury.remember.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int tag = LAYOUT_IDS.get(layoutId);
      if (tag > 0) {
          final Object tagObj = view.getTag();
          if (tagObj == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
      return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The cast expects an Integer value for each string key; any other value type throws
    // ClassCastException.
    Integer tmpVal = (Integer) SessionCache.cache.get(tag);
    return (tmpVal != null) ? tmpVal : 0;
  }
}
