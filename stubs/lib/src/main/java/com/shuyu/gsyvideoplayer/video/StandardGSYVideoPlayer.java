// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video): plays a URL with MediaPlayer.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.IOException;
import java.util.Locale;

/**
 * A video area with a start/pause button, a seek bar with the played and total time, a title,
 * and back and fullscreen buttons (shown for callers to hide; they do nothing). The video is not
 * cached.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup surfaceContainer;
    private ImageView startButton;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private SeekBar progressBar;
    private TextView currentView;
    private TextView totalView;
    private TextView titleView;
    private MediaPlayer player;
    private Surface surface;
    private String url;
    private boolean prepared;
    private boolean pausedByHost;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                progressBar.setProgress(player.getCurrentPosition());
                currentView.setText(time(player.getCurrentPosition()));
                if (player.isPlaying()) {
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 0 for the built-in controls. A subclass may return its own layout instead; it must hold
     * views with the ids surface_container, start, back, fullscreen, progress, current, total and
     * title.
     */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
            String pkg = getResources().getResourcePackageName(layoutId);
            surfaceContainer = findViewById(getResources().getIdentifier("surface_container", "id", pkg));
            startButton = findViewById(getResources().getIdentifier("start", "id", pkg));
            backButton = findViewById(getResources().getIdentifier("back", "id", pkg));
            fullscreenButton = findViewById(getResources().getIdentifier("fullscreen", "id", pkg));
            progressBar = findViewById(getResources().getIdentifier("progress", "id", pkg));
            currentView = findViewById(getResources().getIdentifier("current", "id", pkg));
            totalView = findViewById(getResources().getIdentifier("total", "id", pkg));
            titleView = findViewById(getResources().getIdentifier("title", "id", pkg));
        } else {
            setBackgroundColor(Color.BLACK);
            surfaceContainer = new FrameLayout(context);
            addView(surfaceContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            LinearLayout top = new LinearLayout(context);
            backButton = new ImageView(context);
            backButton.setImageResource(android.R.drawable.ic_menu_revert);
            top.addView(backButton);
            titleView = new TextView(context);
            titleView.setTextColor(Color.WHITE);
            top.addView(titleView);
            addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
            startButton = new ImageView(context);
            addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            LinearLayout bottom = new LinearLayout(context);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            currentView = new TextView(context);
            bottom.addView(currentView);
            progressBar = new SeekBar(context);
            bottom.addView(progressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            totalView = new TextView(context);
            bottom.addView(totalView);
            fullscreenButton = new ImageView(context);
            fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            bottom.addView(fullscreenButton);
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            currentView.setTextColor(Color.WHITE);
            totalView.setTextColor(Color.WHITE);
        }
        currentView.setText(time(0));
        totalView.setText(time(0));
        startButton.setImageResource(android.R.drawable.ic_media_play);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        surfaceContainer.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> {
            if (player == null) {
                startPlayLogic();
            } else if (prepared && player.isPlaying()) {
                player.pause();
                showState();
            } else if (prepared) {
                play();
            }
        });
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    currentView.setText(time(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (player != null && prepared) {
                    player.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    /** Drawable of the seek bar. */
    public void setDialogProgressBar(Drawable drawable) {
        progressBar.setProgressDrawable(drawable);
    }

    /** Colours of the played time and of the total time. */
    public void setDialogProgressColor(int highLightColor, int normalColor) {
        currentView.setTextColor(highLightColor);
        totalView.setTextColor(normalColor);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    /** Prepares the URL given to setUp and plays it once ready; an empty URL plays nothing. */
    public void startPlayLogic() {
        release();
        pausedByHost = false;
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Playback goes through the platform MediaPlayer here, so only the formats and streams
        // that MediaPlayer supports will play, unlike GSYVideoPlayer, whose default player kernel
        // is IjkPlayer.
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
        } catch (IOException | RuntimeException e) {
            release();
            return;
        }
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            progressBar.setMax(mp.getDuration());
            totalView.setText(time(mp.getDuration()));
            if (!pausedByHost) {
                play();
            }
        });
        player.setOnCompletionListener(mp -> showState());
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            return true;
        });
        player.prepareAsync();
    }

    /** Pauses; onVideoResume plays on only if this call stopped or held back the playing. */
    public void onVideoPause() {
        pausedByHost = player != null && (!prepared || player.isPlaying());
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        showState();
    }

    public void onVideoResume() {
        if (pausedByHost) {
            pausedByHost = false;
            if (player != null && prepared) {
                play();
            }
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        showState();
    }

    private void play() {
        pausedByHost = false;
        player.start();
        showState();
    }

    private void showState() {
        handler.removeCallbacks(tick);
        boolean playing = player != null && prepared && player.isPlaying();
        startButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (playing) {
            handler.post(tick);
        }
    }

    private static String time(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
