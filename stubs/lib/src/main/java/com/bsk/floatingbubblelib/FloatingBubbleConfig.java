// Stand-in for FloatingBubbleLib's FloatingBubbleConfig (com.bsk.floatingbubblelib): how the bubble looks and behaves.
package com.bsk.floatingbubblelib;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class FloatingBubbleConfig {
    Drawable bubbleIcon;
    Drawable removeBubbleIcon;
    View expandableView;
    int bubbleIconDp = 64;
    int removeBubbleIconDp = 64;
    int paddingDp = 4;
    int borderRadiusDp = 4;
    int expandableColor = Color.WHITE;
    int triangleColor = Color.WHITE;
    int gravity = Gravity.END;
    float removeBubbleAlpha = 1f;
    boolean physicsEnabled = true;

    public static class Builder {
        private final FloatingBubbleConfig config = new FloatingBubbleConfig();

        public Builder bubbleIcon(Drawable bubbleIcon) {
            config.bubbleIcon = bubbleIcon;
            return this;
        }

        public Builder removeBubbleIcon(Drawable removeBubbleIcon) {
            config.removeBubbleIcon = removeBubbleIcon;
            return this;
        }

        /** The view shown under the bubble when it is tapped. */
        public Builder expandableView(View expandableView) {
            config.expandableView = expandableView;
            return this;
        }

        public Builder bubbleIconDp(int dp) {
            config.bubbleIconDp = dp;
            return this;
        }

        public Builder removeBubbleIconDp(int dp) {
            config.removeBubbleIconDp = dp;
            return this;
        }

        /** Padding around the expandable view. */
        public Builder paddingDp(int dp) {
            config.paddingDp = dp;
            return this;
        }

        /** Corner radius of the expandable view's background. */
        public Builder borderRadiusDp(int dp) {
            config.borderRadiusDp = dp;
            return this;
        }

        /** Background colour of the expandable view. */
        public Builder expandableColor(int color) {
            config.expandableColor = color;
            return this;
        }

        /** Colour of the triangle pointing from the expandable view to the bubble. */
        public Builder triangleColor(int color) {
            config.triangleColor = color;
            return this;
        }

        /** The screen edge the bubble starts on: Gravity.START or Gravity.END. */
        public Builder gravity(int gravity) {
            config.gravity = gravity;
            return this;
        }

        public Builder removeBubbleAlpha(float alpha) {
            config.removeBubbleAlpha = alpha;
            return this;
        }

        /** Whether a released bubble moves to the nearer side edge. */
        public Builder physicsEnabled(boolean enabled) {
            config.physicsEnabled = enabled;
            return this;
        }

        public FloatingBubbleConfig build() {
            return config;
        }
    }
}
