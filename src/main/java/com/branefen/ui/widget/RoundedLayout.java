/*
 * A RelativeLayout drawn as a filled pill. On every size change it installs a new RoundedDrawable,
 * which copies the layout's current color into its own Paint and draws a rectangle whose corner
 * radius is half its shorter side. setColor updates both the stored color and the paint of the
 * drawable already installed.
 */
package com.branefen.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundedLayout extends RelativeLayout {

    /**
     * Default fill, used by any drawable created before setColor is called.
     */
    public int color = Color.parseColor("#666666");

    public RoundedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(new RoundedDrawable());
        } else {
            //noinspection deprecation
            setBackgroundDrawable(new RoundedDrawable());
        }
    }

    public void setColor(int color) {
        this.color = color;
        // Before the first size change there is no RoundedDrawable yet; the stored field alone
        // then carries the color into the drawable created later.
        if (getBackground() instanceof RoundedDrawable) {
            ((RoundedDrawable) getBackground()).paint.setColor(color);
        }
        invalidate();
    }

    public class RoundedDrawable extends Drawable {
        public final Paint paint;
        public RectF bounds;

        public RoundedDrawable() {
            paint = new Paint();
            paint.setAntiAlias(true);
            // 使用布局当前的颜色
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            float radius;
            // Right and bottom act as width and height, which holds for a view background bounded
            // from 0,0. Example: bounds 0,0,300,100 give radius 50, so the short ends become
            // semicircles.
            if (bounds.bottom < bounds.right) {
                radius = bounds.bottom / 2;
            } else {
                radius = bounds.right / 2;
            }
            canvas.drawRoundRect(bounds, radius, radius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter cf) {
            paint.setColorFilter(cf);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            // Keeps a float copy for draw, reusing the same RectF on later calls; draw depends on
            // setBounds having run first.
            super.setBounds(left, top, right, bottom);
            if (bounds == null) {
                bounds = new RectF(left, top, right, bottom);
            } else {
                bounds.set(left, top, right, bottom);
            }
        }
    }

}
