package app.ui2;

import android.view.View;

import cn.taltenex.mercury.notes.data.remote.RemoteTodo;
import cn.taltenex.mercury.notes.ui.adapter.TodoItemAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.libpag.PAGView;

public final class ItemClickListener implements View.OnClickListener {
  public final int kind; // 0 = item background click, 1 = click area click, otherwise a todo item click
  public final Object item;
  public final Object target;
  public final int position;
  public final Object extra;

  /**
   * Always builds a kind 0 listener, with the holder in target, the adapter in item and the data
   * index holder in extra.
   */
  public ItemClickListener(VoiceViewHolder holder, VoiceAdapter adapter, int position, Ref.IntRef objectRef) {
    this.kind = 0;
    this.target = holder;
    this.item = adapter;
    this.position = position;
    this.extra = objectRef;
  }

  public ItemClickListener(Object target, Object item, Object extra, int position, int kind) {
    this.kind = kind;
    this.target = target;
    this.item = item;
    this.extra = extra;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0: {
        VoiceViewHolder holder = (VoiceViewHolder) target;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        VoiceAdapter adapter = (VoiceAdapter) item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Ref.IntRef objectRef = (Ref.IntRef) extra;
        PAGView pagView = holder.animationView;
        pagView.stop();
        pagView.setProgress(0.0d);
        pagView.setAlpha(1.0f);
        holder.playIcon.setAlpha(0.0f);
        pagView.play();
        // Only a tap on a different row changes the selection; tapping the selected row again just
        // replays its animation. Example: with selectedIndex 0, tapping position 3 sets it to 3,
        // redraws every row and reports list entry 1 as (entry, 3, 1).
        if (adapter.selectedIndex != position) {
          adapter.selectedIndex = position;
          adapter.notifyDataSetChanged();
          adapter.onItemClick.invoke(((List<?>) adapter.dataList).get(objectRef.element), Integer.valueOf(position), Integer.valueOf(objectRef.element));
        }
        return;
      }
      case 1: {
        VoiceViewHolder holder = (VoiceViewHolder) target;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        VoiceAdapter adapter = (VoiceAdapter) item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Ref.IntRef objectRef = (Ref.IntRef) extra;
        PAGView pagView = holder.animationView;
        pagView.stop();
        pagView.setProgress(0.0d);
        pagView.setAlpha(1.0f);
        holder.playIcon.setAlpha(0.0f);
        pagView.play();
        // Reports the data index first and the grid position second, and leaves the selection
        // unchanged.
        adapter.onSwitch.invoke(Integer.valueOf(objectRef.element), Integer.valueOf(position));
        return;
      }
      default: {
        RemoteTodo todo = (RemoteTodo) item;
        TodoItemAdapter.handleImageClick((TodoItemAdapter) target, todo, (TodoItemAdapter.MyViewHolder) extra, position, view);
        return;
      }
    }
  }
}
