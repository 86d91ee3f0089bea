/*
 * Shows the QR codes passed in as a JSON string array in the "qrcode" intent extra, with one page
 * per code in a ViewPager2 and a horizontal indicator list. onCreate binds the views by hand and
 * fails fast if any required view is missing. It then parses the extra into qrCodes, sets a
 * singular or counted title, and attaches the two adapters, the page callback and five click
 * handlers. updateNavigation derives arrow and indicator visibility from the current page and the
 * list size, and it needs the indicator adapter to be set before it runs.
 */
package cn.taltenex.mercury.main;

import binding.ContentBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.dialog4.BaseActivity;

import app.misc.ViewClicks;
import ui.ViewFinder;

import json.JsonConverter;

import text.StringContainsUtils;

import app.connection2.QRCodePageCallback;
import app.connection2.QrPagerAdapter;
import app.connection2.QRCodeClickHandler;

import timber.log.Timber;

public final class QRCodeActivity extends BaseActivity {
    public ContentBinding binding;

    public static final int initialIndex = 0;
    /**
     * Filled once in onCreate from the intent's JSON; updateNavigation uses its size to find the
     * last page.
     */
    public final ArrayList<String> qrCodes = new ArrayList<>();
    public final QrPagerAdapter pageAdapter = new QrPagerAdapter(this, 1);
    public final QrPagerAdapter thumbAdapter = new QrPagerAdapter(this, 0);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated without attaching it to a parent, because setContentView attaches
        // the root further down.
        View view = getLayoutInflater().inflate(R.layout.qr_code_activity, null, false);
        ContentBinding inflate = null;
        // Remembers the id of the view being looked up so a missing one can be reported
        int id = R.id.back_button;
        // The lookups are nested so that the first missing view stops the chain and leaves id
        // naming it. If guide_image is missing, for example, id stays at guide_image and the
        // exception below reports that resource.
        ImageView iconButton = (ImageView) ViewFinder.findChildViewById(R.id.back_button, view);
        if (iconButton != null) {
            id = R.id.guide_image;
            RecyclerView indicatorList = (RecyclerView) ViewFinder.findChildViewById(R.id.guide_image, view);
            if (indicatorList != null) {
                id = R.id.qr_code_activity_next_button;
                ImageView nextButton = (ImageView) ViewFinder.findChildViewById(R.id.qr_code_activity_next_button, view);
                if (nextButton != null) {
                    id = R.id.qr_code_activity_previous_button;
                    ImageView previousButton = (ImageView) ViewFinder.findChildViewById(R.id.qr_code_activity_previous_button, view);
                    if (previousButton != null) {
                        id = R.id.qr_code_activity_view;
                        // This view is only checked for presence; it is not stored in the binding.
                        if ((ImageView) ViewFinder.findChildViewById(R.id.qr_code_activity_view, view) != null) {
                            // The layout root must be a FrameLayout, and it is passed to the
                            // binding twice.
                            FrameLayout root = (FrameLayout) view;
                            id = R.id.qr_code_activity_action_layout;
                            LinearLayout actionLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.qr_code_activity_action_layout, view);
                            if (actionLayout != null) {
                                id = R.id.title_view_holder_title_text;
                                TextView titleText = (TextView) ViewFinder.findChildViewById(R.id.title_view_holder_title_text, view);
                                if (titleText != null) {
                                    id = R.id.app_detail_fragment_view_pager;
                                    ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(R.id.app_detail_fragment_view_pager, view);
                                    if (viewPager != null) {
                                        inflate = new ContentBinding(root, iconButton, indicatorList, nextButton,
                                                previousButton, root, actionLayout, titleText, viewPager, 5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (inflate == null) {
            // getResourceName returns the full "package:type/entry" name, which makes the error
            // message point at the exact missing view.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        this.binding = inflate;
        setContentView((FrameLayout) inflate.root);

        final ArrayList<String> qrCodes = this.qrCodes;

        // 绑定点击事件
        ViewClicks.setOnClick((FrameLayout) binding.root, new QRCodeClickHandler(this, 0));
        ViewClicks.setOnClick(binding.iconButton, new QRCodeClickHandler(this, 1));
        ViewClicks.setOnClick(binding.actionLayout, new QRCodeClickHandler(this, 2));

        // 获取二维码数据
        final String str = getIntent().getStringExtra("qrcode");
        Timber.d("qrcodeList Str: %s", str);
        if (str == null || str.length() == 0) {
            finish();
        }

        try {
            // The TypeToken subclass keeps the generic ArrayList<String> type, so Gson parses the
            // JSON array into strings despite type erasure.
            final Type type = new QRCodeActivity$initViews$$inlined$typeToken$1().getType();
            final ArrayList list = (ArrayList) new JsonConverter().fromJson(str, type);

            // Clearing first means the list holds only this intent's codes. If parsing yields
            // null, addAll throws and the catch below closes the activity.
            qrCodes.clear();
            qrCodes.addAll(list);

            Timber.d("list size: %s", qrCodes.size());
            for (String item : qrCodes) {
                Timber.d("item: %s", item);
            }
        } catch (final Exception e) {
            finish();
        }

        // With exactly one code the singular title is used. With 3 codes, "{0}" in the plural
        // title is replaced with "3", and an empty list also takes the plural branch with "0".
        if (qrCodes.size() == 1) {
            binding.titleText.setText(R.string.qr_code_title);
        } else {
            final String string = getString(R.string.qr_code_title_many);
            final String text = StringContainsUtils.replace(string, "{0}", String.valueOf(qrCodes.size()));
            binding.titleText.setText(text);
        }

        // 绑定 ViewPager
        (binding.viewPager).setAdapter(pageAdapter);
        final QRCodePageCallback qrcodePageCallback = new QRCodePageCallback(this);
        // The callback holds this activity, so page changes can reach it.
        binding.viewPager.registerOnPageChangeCallback(qrcodePageCallback);

        ViewClicks.setOnClick(binding.previousButton, new QRCodeClickHandler(this, 3));
        ViewClicks.setOnClick(binding.nextButton, new QRCodeClickHandler(this, 4));

        // 绑定 RecyclerView
        (binding.indicatorList).setLayoutManager(new LinearLayoutManager(this, 0, false));
        binding.indicatorList.setAdapter(thumbAdapter);

        // This must run after the indicator adapter is set, because updateNavigation requires that
        // adapter to be non-null.
        updateNavigation();
    }

    // Shows the previous/next arrows and the indicator list according to the current page
    public final void updateNavigation() {
        int visibility;
        // Trace with 3 codes: on page 0 the previous arrow is hidden and next is shown; on page 2
        // previous is shown and next is hidden (2 >= 3 - 1); the indicator list stays visible
        // throughout.
        int currentItem = binding.viewPager.getCurrentItem();
        if (currentItem == 0) {
            binding.previousButton.setVisibility(View.GONE);
        } else {
            binding.previousButton.setVisibility(View.VISIBLE);
        }
        ArrayList<String> qrCodes = this.qrCodes;
        if (currentItem >= qrCodes.size() - 1) {
            binding.nextButton.setVisibility(View.GONE);
        } else {
            binding.nextButton.setVisibility(View.VISIBLE);
        }
        // 8 and 0 are View.GONE and View.VISIBLE, so a single code or an empty list hides the
        // indicator list.
        if (qrCodes.size() <= 1) {
            visibility = 8;
        } else {
            visibility = 0;
        }

        binding.indicatorList.setVisibility(visibility);
        RecyclerView.Adapter recyclerViewAdapter = binding.indicatorList.getAdapter();
        // This throws if no adapter has been attached to the indicator list.
        Intrinsics.checkNotNull(recyclerViewAdapter);
        // Every indicator item is rebound on each call, not just the ones whose page state
        // changed.
        recyclerViewAdapter.notifyDataSetChanged();
    }

}
