/*
 * Group view that reads its multiClick flag from the GroupView styleable, defaulting to false.
 */
package app.crop2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.g_2;

import com.ralsadex.photos.editor.ResourceIds;

public final class MultiClickGroupView extends g_2 {

  public boolean multiClick;

  public MultiClickGroupView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Without an attribute set, multiClick keeps its default of false.
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, ResourceIds.styleable.GroupView);
      multiClick = a.getBoolean(ResourceIds.styleable.GroupView_multiClick, false);
      // Recycling returns the TypedArray, so it must not be read afterwards.
      a.recycle();
    }
  }
}
