package app.zalvalix.ui;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.connectivity2.FileHistoryViewModel;
import app.connectivity2.HistoryViewModel;
import app.media.MediaAdapter;
import app.stats.StatsStore;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixEditActivity;
import cn.taltenex.mercury.zalvalix.ui.activity.ZalvalixHistoryListActivity;

// ZalvalixViewModelFactory 类，实现 ViewModelProvider.Factory 接口，用于创建不同的 ViewModel
public final class ZalvalixViewModelFactory implements ViewModelProvider.Factory {
    // 表示创建的 ViewModel 类型
    public final int kind;
    // 持有该工厂的 Activity
    public final BaseStatusBarActivity owner;

    // 构造函数，用于初始化成员变量
    public ZalvalixViewModelFactory(BaseStatusBarActivity baseStatusBarActivity, int i) {
        // 初始化 kind 成员变量
        this.kind = i;
        // 初始化 owner 成员变量
        this.owner = baseStatusBarActivity;
    }

    // 实现 ViewModelProvider.Factory 接口的 create 方法
    @Override
    public final ViewModel create(Class cls) {
        // 用于区分创建的 ViewModel 类型
        int i = this.kind;
        // The requested class is never examined; kind alone picks the ViewModel. Kind 0 requires a
        // ZalvalixEditActivity owner and any other kind a ZalvalixHistoryListActivity, or
        // the cast throws ClassCastException.
        if (i == 0) {
            // 当 i 为 0 时，表示创建 FileHistoryViewModel

            // 获取 ZalvalixEditActivity 对象
            ZalvalixEditActivity zalvalixEditActivity = (ZalvalixEditActivity) this.owner;
            // 获取 Context 对象
            Context applicationContext = zalvalixEditActivity.getApplicationContext();
            // getClass() throws NullPointerException on null here. StatsStore gets the application
            // context rather than the activity itself, and a new StatsStore is built on every
            // create call.
            applicationContext.getClass();
            // 创建 StatsStore 对象
            StatsStore statsStore = new StatsStore(applicationContext);
            // 获取 MediaAdapter 对象
            MediaAdapter mediaAdapter = zalvalixEditActivity.repository;
            // The activity's repository must already be set when create runs. A null repository
            // fails here, not later inside the ViewModel.
            mediaAdapter.getClass();
            // 创建 FileHistoryViewModel 对象
            return new HistoryViewModel(statsStore, mediaAdapter);
        }
        // 当 i 不为 0 时，表示创建 HistoryViewModel

        // 获取 ZalvalixHistoryListActivity 对象
        ZalvalixHistoryListActivity zalvalixHistoryListActivity = (ZalvalixHistoryListActivity) this.owner;
        // 获取 Context 对象
        Context applicationContext2 = zalvalixHistoryListActivity.getApplicationContext();
        applicationContext2.getClass();
        // 创建 StatsStore 对象
        StatsStore statsStore2 = new StatsStore(applicationContext2);
        // 获取 MediaAdapter 对象
        MediaAdapter mediaAdapter2 = zalvalixHistoryListActivity.mediaAdapter;
        mediaAdapter2.getClass();
        // 创建 HistoryViewModel 对象
        return new FileHistoryViewModel(statsStore2, mediaAdapter2);
    }
}
