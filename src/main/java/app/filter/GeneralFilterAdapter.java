/*
 * Adapter for the filter track that builds one CategoryView per representation up front and
 * renders a preview whenever the selection changes. Each new selection disposes the previous
 * preview subscription. It then runs a job for the new view on MasterImage's historyStack
 * scheduler and delivers the result on the main thread to a CodecViewHolder. FiltersFragment reads
 * selected and items2 when committing and sets detached when it leaves.
 */
package app.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import app.cache.DelegatingWrapper;
import app.crop2.CategoryView;
import app.ui.input.CodecViewHolder;
import callbacks.ErrorSink;
import logging.Log2;
import mainthread.MainThreadSchedulers;
import mainthread.WorkScheduler;
import photo.editor.control.BaseRepresentation;
import photo.editor.control.CategoryTrackAdapter;
import photo.editor.control.MasterImage;
import rxcore.Source;
import rxdispose.DisposeHelper;
import rxfunctions.DefaultCallbacks;
import rxobserver.CallbackObserver;
import rxsource.CallableSource;

public final class GeneralFilterAdapter extends CategoryTrackAdapter {
    public final ArrayList items2;
    public BaseRepresentation selected;
    public boolean detached;
    public CallbackObserver subscription;
    public final FiltersFragment fragment;

    public GeneralFilterAdapter(Context context, ArrayList items2, FiltersFragment fragment) {
        super(context);

        this.items2 = items2;

        this.fragment = fragment;
        int i = 0;

        // Views are created only here, so index i in items2, in items and in each click listener
        // always refers to the same representation.
        while (true) {
            int size = this.items2.size();
            ArrayList items = this.items;
            if (i < size) {
                BaseRepresentation representation = (BaseRepresentation) this.items2.get(i);

                CategoryView categoryView = new CategoryView(this.context);
                categoryView.setRepresentation(representation);
                categoryView.setPresentation(this.fragment);
                categoryView.setText(representation.name);
                // Kind 0 makes the listener treat this adapter as a GeneralFilterAdapter.
                categoryView.setOnClickListener(new FilterClickListener(this, i, 0));
                items.add(categoryView);
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void deselect(View view) {

    }

    @Override
    public final int getCount() {
        // The count follows items2, which matches items because the constructor adds exactly one
        // view per entry.
        return this.items2.size();
    }

    @Override
    public final View createView(ViewGroup parent, int pos) {
        return (View) this.items.get(pos);
    }

    @Override
    public final void onSelectionChanged(View selectedView, View previousView) {
        CategoryView categoryview = (CategoryView) selectedView;
        CategoryView categoryview1 = (CategoryView) previousView;
        CallbackObserver current = this.subscription;
        // Disposing first means only the latest selection's preview can reach CodecViewHolder,
        // even if an earlier job is still running.
        if (current != null && !current.isDisposed()) {
            CallbackObserver disposing = this.subscription;
            DisposeHelper.dispose(disposing);
        }

        if (!this.detached) {

            MasterImage master = MasterImage.instance;
            Source iobservable = new CallableSource(new DelegatingWrapper(categoryview, 10), 0).subscribeOn(master.historyStack);

            WorkScheduler scheduler = MainThreadSchedulers.mainThread;
            if (scheduler != null) {
                Source observable2 = iobservable.observeOn(scheduler);

                CodecViewHolder ch = new CodecViewHolder(this, categoryview, 4);
                ErrorSink d1 = DefaultCallbacks.errorConsumer;

                CallbackObserver subscription1 = new CallbackObserver(ch, d1);
                observable2.subscribe(subscription1);
                this.subscription = subscription1;
            } else {
                throw new NullPointerException("scheduler == null");
            }
        }

        // This is logged even when detached and no preview is started.
        Log2.log(2, "GeneralFilterAdapter", "select representation -> " + categoryview.getRepresentation(), (Throwable) null);

    }
}
