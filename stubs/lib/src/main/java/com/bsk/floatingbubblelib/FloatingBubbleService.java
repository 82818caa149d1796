// Stand-in for FloatingBubbleLib's FloatingBubbleService (com.bsk.floatingbubblelib): a bubble over other apps.
package com.bsk.floatingbubblelib;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * On start, shows the config's bubble through the WindowManager. Tapping the bubble shows or hides
 * the expandable view under it; a touch outside hides it. While dragged, a remove icon shows at the
 * bottom of the screen: dropping the bubble on it stops the service. Stopping removes every view.
 */
public abstract class FloatingBubbleService extends Service {
    protected Context context;
    protected LayoutInflater inflater;
    private WindowManager windowManager;
    private FloatingBubbleConfig config;
    private ImageView bubble;
    private ImageView removeBubble;
    private LinearLayout expandable;
    private View triangle;
    private WindowManager.LayoutParams bubbleParams;
    private boolean expanded;
    private boolean dragging;

    protected abstract FloatingBubbleConfig getConfig();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (bubble == null) {
            context = this;
            inflater = LayoutInflater.from(this);
            windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
            config = getConfig();
            showBubble();
        }
        return START_STICKY;
    }

    /** Shows (true) or hides (false) the expandable view. */
    protected void setState(boolean expand) {
        if (expand == expanded || bubble == null) {
            return;
        }
        expanded = expand;
        if (!expand) {
            windowManager.removeView(expandable);
            return;
        }
        int size = dp(config.bubbleIconDp);
        triangle.setTranslationX(bubbleParams.x + size / 2f - dp(8));
        WindowManager.LayoutParams params = params(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        params.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.y = bubbleParams.y + size;
        windowManager.addView(expandable, params);
    }

    private void showBubble() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int size = dp(config.bubbleIconDp);
        bubble = new ImageView(this);
        bubble.setImageDrawable(config.bubbleIcon);
        bubbleParams = params(size, size);
        bubbleParams.x = (Gravity.getAbsoluteGravity(config.gravity, 0) & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? metrics.widthPixels - size : 0;
        bubbleParams.y = metrics.heightPixels / 3;
        bubble.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private int startX;
            private int startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = bubbleParams.x;
                        startY = bubbleParams.y;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(context).getScaledTouchSlop()) {
                            dragging = true;
                            setState(false);
                            windowManager.addView(removeBubble, removeParams());
                        }
                        if (dragging) {
                            bubbleParams.x = startX + (int) dx;
                            bubbleParams.y = startY + (int) dy;
                            windowManager.updateViewLayout(bubble, bubbleParams);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (dragging) {
                            drop();
                        } else {
                            setState(!expanded);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        windowManager.addView(bubble, bubbleParams);

        removeBubble = new ImageView(this);
        removeBubble.setImageDrawable(config.removeBubbleIcon);
        removeBubble.setAlpha(config.removeBubbleAlpha);

        expandable = new LinearLayout(this);
        expandable.setOrientation(LinearLayout.VERTICAL);
        triangle = new View(this) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path path = new Path();

            @Override
            protected void onDraw(Canvas canvas) {
                paint.setColor(config.triangleColor);
                path.reset();
                path.moveTo(getWidth() / 2f, 0);
                path.lineTo(getWidth(), getHeight());
                path.lineTo(0, getHeight());
                path.close();
                canvas.drawPath(path, paint);
            }
        };
        expandable.addView(triangle, new LinearLayout.LayoutParams(dp(16), dp(8)));
        FrameLayout content = new FrameLayout(this);
        GradientDrawable background = new GradientDrawable();
        background.setColor(config.expandableColor);
        background.setCornerRadius(dp(config.borderRadiusDp));
        content.setBackground(background);
        int padding = dp(config.paddingDp);
        content.setPadding(padding, padding, padding, padding);
        if (config.expandableView != null) {
            content.addView(config.expandableView);
        }
        expandable.addView(content);
        expandable.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_OUTSIDE) {
                setState(false);
            }
            return false;
        });
    }

    /** Ends a drag: on the remove icon the service stops, otherwise the bubble may go to an edge. */
    private void drop() {
        dragging = false;
        windowManager.removeView(removeBubble);
        WindowManager.LayoutParams remove = removeParams();
        int size = dp(config.bubbleIconDp);
        int removeSize = dp(config.removeBubbleIconDp);
        float distance = (float) Math.hypot(bubbleParams.x + size / 2f - (remove.x + removeSize / 2f),
                bubbleParams.y + size / 2f - (remove.y + removeSize / 2f));
        if (distance < removeSize) {
            stopSelf();
            return;
        }
        if (config.physicsEnabled) {
            int width = getResources().getDisplayMetrics().widthPixels;
            // The bubble jumps to the nearer side edge at once, unlike FloatingBubbleLib, whose
            // physics animates the bubble toward the wall.
            bubbleParams.x = bubbleParams.x + size / 2 < width / 2 ? 0 : width - size;
            windowManager.updateViewLayout(bubble, bubbleParams);
        }
    }

    private WindowManager.LayoutParams removeParams() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int size = dp(config.removeBubbleIconDp);
        WindowManager.LayoutParams params = params(size, size);
        params.x = (metrics.widthPixels - size) / 2;
        params.y = metrics.heightPixels - size - dp(32);
        return params;
    }

    private WindowManager.LayoutParams params(int width, int height) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onDestroy() {
        if (bubble != null) {
            if (expanded) {
                windowManager.removeView(expandable);
            }
            if (dragging) {
                windowManager.removeView(removeBubble);
            }
            windowManager.removeView(bubble);
            bubble = null;
        }
        super.onDestroy();
    }
}
