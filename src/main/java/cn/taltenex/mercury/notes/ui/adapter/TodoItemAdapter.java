package cn.taltenex.mercury.notes.ui.adapter;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import cn.taltenex.mercury.MyApplication;
import cn.taltenex.mercury.R;
import cn.taltenex.mercury.connectivity.ConnectStateMachine;
import cn.taltenex.mercury.notes.data.remote.RemoteTodo;
import cn.taltenex.mercury.notes.ui.widget.AnimatedStrikeThroughTextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

import zf.d_2;

@Keep
public class TodoItemAdapter extends RecyclerView.Adapter<TodoItemAdapter.MyViewHolder> {

    /**
     * Owned by the adapter and changed in place only by refresh, so getTodoList hands out the live
     * list, and edits to it are not notified.
     */
    private final ArrayList<RemoteTodo> todoList;
    /**
     * Null until setListener is called; every click path checks it before calling.
     */
    private TodoItemOpListener listener;

    public TodoItemAdapter() {
        todoList = new ArrayList<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(MyApplication.instance)
                .inflate(R.layout.todo_item_adapter, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        RemoteTodo todoItem = todoList.get(position);
        // A recycled row may still carry a translation or fade, so both are reset before the row
        // is filled.
        holder.container.setTranslationX(0f);
        holder.container.setAlpha(1f);
        // Only one of the two text views is visible per row. The unfinished one starts with no
        // strike, while the finished one's strike animates from 0 to 1 over 200 ms each time it is
        // bound.
        if (!todoItem.finished) {
            holder.textViewUnfinish.setVisibility(View.VISIBLE);
            holder.textViewFinish.setVisibility(View.GONE);
            holder.textViewUnfinish.setText(todoItem.text);
            holder.imageView.setImageResource(R.drawable.todo_item_adapter_image_2);
            holder.textViewUnfinish.setStrikethroughProportion(0);
            holder.textViewUnfinish.setTextColor(MyApplication.instance.getColor(R.color.white));
        } else {
            holder.textViewUnfinish.setVisibility(View.GONE);
            holder.textViewFinish.setVisibility(View.VISIBLE);
            holder.imageView.setImageResource(R.drawable.todo_item_adapter_image);
            holder.textViewFinish.setText(todoItem.text);
            showStrikethrough(holder.textViewFinish, false);
            holder.textViewFinish.setTextColor(MyApplication.instance.getColor(R.color.header_color));
        }

        // When the state is Connected, a finished item's strike runs back from 1 to 0 and an
        // unfinished item's strike runs from 0 to 1 before the listener is told. Afterwards an
        // item still unfinished has its strike taken back, animated if the proportion is non-zero,
        // else set to 0.
        holder.imageView.setOnClickListener(view -> {
            if (listener != null) {
                if (ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connected) {
                    if (todoItem.finished) {
                        showStrikethrough(holder.textViewFinish, true);
                    } else {
                        showStrikethrough(holder.textViewUnfinish, false);
                    }
                }
                listener.onImageClick(todoItem, position);
                if (!todoItem.finished)
                    showStrikethrough(holder.textViewUnfinish, true);
            }
        });
        holder.textViewUnfinish.setOnClickListener(new TodoClickListener(this, todoItem, 0));

        holder.textViewFinish.setOnClickListener(new TodoClickListener(this, todoItem, 1));

        holder.flDeleteView.setOnClickListener(new TodoClickListener(this, todoItem, 2));

        // Switch the panel background while the swipe menu is open
        holder.swipeMenu.setOnScrollChangeListener(new View.OnScrollChangeListener() {

            // Created fresh on each bind, so a recycled row starts as closed. The background
            // changes only when scrollX crosses 0: going from 0 to 12 sets the menu background, 12
            // to 30 does nothing, and back to 0 restores local_res.
            boolean isShowingMenu = false;

            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!holder.swipeMenu.m) {
                    return;
                }
                boolean isScrolledLeft = scrollX > 0;
                if (isScrolledLeft != isShowingMenu) {
                    isShowingMenu = isScrolledLeft;
                    int bg = isShowingMenu ? R.drawable.todo_item_adapter_local_res : R.drawable.local_res;
                    holder.flPanel.setBackgroundResource(bg);
                }
            }
        });

    }

    /**
     * The image click of a bound row, as the row's click lambda does it.
     */
    public static void handleImageClick(TodoItemAdapter adapter, RemoteTodo todoItem, MyViewHolder holder, int position, View view) {
        if (adapter.listener != null) {
            if (ConnectStateMachine.INSTANCE.getStateFlow().getValue() instanceof ConnectStateMachine.State.Connected) {
                if (todoItem.finished) {
                    adapter.showStrikethrough(holder.textViewFinish, true);
                } else {
                    adapter.showStrikethrough(holder.textViewUnfinish, false);
                }
            }
            adapter.listener.onImageClick(todoItem, position);
            if (!todoItem.finished)
                adapter.showStrikethrough(holder.textViewUnfinish, true);
        }
    }

    /**
     * Both text handlers end in onTextClick, so finished and unfinished items are edited the same
     * way.
     */
    public static void handleUnfinishedTextClick(TodoItemAdapter adapter, RemoteTodo todo, View view) {
        d_2.a.f("Try to edit RemoteTodo", new Object[0]);
        TodoItemOpListener listener = adapter.listener;
        if (listener != null) {
            listener.onTextClick(todo);
        }
    }

    public static void handleFinishedTextClick(TodoItemAdapter adapter, RemoteTodo todo, View view) {
        d_2.a.f("Try to edit RemoteTodo", new Object[0]);
        TodoItemOpListener listener = adapter.listener;
        if (listener != null) {
            listener.onTextClick(todo);
        }
    }

    public static void handleDeleteClick(TodoItemAdapter adapter, RemoteTodo todo, View view) {
        d_2.a.f("Try to delete RemoteTodoItem: %s", new Object[]{todo.text});
        TodoItemOpListener listener = adapter.listener;
        if (listener != null) {
            listener.onDelete(todo);
        }
    }

    @Override
    public int getItemCount() {
        return todoList.size();
    }
    public ArrayList<RemoteTodo> getTodoList() {
        return todoList;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh(List<RemoteTodo> list) {
        todoList.clear();
        todoList.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(TodoItemOpListener listener) {
        this.listener = listener;
    }

    /**
     * ObjectAnimator finds setStrikethroughProportion by the property name and runs it over 200
     * ms. With reverse, the strike runs from 1 to 0, starting at 1 whatever the current value,
     * unless it is already 0, in which case it is set to 0 with no animation. Without reverse it
     * always runs from 0 to 1.
     */
    public void showStrikethrough(AnimatedStrikeThroughTextView textView, boolean reverse) {
        d_2.a.f("textView.getStrikethroughProportion():" + textView.getStrikethroughProportion(), new Object[0]);
        if (reverse) {
            if (textView.getStrikethroughProportion() != 0.0f) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "strikethroughProportion", 1.0f, 0.0f);
                animator.setDuration(200);
                animator.start();
            }else {
                textView.setStrikethroughProportion(0);
            }
        } else {
            ObjectAnimator animator = ObjectAnimator.ofFloat(textView, "strikethroughProportion", 0.0f, 1.0f);
            animator.setDuration(200);
            animator.start();
        }
    }

    /**
     * Callbacks for the three row actions; onImageClick also receives the position the row had
     * when it was bound.
     */
    public interface TodoItemOpListener {
        void onImageClick(RemoteTodo item, int itemIndex);

        void onTextClick(RemoteTodo item);

        void onDelete(RemoteTodo item);
    }

    /**
     * Looks up the row's views once; container is the row root whose translation and alpha
     * onBindViewHolder resets.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public View container;

        public SwipeMenuLayout swipeMenu;

        public FrameLayout flPanel;
        public ImageView imageView;

        public AnimatedStrikeThroughTextView textViewFinish;

        public AnimatedStrikeThroughTextView textViewUnfinish;

        public View deleteView;
        public View flDeleteView;

        public MyViewHolder(View view) {
            super(view);
            container = view;
            swipeMenu = view.findViewById(R.id.swipe_menu);
            flPanel = view.findViewById(R.id.fl_panel);
            imageView = view.findViewById(R.id.image_view);
            textViewFinish = view.findViewById(R.id.text_view_finish);
            textViewUnfinish = view.findViewById(R.id.text_view_unfinish);
            deleteView = view.findViewById(R.id.delete_view);
            flDeleteView = view.findViewById(R.id.fl_delete_view);
        }
    }

}
