/*
 * Plays a video whose address comes from the launching intent's "data" extra, with a separate back
 * icon as the only way out. The player's own back and fullscreen buttons are hidden, and playback
 * starts as soon as the screen is created.
 */
package com.solrelor.module_cdt.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.databinding.ActivityVideoViewBinding;

/**
 * 视频播放
 *
 */
public class VideoViewActivity extends BaseCDTActivity {

    private ActivityVideoViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field so onDestroy can reach the same player that onCreate set up.
        binding = ActivityVideoViewBinding.inflate(getLayoutInflater());
        setLightModel(this);
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(view -> finish());

        binding.videoView.setDialogProgressBar(AppCompatResources.getDrawable(this, R.drawable.video_seek_style));
        binding.videoView.setDialogProgressColor(Color.parseColor("#5E78FF"),Color.parseColor("#FFFFFF"));
        binding.videoView.setDialogProgressBar(AppCompatResources.getDrawable(this, R.drawable.video_seek_style));
        binding.videoView.setDialogProgressColor(Color.parseColor("#5E78FF"),Color.parseColor("#FFFFFF"));
        // With these hidden, ivBack is the only visible control that leaves the screen.
        binding.videoView.getBackButton().setVisibility(View.GONE);
        binding.videoView.getFullscreenButton().setVisibility(View.GONE);
        // The intent must carry extras, since getExtras() is dereferenced directly; the "data"
        // string is the address handed to the player.
        binding.videoView.setUp(getIntent().getExtras().getString("data"), true, "");
        binding.videoView.startPlayLogic();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pausing and releasing on destroy stops playback and frees the player once the screen closes.
        binding.videoView.onVideoPause();
        binding.videoView.release();
    }
}
