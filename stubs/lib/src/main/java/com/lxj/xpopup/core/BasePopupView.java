// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a dimmed full-window view over the activity.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

/**
 * show() adds this view to the activity's decor view, with the implementation layout inside a
 * box placed by the subclass; dismiss() removes it again.
 */
public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder. */
    public boolean dismissOnTouchOutside = true;
    /** Set by XPopup.Builder. */
    public boolean dismissOnBackPressed = true;
    private FrameLayout box;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    /** Inflates the implementation layout; subclasses call super first, then find their views. */
    protected void initPopupContent() {
    }

    /** Runs once, after initPopupContent. */
    protected void onCreate() {
    }

    /** The widest the content may be, in pixels; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Runs after the popup has left the screen. */
    protected void onDismiss() {
    }

    /** Puts the implementation layout into a box with the given width (unless it fills the width) and gravity. */
    void addContent(int width, int gravity) {
        box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int max = BasePopupView.this.getMaxWidth();
                if (max > 0 && MeasureSpec.getSize(widthSpec) > max) {
                    widthSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(widthSpec));
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        View impl = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, false);
        box.addView(impl);
        // A layout that asks for the full width gets it, up to getMaxWidth().
        if (impl.getLayoutParams().width == LayoutParams.MATCH_PARENT) {
            width = LayoutParams.MATCH_PARENT;
        }
        addView(box, new LayoutParams(width, LayoutParams.WRAP_CONTENT, gravity));
    }

    public BasePopupView show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || getParent() != null) {
            return this;
        }
        if (box == null) {
            initPopupContent();
            onCreate();
        }
        ViewGroup decor = (ViewGroup) ((Activity) context).getWindow().getDecorView();
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        return this;
    }

    /** True while the popup is on the screen. */
    public boolean isShow() {
        return getParent() != null;
    }

    public void dismiss() {
        if (getParent() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            Rect rect = new Rect();
            if (box != null) {
                box.getHitRect(rect);
            }
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        // Touches never reach the activity below.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }
}
