// Small working replacement for the SquareGridLoader of the square loaders library, which is not
// served here: a View that draws an n x n grid of squares and fades each one in, in turn.
package com.agrawalsuneet.squareloaderspack.loaders;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class SquareGridLoader extends View {
    private final int squareCount;
    private final int squareLength;
    private final int gap;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int animDuration = 500;
    private int animDelay = 100;
    private Interpolator interpolator = new LinearInterpolator();
    private ValueAnimator animator;

    public SquareGridLoader(Context context, int squareCount, int squareLength, int squareColor) {
        super(context);
        this.squareCount = squareCount;
        this.squareLength = squareLength;
        this.gap = squareLength / 10;
        paint.setColor(squareColor);
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setAnimDelay(int animDelay) {
        this.animDelay = animDelay;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int side = squareCount * squareLength + (squareCount - 1) * gap;
        setMeasuredDimension(side, side);
    }

    /** One cycle: square i (row by row) starts i * animDelay ms in and fades in over animDuration ms. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int cycle = animDuration + (squareCount * squareCount - 1) * animDelay;
        animator = ValueAnimator.ofInt(0, cycle);
        animator.setDuration(cycle);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> invalidate());
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int elapsed = animator == null ? 0 : (int) animator.getAnimatedValue();
        int baseAlpha = paint.getAlpha();
        for (int i = 0; i < squareCount * squareCount; i++) {
            float fraction = Math.max(0f, Math.min(1f, (elapsed - i * animDelay) / (float) animDuration));
            paint.setAlpha((int) (baseAlpha * (0.2f + 0.8f * interpolator.getInterpolation(fraction))));
            float left = (i % squareCount) * (squareLength + gap);
            float top = (i / squareCount) * (squareLength + gap);
            canvas.drawRect(left, top, left + squareLength, top + squareLength, paint);
        }
        paint.setAlpha(baseAlpha);
    }
}
