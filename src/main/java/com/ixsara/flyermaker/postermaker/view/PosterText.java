/*
 * Draws text in layered passes, each calling the base TextView draw with a differently set paint.
 * There is an optional shadow pass and an optional outline pass (solid, dashed or dotted). The
 * fill is then plain text colour, a linear, radial or sweep gradient, or a pattern image fetched
 * through Glide into a PatternTarget. The setters only flip flags and store values; onDraw reads
 * the flags on every pass to pick the combination. setGradient and setPattern turn each other's
 * mode off, and setTextColor turns both off, so the fill chosen last wins.
 */
package com.ixsara.flyermaker.postermaker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import app.util.CommonUtilsKt;
import app.util.ImageRequestBuilder;
import app.util.AppConfig;
import app.util.PatternTarget;

public class PosterText extends AppCompatTextView {
    public int endColor;
    public int gradientDirection;
    /**
     * Set only by setGradient and cleared by setPattern and setTextColor; selects a gradient fill.
     */
    public boolean gradientEnabled = false;
    /**
     * 0 is linear, 1 radial, 2 sweep; any other value falls back to a top-to-bottom linear
     * gradient.
     */
    public int gradientType;
    public int startColor;
    public String pattern;
    public boolean patternEnabled = true;
    /**
     * Pattern fill is used only when gradientEnabled is false, since the gradient branches are
     * checked first.
     */
    public boolean patternMode = false;
    /**
     * Radius of the radial gradient as a share of width, scaled so that 500 equals the full width;
     * null means half the width.
     */
    public Integer radialPercent;
    public int strokeColor;
    public boolean strokeEnabled = false;
    /**
     * Outline thickness in pixels for the outline pass. The fill drawn afterwards covers the inner
     * half, so about half of it shows outside the glyphs.
     */
    public float strokeWidth = 5.0F;
    /**
     * dashed is checked before dotted, so when both are true the outline uses the dash pattern.
     */
    public boolean dashed = false;
    public boolean dotted = false;

    public PosterText(Context context) {
        super(context, null);
    }

