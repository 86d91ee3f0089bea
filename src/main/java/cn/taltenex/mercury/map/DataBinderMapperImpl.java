/*
 * Data-binding mapper for this module. It lists the base adapters mapper as its only dependency,
 * creates no binding here, and maps layout tags to ids through LayoutIds.
 */
package cn.taltenex.mercury.map;

import android.util.SparseIntArray;
import android.view.View;

import app.connectivity4.LayoutIds;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout ids to keys. The static block creates it empty.
   */
  public static final SparseIntArray viewTagKeys;

  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutResId) {
    // While the map is empty, get returns 0 for every id, so the tag check is skipped and the
    // method returns null.
    int localizedLayoutId = viewTagKeys.get(layoutResId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag also gives 0, the same result as a null tag.
    Integer tmpVal = LayoutIds.viewTagKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  static {
    viewTagKeys = new SparseIntArray(0);
  }
}
