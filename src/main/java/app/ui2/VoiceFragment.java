/*
 * Shows a bottom sheet with a two-column grid of voices and plays a sample asset through a
 * MediaPlayer. onViewCreated reads the list and the starting index from the arguments, then builds
 * the VoiceAdapter and hands it callbacks. playOrSwitch stops or restarts the player according to
 * selectedIndex and isPlaying, then redraws the grid. onCreateView must run first because it sets
 * binding, and later code throws if binding is unset.
 */
package app.ui2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.glass.DispatchLambda;
import app.glasses.layout.ListItemBinding;
import app.glasses.settings.LambdaDispatcher;
import app.media.PlaybackLambda;
import app.misc.ViewClicks;
import app.misc.ViewFinder;
import app.network.ScreenLambda;
import cn.taltenex.mercury.R;

import com.amap.api.col._3nl.q6_2;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class VoiceFragment extends BaseBottomSheetDialog {
  public ListItemBinding binding;
  /**
   * Starting selection read from the arguments; it stays 0 when there are none.
   */
  public int index;
  /**
   * The current sample player, or null before the first play and after a release.
   */
  public MediaPlayer mediaPlayer;
  /**
   * Set true when a sample starts; in this class it is set false only by a same-voice restart and
   * by onDestroy.
   */
  public boolean isPlaying;

  public VoiceAdapter adapter;
  public Object dataList = EmptyList.INSTANCE;
  public SheetViewModel viewModel;
  public LambdaDispatcher listener;

  /**
   * Voice whose sample plays: -1 until the first playOrSwitch call and again after onDestroy.
   * Within playOrSwitch, only that first call writes it.
   */
  public int selectedIndex = -1;
  public int lastIndex = -1;

  // Sample asset played for a voice position.
  public static final String fileNameFor(VoiceFragment fragment, int i) {
    return i != 0 ? i != 1 ? i != 2 ? i != 3 ? "" : "longwan.mp3" : "longchen.mp3" : "bella.mp3" : "longsu.mp3";
  }

  /**
   * Takes one of four paths. With no earlier voice, it records newIndex and plays. With a
   * different voice, it releases the old player first. With the same voice and no player or no
   * playback, it plays again. With the same voice while playing, it stops, releases and restarts.
   * Example: from -1, a call with 2 sets 2 and plays; a second call with 2 during playback
   * restarts the sample.
   */
  public static final void playOrSwitch(VoiceFragment fragment, String assetFileName, int newIndex) {
    if (fragment.selectedIndex >= 0) {
      if (fragment.selectedIndex != newIndex) {
        MediaPlayer player = fragment.mediaPlayer;
        // Any player left from the previous sample is stopped and released before the new sample
        // plays.
        if (player != null) {
          player.stop();
          player.release();
          fragment.mediaPlayer = null;
        }
        fragment.playAsset(assetFileName);
      } else if (fragment.mediaPlayer == null || !fragment.isPlaying) {
        fragment.playAsset(assetFileName);
      } else {
        MediaPlayer player = fragment.mediaPlayer;
        player.stop();
        player.release();
        fragment.mediaPlayer = null;
        fragment.isPlaying = false;
        fragment.playAsset(assetFileName);
      }
    } else {
      fragment.selectedIndex = newIndex;
      fragment.playAsset(assetFileName);
    }

    // Every path ends by redrawing the grid; a missing binding throws as an uninitialised
    // property, and the throw null after it is never reached.
    ListItemBinding listItemBinding = fragment.binding;
    if (listItemBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    RecyclerView.Adapter adapter = listItemBinding.listView.getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public int getContentViewLayoutID() {
    return 0;
  }

  /**
   * openFd works only for assets stored uncompressed, and closing the descriptor once
   * setDataSource returns is allowed by MediaPlayer. prepare runs synchronously on the calling
   * thread. A failure is printed and swallowed, and isPlaying and mediaPlayer keep their old
   * values, because both are set only after start succeeds.
   */
  public void playAsset(String assetName) {
    try {
      AssetFileDescriptor fd = requireActivity().getAssets().openFd(assetName);
      Intrinsics.checkNotNullExpressionValue(fd, "openFd(...)");
      MediaPlayer mediaPlayer = new MediaPlayer();
      try {
        mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
      } finally {
        fd.close();
      }
      mediaPlayer.prepare();
      mediaPlayer.start();
      isPlaying = true;
      this.mediaPlayer = mediaPlayer;
      mediaPlayer.setOnCompletionListener(new PlaybackLambda(this, 3));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");

    View root = inflater.inflate(R.layout.voice_fragment, (ViewGroup) null, false);
    // i tracks the id checked last, so a failed lookup names the first missing view in the
    // exception; two of the four views are only checked and are not kept in the binding.
    int i = R.id.policy_dialog_fragment_view;
    if (((ConstraintLayout) ViewFinder.findChildViewById(R.id.policy_dialog_fragment_view, root)) != null) {
      i = R.id.policy_dialog_fragment_view_6;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.policy_dialog_fragment_view_6, root);
      if (imageView != null) {
        i = R.id.voice_fragment_view;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.voice_fragment_view, root);
        if (recyclerView != null) {
          i = R.id.voice_fragment_view_2;
          if (((TextView) ViewFinder.findChildViewById(R.id.voice_fragment_view_2, root)) != null) {
            binding = new ListItemBinding((ConstraintLayout) root, imageView, recyclerView, 1);
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
          }
        }
      }
    }

    String resourceName = root.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    selectedIndex = -1;
    isPlaying = false;
    // The player is released without a stop, and the field is cleared so later code sees no
    // player.
    MediaPlayer mediaPlayer = this.mediaPlayer;
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }
    this.mediaPlayer = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Without arguments, index stays 0 and dataList stays empty, so the grid shows no rows; a
    // missing list key also falls back to the empty list.
    Bundle arguments = getArguments();
    if (arguments != null) {
      index = arguments.getInt("data_index");
      Object list = arguments.getStringArrayList("data_list");
      if (list == null) {
        list = EmptyList.INSTANCE;
      }
      dataList = list;
    }

    FragmentActivity activity = requireActivity();
    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
    ViewModelStore viewModelStore = activity.getViewModelStore();
    ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
    CreationExtras creationExtras = activity.getDefaultViewModelCreationExtras();
    q6_2 provider = new q6_2(viewModelStore, factory, creationExtras);
    KClass modelClass = Reflection.getOrCreateKotlinClass(SheetViewModel.class);
    String qualifiedName = modelClass.getQualifiedName();
    if (qualifiedName == null) {
      throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }
    // The key is built from the class's qualified name in the form ViewModelProvider uses by
    // default, which is why local and anonymous classes are rejected above.
    viewModel = (SheetViewModel) provider.t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

    ListItemBinding clickBinding = binding;
    if (clickBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ViewClicks.setOnClick(clickBinding.iconView, new DispatchLambda(this, 19));

    requireActivity();
    GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);

    ListItemBinding listItemBinding = binding;
    if (listItemBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    RecyclerView recyclerView = listItemBinding.listView;
    recyclerView.setLayoutManager(gridLayoutManager);

    Context context = requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
    Object items = dataList;
    int i = index;
    ScreenLambda itemClick = new ScreenLambda(this, 5);
    LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(this, 11);

    // The adapter gets its own int copy of the start index, separate from this fragment's
    // selectedIndex field.
    VoiceAdapter adapter = new VoiceAdapter(context, (List) items, i, itemClick, lambdaDispatcher);
    this.adapter = adapter;

    ListItemBinding adapterBinding = binding;
    if (adapterBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }

    adapterBinding.listView.setAdapter(adapter);
  }
}
