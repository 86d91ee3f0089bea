// Stand-in for com.bumptech.glide.Glide under its minified name (R8): the statics the code calls,
// handed on to Glide. b(context) is the RequestManagerRetriever, whose c/d/e are get(...).
package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class b_2 {
    private b_2() {
    }

    public static Retriever b(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static l_2 d(Context context) {
        return (l_2) Glide.with(context);
    }

    public static l_2 e(View view) {
        return (l_2) Glide.with(view);
    }

    /** RequestManagerRetriever with its minified getters. */
    public static final class Retriever {
        private final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public l_2 c(Context context) {
            return (l_2) retriever.get(context);
        }

        public l_2 d(Fragment fragment) {
            return (l_2) retriever.get(fragment);
        }

        public l_2 e(FragmentActivity activity) {
            return (l_2) retriever.get(activity);
        }
    }
}