    public PosterText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Switches the fill to a gradient and clears patternMode; colours, type and direction are
     * stored as given and read on the next draw.
     */
    public final void setGradient(int start, int end, int type, int direction) {
        gradientType = type;
        gradientEnabled = true;
        startColor = start;
        endColor = end;
        gradientDirection = direction;
        this.patternMode = false;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        getPaint().setAntiAlias(true);
        // Shadow pass: the shader is removed so the shadow uses the plain text colour. The shadow
        // layer is then cleared so the later passes draw without it.
        if (getShadowColor() != 0) {
            getPaint().setShader(null);
            getPaint().setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor());
            super.onDraw(canvas);
            getPaint().clearShadowLayer();
        }
        // Outline plus gradient: the outline is drawn first, then the gradient fill over it.
        if (this.strokeEnabled && this.gradientEnabled) {
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(strokeWidth);

            if (dashed) {
                // Dash intervals are on/off lengths in pixels: 10 on and 6 off for dashes, 2 on
                // and 4 off for dots.
                getPaint().setPathEffect(new DashPathEffect(new float[]{10.0f, 6.0f}, 0.0f));
            } else if (dotted) {
                getPaint().setPathEffect(new DashPathEffect(new float[]{2.0f, 4.0f}, 0.0f));
            } else {
                getPaint().setPathEffect(null);
            }

            // A gradient whose two stops share one colour paints a solid outline in strokeColor. A
            // shader is needed because a set shader overrides the paint colour, and this one
            // replaces any shader left from an earlier pass.
            getPaint().setShader(new LinearGradient(0.0f, 0.0f, getTextSize(), getTextSize(), strokeColor, strokeColor, Shader.TileMode.CLAMP));
            super.onDraw(canvas);
            getPaint().setStyle(Paint.Style.FILL);

            Shader shader;
            switch (this.gradientType) {
                case 0: {
                    int width = getWidth();
                    int height = getHeight();
                    int startX = 0;
                    int startY = 0;
                    int endX = 0;
                    int endY = height;
                    // Direction picks the start and end points; with no match the gradient runs
                    // top to bottom. For example, 3 runs from the right-edge midpoint (w, h/2) to
                    // the left (0, h/2) and 7 is the reverse. Likewise, 4 runs bottom-right to
                    // top-left and 8 top-left to bottom-right.
                    switch (this.gradientDirection) {
                        case 1:
                            startX = width / 2;
                            endX = width / 2;
                            break;
                        case 2:
                            startX = width;
                            break;
                        case 3:
                            startX = width;
                            startY = height / 2;
                            endY = height / 2;
                            break;
                        case 4:
                            startX = width;
                            startY = height;
                            endY = 0;
                            break;
                        case 5:
                            startX = width / 2;
                            startY = height;
                            endX = width / 2;
                            endY = 0;
                            break;
                        case 6:
                            startY = height;
                            endX = width;
                            endY = 0;
                            break;
                        case 7:
                            startY = height / 2;
                            endX = width;
                            endY = height / 2;
                            break;
                        case 8:
                            endX = width;
                            break;
                        default:
                            break;
                    }
                    shader = new LinearGradient(startX, startY, endX, endY, startColor, endColor, Shader.TileMode.CLAMP);
                    break;
                }
                case 1: {
                    CommonUtilsKt.logDebug(this.radialPercent);
                    Integer percent = this.radialPercent;
                    float scaledRadius;
                    if (percent != null) {
                        // Width times percent is multiplied as integers, then divided as a float:
                        // width 400 and percent 50 give 400*50/500 = 40.
                        scaledRadius = getWidth() * percent / 500.0f;
                    } else {
                        scaledRadius = 0.0f;
                    }
                    float pivotX = getPivotX();
                    float pivotY = getPivotY();
                    // A zero radius falls back to 1 so the gradient stays valid
                    float radius = 1.0f;
                    // A null percent uses half the width. A percent that yields 0 keeps radius 1,
                    // because RadialGradient rejects a radius that is not positive.
                    if (radialPercent == null) {
                        radius = getWidth() / 2.0f;
                    } else if (scaledRadius != 0.0f) {
                        radius = scaledRadius;
                    }
                    shader = new RadialGradient(pivotX, pivotY, radius, startColor, endColor, Shader.TileMode.CLAMP);
                    break;
                }
                case 2:
                    // The sweep gradient turns around the view's pivot point, which is also the
                    // radial gradient's centre.
                    shader = new SweepGradient(getPivotX(), getPivotY(), startColor, endColor);
                    break;
                default:
                    CommonUtilsKt.logDebug("Default Of Poster Case");
                    shader = new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
                    break;
            }

            getPaint().setShader(shader);
            super.onDraw(canvas);
        } else if (!this.strokeEnabled || !this.patternMode) {
            if (this.strokeEnabled) {
                // The text colour is read before the paint changes, so the fill pass after the
                // outline can use it.
                int currentTextColor = getTextColors().getDefaultColor();
                getPaint().setStyle(Paint.Style.STROKE);
                getPaint().setStrokeWidth(strokeWidth);
                if (dashed) {
                    getPaint().setPathEffect(new DashPathEffect(new float[]{10.0f, 6.0f}, 0.0f));
                } else if (dotted) {
                    getPaint().setPathEffect(new DashPathEffect(new float[]{2.0f, 4.0f}, 0.0f));
                } else {
                    getPaint().setPathEffect(null);
                }
                getPaint().setShader(new LinearGradient(0.0f, 0.0f, getTextSize(), getTextSize(), this.strokeColor, this.strokeColor, Shader.TileMode.CLAMP));
                super.onDraw(canvas);
                getPaint().setStyle(Paint.Style.FILL);
                // A zero-length gradient of one colour fills the text in its own colour while
                // replacing the outline shader.
                getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 0.0f, currentTextColor, currentTextColor, Shader.TileMode.CLAMP));
                super.onDraw(canvas);
            } else if (this.gradientEnabled) {
                getPaint().setStyle(Paint.Style.FILL);

                Shader shader;
                switch (this.gradientType) {
                    case 0: {
                        int width = getWidth();
                        int height = getHeight();
                        int startX = 0;
                        int startY = 0;
                        int endX = 0;
                        int endY = height;
                        switch (this.gradientDirection) {
                            case 1:
                                startX = width / 2;
                                endX = width / 2;
                                break;
                            case 2:
                                startX = width;
                                break;
                            case 3:
                                startX = width;
                                startY = height / 2;
                                endY = height / 2;
                                break;
                            case 4:
                                startX = width;
                                startY = height;
                                endY = 0;
                                break;
                            case 5:
                                startX = width / 2;
                                startY = height;
                                endX = width / 2;
                                endY = 0;
                                break;
                            case 6:
                                startY = height;
                                endX = width;
                                endY = 0;
                                break;
                            case 7:
                                startY = height / 2;
                                endX = width;
                                endY = height / 2;
                                break;
                            case 8:
                                endX = width;
                                break;
                            default:
                                break;
                        }
                        shader = new LinearGradient(startX, startY, endX, endY, startColor, endColor, Shader.TileMode.CLAMP);
                        break;
                    }
                    case 1: {
                        CommonUtilsKt.logDebug(this.radialPercent);
                        Integer percent = this.radialPercent;
                        float scaledRadius;
                        if (percent != null) {
                            scaledRadius = getWidth() * percent / 500.0f;
                        } else {
                            scaledRadius = 0.0f;
                        }
                        float pivotX = getPivotX();
                        float pivotY = getPivotY();
                        // A zero radius falls back to 1 so the gradient stays valid
                        float radius = 1.0f;
                        if (radialPercent == null) {
                            radius = getWidth() / 2.0f;
                        } else if (scaledRadius != 0.0f) {
                            radius = scaledRadius;
                        }
                        shader = new RadialGradient(pivotX, pivotY, radius, startColor, endColor, Shader.TileMode.CLAMP);
                        break;
                    }
                    case 2:
                        shader = new SweepGradient(getPivotX(), getPivotY(), startColor, endColor);
                        break;
                    default:
                        CommonUtilsKt.logDebug("Default Of Poster Case");
                        shader = new LinearGradient(0.0f, 0.0f, 0.0f, (float) getHeight(), startColor, endColor, Shader.TileMode.CLAMP);
                        break;
                }

                getPaint().setShader(shader);
                super.onDraw(canvas);
            } else if (this.patternMode) {
                getPaint().setStyle(Paint.Style.FILL);
                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(Glide.with(this).asBitmap().load(AppConfig.imageBaseUrl + this.pattern));
                requestBuilder.into(new PatternTarget(this, getPaint(), 1), requestBuilder);
                super.onDraw(canvas);
            } else {
                getPaint().setStyle(Paint.Style.FILL);
                // Plain fill: a one-colour shader in the current text colour replaces any gradient
                // or pattern shader left on the shared paint.
                getPaint().setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 0.0f, getCurrentTextColor(), getCurrentTextColor(), Shader.TileMode.CLAMP));
                super.onDraw(canvas);
            }
        } else {
            // Outline plus pattern: the same outline pass as above, then the pattern request, with
            // PatternTarget given 0 instead of 1.
            getPaint().setStyle(Paint.Style.STROKE);


            getPaint().setStrokeWidth(strokeWidth);
            if (dashed) {
                getPaint().setPathEffect(new DashPathEffect(new float[]{10.0f, 6.0f}, 0.0f));
            } else if (dotted) {
                getPaint().setPathEffect(new DashPathEffect(new float[]{2.0f, 4.0f}, 0.0f));
            } else {
                getPaint().setPathEffect(null);
            }
            getPaint().setShader(new LinearGradient(0.0f, 0.0f, getTextSize(), getTextSize(), this.strokeColor, this.strokeColor, Shader.TileMode.CLAMP));
            super.onDraw(canvas);
            getPaint().setStyle(Paint.Style.FILL);

            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(Glide.with(this).asBitmap().load(AppConfig.imageBaseUrl + this.pattern));
            requestBuilder.into(new PatternTarget(this, getPaint(), 0), requestBuilder);
            super.onDraw(canvas);
        }
    }


    /**
     * Turns pattern mode on and gradient mode off; the pattern string is appended to
     * AppConfig.imageBaseUrl when the image is loaded.
     */
    public void setPattern(String pattern) {
        this.patternEnabled = true;
        this.pattern = pattern;
        this.patternMode = true;
        this.gradientEnabled = false;
        invalidate();
    }

    /**
     * Enables the outline with the given colour int; strokeEnabled stays true after this.
     */
    public void setStroke(int color) {
        this.strokeColor = color;
        this.strokeEnabled = true;
        invalidate();
    }

    /**
     * Changes thickness only; the outline is drawn only once a setStroke call has enabled it.
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    /**
     * Clears gradient and pattern modes, so the next draw takes the plain or outline-only path
     * with this colour.
     */
    @Override
    public void setTextColor(int color) {
        this.patternMode = false;
        this.gradientEnabled = false;
        super.setTextColor(color);
    }

    /**
     * Same as setStroke(int), but the colour string is converted with
     * CommonUtilsKt.parseColorOrBlack.
     */
    public void setStroke(String color) {
        this.strokeColor = CommonUtilsKt.parseColorOrBlack(color);
        this.strokeEnabled = true;
        invalidate();
    }
}
