/*
 * Shows a single image full screen on a black background, with pinch zoom through PhotoView and a
 * round button in the bottom-end corner. onCreate makes the system bars transparent and picks an
 * insets controller by SDK level. It then builds the view tree in code, with no layout file, and
 * sets it as the content view. getImageUrl picks the URL from intent extras, and Glide loads it
 * into the PhotoView only when that URL is non-empty.
 */
package cn.taltenex.mercury.remember.activity;

import app.camera.CallbackDispatcher;

import viewer.ImageClickListener;

import app.countdown2.ImageCache;

import collections.CollectionUtils;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.taltenex.mercury.remember.R;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import insets.WindowInsetsControllerApi30;
import insets.WindowInsetsControllerApi35;
import insets.WindowInsetsControllerBase;

import java.util.ArrayList;

import app.dialog4.BaseActivity;

import views.StatusBarHelper;
import views.WindowInsetsDelegate;

import app.cache.FabConfig;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 单图查看页面
 *
 * 功能：
 * 1. 显示大图，支持双指缩放（PhotoView）
 */
public final class ImageViewerActivity extends BaseActivity {

   public PhotoView photoView;
   public ImageView downloadButton;
   public FrameLayout rootContainer;

   public boolean controlsVisible;

   /** The index shown when extra_current_index is missing. */
   public static final int DEFAULT_INDEX = 0;

   public ImageCache imageCache;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // A transparent window background lets the black container drawn below be the only backdrop.
      getWindow().setBackgroundDrawableResource(android.R.color.transparent);

      // 设置沉浸式状态栏
      getWindow().setStatusBarColor(Color.TRANSPARENT);
      getWindow().setNavigationBarColor(Color.TRANSPARENT);
      // Passing false asks for light status bar icons, which stay readable over the black
      // background.
      StatusBarHelper.setLightStatusBar(getWindow(), false);
      Window window = getWindow();
      View decorView = getWindow().getDecorView();
      FabConfig fabConfig = new FabConfig(decorView);
      int sdkInt = Build.VERSION.SDK_INT;
      WindowInsetsDelegate windowController;
      // The controller class depends on API level. For example, SDK 33 fails the first test and
      // passes the second, so it gets WindowInsetsControllerApi30. Anything below 30 gets the base
      // class.
      if (sdkInt >= 35) {
         windowController = new WindowInsetsControllerApi35(window, fabConfig);
      } else if (sdkInt >= 30) {
         windowController = new WindowInsetsControllerApi30(window, fabConfig);
      } else {
         windowController = new WindowInsetsControllerBase(window, fabConfig);
      }
      // setupWindow is called before applyInsets on the chosen controller.
      windowController.setupWindow();
      windowController.applyInsets();

      imageCache = new ImageCache(this);

      // 创建根容器
      rootContainer = new FrameLayout(this);
      rootContainer.setLayoutParams(
              new FrameLayout.LayoutParams(
                      FrameLayout.LayoutParams.MATCH_PARENT,
                      FrameLayout.LayoutParams.MATCH_PARENT
              )
      );
      rootContainer.setBackgroundColor(0xFF000000); // 黑色背景

      // 初始化 PhotoView
      photoView = new PhotoView(this, null);
      photoView.setLayoutParams(
              new FrameLayout.LayoutParams(
                      FrameLayout.LayoutParams.MATCH_PARENT,
                      FrameLayout.LayoutParams.MATCH_PARENT
              )
      );
      // FIT_CENTER scales the whole image to fit inside the view, keeping its aspect ratio, so
      // nothing is cropped at the initial zoom.
      photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      // Users can zoom up to five times the fitted size.
      photoView.setMaximumScale(5f);

      // 点击与拖动监听
      photoView.setOnClickListener(new ImageClickListener(this, 0));
      // The drag listener receives both the PhotoView and this activity, so drags on the image can
      // act on the activity.
      photoView.setOnViewDragListener(new CallbackDispatcher(photoView, this, 1));

      // 初始化下载按钮
      downloadButton = new ImageView(this);
      // The button is 56dp square. dp2px converts to pixels for the device density.
      FrameLayout.LayoutParams downloadParams = new FrameLayout.LayoutParams(
              ConvertUtils.dp2px(56f),
              ConvertUtils.dp2px(56f)
      );
      // Gravity plus the 16dp right and bottom margins pin the button to the lower trailing
      // corner; the layout flips END under right-to-left layouts.
      downloadParams.gravity = Gravity.BOTTOM | Gravity.END;
      downloadParams.setMargins(0, 0, ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f));
      downloadButton.setLayoutParams(downloadParams);
      downloadButton.setImageResource(R.drawable.ic_do);
      downloadButton.setBackgroundResource(R.drawable.bg_rounded_btn);
      downloadButton.setScaleType(ImageView.ScaleType.CENTER);
      // Elevation lifts the button above the photo so it casts a shadow. It is also added after
      // photoView, so it draws on top.
      downloadButton.setElevation(ConvertUtils.dp2px(8f));
      downloadButton.setOnClickListener(new ImageClickListener(this, 1));

      // 添加到容器
      rootContainer.addView(photoView);
      rootContainer.addView(downloadButton);

      setContentView(rootContainer);

      // 加载图片
      String imageUrl = getImageUrl();
      // When no URL is found, getImageUrl returns an empty string, and the PhotoView is left
      // without an image.
      if (imageUrl.length() > 0) {
         Glide.with(this).load(imageUrl).into(photoView);
      }
   }

   /**
    * A single extra_image_url takes precedence over the list. Without it, the URL is picked from
    * extra_image_urls at extra_current_index, which defaults to 0. For example, with ["a","b"] and
    * index 1 the result is "b".
    */
   public final String getImageUrl() {
      String extraUrl = getIntent().getStringExtra("extra_image_url");
      ArrayList<String> extraUrls = getIntent().getStringArrayListExtra("extra_image_urls");
      int currentIndex = getIntent().getIntExtra("extra_current_index", 0);

      String imageUrl;
      if (extraUrl != null) {
         imageUrl = extraUrl;
      } else {
         String listUrl = extraUrls != null ? CollectionUtils.getOrNull(currentIndex, extraUrls) : null;
         // An absent list, or a null result from getOrNull, becomes an empty string, so callers
         // never receive null.
         imageUrl = listUrl != null ? listUrl : "";
      }

      return imageUrl;
   }

}
