/*
 * Supplies one pager page per entry in tags. createFragment hands the tag at that position to
 * fragmentFactory and casts the result to Fragment, and the page count is the size of tags.
 */
package app.list.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dispatch.LambdaDispatcher;

import cn.taltenex.mercury.remember.MemoListActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TagPagerAdapter extends FragmentStateAdapter {

    public final List tags;
    public final LambdaDispatcher fragmentFactory;

    public TagPagerAdapter(MemoListActivity activity, List tags, LambdaDispatcher fragmentFactory) {
        super(activity);
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.tags = tags;
        this.fragmentFactory = fragmentFactory;
    }

    @Override
    public Fragment createFragment(int position) {
        Object tag = tags.get(position);
        // The factory must return a Fragment; any other result throws ClassCastException here.
        return (Fragment) fragmentFactory.invoke(tag);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
