/*
 * Plays one help item's video and shows its web page, both taken from the UseTutorialModel that
 * UseTutorialActivity passes under data. onCreate sets the title, configures and starts the
 * player, and loads BASE_URL plus the item's content path into the AdvancedWebView. The lifecycle
 * overrides then forward resume, pause, destroy and activity results to both views. The listener
 * callbacks are empty, so page events have no effect here.
 */
package com.solrelor.module_cdt.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.databinding.ActivityUseTutorialDetailBinding;
import com.solrelor.module_cdt.model.UseTutorialModel;

import im.delight.android.webview.AdvancedWebView;

public class UseTutorialDetailActivity extends BaseCDTActivity implements AdvancedWebView.Listener {

    private ActivityUseTutorialDetailBinding binding;

    private UseTutorialModel useTutorialModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUseTutorialDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);

        // The starting Intent must carry extras with a UseTutorialModel under data; with no
        // extras, getExtras returns null and this line throws.
        useTutorialModel = (UseTutorialModel) getIntent().getExtras().getSerializable("data");

        setCommonTitle(binding.commonTitle, useTutorialModel.getHelpName());

        binding.videoView.setDialogProgressBar(AppCompatResources.getDrawable(this, R.drawable.video_seek_style));
        binding.videoView.setDialogProgressColor(Color.parseColor("#FFD839"), Color.parseColor("#FFFFFF"));
        //隐藏返回按钮
        binding.videoView.getBackButton().setVisibility(View.GONE);
        //关闭全屏按钮
        binding.videoView.getFullscreenButton().setVisibility(View.GONE);
        // Playback is set up and started here, before the check below, which makes the player
        // visible only when the video address is non-empty.
        binding.videoView.setUp(useTutorialModel.getHelpVideoUrl(), true, "");
        binding.videoView.startPlayLogic();

        binding.advanceWebView.setListener(this, this);
        binding.advanceWebView.loadUrl(com.talvidex.user.net.RequestNet.BASE_URL + useTutorialModel.getHelpContentUrl());

        if (!TextUtils.isEmpty(useTutorialModel.getHelpVideoUrl())) {
            binding.videoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        // Both views are resumed before super.onResume, while in onDestroy super runs first and
        // the views are torn down after it.
        binding.advanceWebView.onResume();
        binding.videoView.onVideoResume();

        super.onResume();
    }

    @Override
    public void onPause() {
        binding.advanceWebView.onPause();
        binding.videoView.onVideoPause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The web view is destroyed, then the player is paused before release so playback stops
        // ahead of freeing it.
        binding.advanceWebView.destroy();
        binding.videoView.onVideoPause();
        binding.videoView.release();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are passed on so the web view can handle activities it started.
        binding.advanceWebView.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
    }

    @Override
    public void onExternalPageRequest(String url) {
    }

}
