/*
 * Fills the non-subtitle center view of a note: the time and type text, the title and, for record
 * type 1, up to two image thumbnails with a count. It also moves playProgressView with the player
 * position and writes the full duration into both time labels when playback completes. Tapping the
 * image area opens NoteImageActivity with the note as an extra.
 */
package cn.taltenex.mercury.notes.ui.holder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.glasses.layout.NoteDetailNormalBinding;

import cn.taltenex.mercury.R;
import cn.taltenex.mercury.notes.ui.NoteImageActivity;
import cn.taltenex.mercury.notes.ui.adapter.NoteItemAdapter;
import cn.taltenex.mercury.notes.ui.util.MediaPlayerHelper;
import cn.taltenex.mercury.record.data.note.LocalNoteItem;

import com.bumptech.glide.b_2;
import com.bumptech.glide.j_2;

import imageload.MultiTransform;

import imagetransform.CropTransform;
import imagetransform.RoundCornerTransform;

public class NoteDetailCenterNormalHolder {
    private final Activity activity;
    private final NoteDetailNormalBinding binding;
    private final NoteDetailCenterListener listener;

    public NoteDetailCenterNormalHolder(Activity activity, NoteDetailNormalBinding noteDetailNormalBinding, NoteDetailCenterListener listener) {
        this.activity = activity;
        this.binding = noteDetailNormalBinding;
        this.listener = listener;
    }


    @SuppressLint("ClickableViewAccessibility")
    public void updateOnce(LocalNoteItem payload) {
        final String timeTypeText = NoteItemAdapter.getTimeTypeText(payload);
        ((TextView) binding.o.c).setText(timeTypeText);
        String title = payload.metaData.displayName;

        // set title
        binding.p.labelView.setText(title);
        // set image
        int type = payload.metaData.type;
        int imageCount;
        // Type 1 shows the image area only when the note has paths; types 0, 2 and 3 hide both the
        // image area and binding.m.b, and any other type leaves their visibility as it was.
        if (type == 1) {
            binding.imageLayout.setVisibility(View.VISIBLE);
            ((LinearLayout) binding.m.b).setVisibility(View.GONE);

            imageCount = payload.imagePathList.size();
            if (imageCount == 0) {
                binding.imageLayout.setVisibility(View.GONE);
            } else {
                binding.imageLayout.setVisibility(View.VISIBLE);

                // The count replaces the "{0}" placeholder, so three images put "3" in its place.
                String imageCountText = activity
                        .getString(R.string.list_item_image_placeholder)
                        .replace("{0}", String.valueOf(imageCount));

                binding.imageCountText.setText(imageCountText);

                // One path fills singleImage; two or more fill firstImage and secondImage from
                // indexes 0 and 1. With five paths only the first two are drawn while the count
                // text says 5.
                if (imageCount == 1) {
                    binding.singleImage.setVisibility(View.VISIBLE);
                    binding.doubleImageLayout.setVisibility(View.GONE);

                    // The path is handed to the b_2 chain with a MultiTransform of CropTransform
                    // then RoundCornerTransform(16), ending on the same view it started from.
                    b_2.e(binding.singleImage)
                            .n(payload.imagePathList.get(0))
                            .u(new MultiTransform(new CropTransform(), new RoundCornerTransform(16)), true)
                            .E(binding.singleImage);
                } else {
                    binding.singleImage.setVisibility(View.GONE);
                    binding.doubleImageLayout.setVisibility(View.VISIBLE);

                    b_2.e(binding.secondImage)
                            .n(payload.imagePathList.get(1))
                            .u(new MultiTransform(new CropTransform(), new RoundCornerTransform(16)), true)
                            .E(binding.secondImage);

                    b_2.e(binding.firstImage)
                            .n(payload.imagePathList.get(0))
                            .u(new MultiTransform(new CropTransform(), new RoundCornerTransform(16)), true)
                            .E(binding.firstImage);

                }

                // Set on every update with the current payload; setOnClickListener replaces the
                // previous listener, so a tap previews the latest note.
                binding.imageLayout.setOnClickListener(view -> openImagePreview(payload, view));
            }

        } else if (type == 0) {

            binding.imageLayout.setVisibility(View.GONE);
            ((LinearLayout) binding.m.b).setVisibility(View.GONE);

        } else if (type == 2 || type == 3) {
            binding.imageLayout.setVisibility(View.GONE);
            ((LinearLayout) binding.m.b).setVisibility(View.GONE);
        }
    }

    /**
     * Both labels get the duration text, so the current time reads as the full length once
     * playback ends.
     */
    public void updatePlayComplete(MediaPlayerHelper mediaPlayerHelper) {
        String durationText = mediaPlayerHelper.getDurationText();
        binding.currentTimeText.setText(durationText);
        binding.durationText.setText(durationText);
    }

    public void updateByTime(MediaPlayerHelper mediaPlayerHelper) {
        binding.playProgressView.updateCurrentPlayTime(mediaPlayerHelper.getCurrent());
    }

    /**
     * The whole note goes into the "item" extra; putExtra accepts it only as a Parcelable or
     * Serializable.
     */
    public void openImagePreview(LocalNoteItem payload, View view) {
        Intent intent = new Intent(activity, NoteImageActivity.class);
        intent.putExtra("item", payload);
        activity.startActivity(intent);
    }
}
