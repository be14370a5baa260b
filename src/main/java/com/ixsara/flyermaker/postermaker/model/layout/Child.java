/*
 * Holds the editable state of one poster element and maps it to JSON through Gson, with getSrc
 * turning the stored image name into a loadable path based on AppConfig.imageBaseUrl. Setters keep
 * three groups consistent. A background fill is a color, a gradient or a pattern, and a text fill
 * likewise. Of the twelve filter intensities, only the last one set stays nonzero. No call order
 * is required. Gson writes fields directly rather than through setters, so these groups are only
 * kept exclusive for changes made through the setters.
 */
package com.ixsara.flyermaker.postermaker.model.layout;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;

import app.util.AppConfig;
import app.util.CommonUtilsKt;
import com.google.gson.annotations.SerializedName;

/**
 * One element of a layout, such as an image or a text item. Fields tagged with @SerializedName are read
 * and written under those names; visible, lock and the filter intensities carry no key. Nullable
 * boxed fields stay null when the key is absent, so readers must check before unboxing.
 */
public class Child {
    public static final String LINE = "default stroke style";
    public static final String DASH = "DASHED stroke style";
    public static final String DOT = "DOTED stroke style";

    @SerializedName("type")
    private String type;

    /**
     * Holds the raw value exactly as given, since getSrc rewrites only on read. Gson serializes
     * the field, not the getter, so "star.png" is saved as "star.png" even though getSrc returns
     * imageBaseUrl + "star.png".
     */
    @SerializedName("src")
    private  String src;

    /**
     * One of the three background fills together with bgGradient and bgPattern. The setters below
     * clear the other two whenever one is set.
     */
    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("background_pattern")
    private String bgPattern;

    /**
     * Only setBgColor and setBgGradient clear this, so it can outlive a change from one pattern to
     * another.
     */
    @SerializedName("background_pattern_size")
    private Integer bgPatternSize;

    @SerializedName("bg_gradient")
    private MyGradient bgGradient;

    @SerializedName("txt_gradient")
    private MyGradient txtGradient;

    /**
     * Boxed sizes and positions are null when the JSON omits them, so a line such as float w =
     * getLayoutWidth() throws NullPointerException for such a child.
     */
    @SerializedName("layout_width")
    private Float layoutWidth;

    @SerializedName("layout_height")
    private Float layoutHeight;

    @SerializedName("x_pos")
    private Float xPos;

    @SerializedName("y_pos")
    private Float yPos;

    @SerializedName("rotation")
    private Float rotation;

    @SerializedName("opacity")
    private Float opacity;

    @SerializedName("scale_x")
    private Float scaleX;

    @SerializedName("scale_y")
    private Float scaleY;

    @SerializedName("rotation_y")
    private Float rotationY;

    @SerializedName("rotation_x")
    private Float rotationX;

    @SerializedName("tint")
    private String tint;


    /**
     * Image adjustments stored as nullable boxes, so an absent key reads back as null rather than
     * as a neutral zero.
     */
    @SerializedName("exposure")
    private Float exposure;

    @SerializedName("contrast")
    private Float contrast;

    @SerializedName("warmth")
    private Float warmth;

    @SerializedName("blur")
    private Integer blur;

    @SerializedName("saturation")
    private Float saturation;

    @SerializedName("brightness")
    private Float brightness;


    @SerializedName("name")
    private String name;

    /**
     * Plain flags with defaults. Child has an implicit no-argument constructor, so these initial
     * values also hold for a Child that Gson builds.
     */
    private boolean visible = true;
    private boolean lock = false;

    @SerializedName("font")
    private String font;

    @SerializedName("font_from")
    private String fontFrom;

    @SerializedName("letter_spacing")
    private Float letterSpacing;

    @SerializedName("line_spacing")
    private Integer lineSpacing;

    /**
     * Primitive style flags cannot be null. A missing key leaves them at the false initializer,
     * unlike the boxed Float fields.
     */
    @SerializedName("underline")
    private boolean underline = false;

    @SerializedName("bold")
    private boolean bold = false;

    @SerializedName("italic")
    private boolean italic = false;
    @SerializedName("strike")
    private boolean strike = false;

    @SerializedName("gravity")
    private Integer gravity;

    @SerializedName("shadow_color")
    private String shadowColor;

    @SerializedName("shadow_radius")
    private Float shadowRadius;

    @SerializedName("shadow_opacity")
    private Integer shadowOpacity;

    @SerializedName("shadow_x")
    private Float shadowX;

    @SerializedName("shadow_y")
    private Float shadowY;

    @SerializedName("stroke_color")
    private String strokeColor;

    @SerializedName("stroke_opacity")
    private Integer strokeOpacity;

    @SerializedName("stroke_width")
    private Float strokeWidth;

    /**
     * The key is "Stroke_style" with a capital S. Gson matches keys case-sensitively, so stored
     * JSON must use this exact spelling or the stroke style stays null.
     */
    @SerializedName("Stroke_style")
    private String StrokeStyle;

    @SerializedName("round")
    private Float round;

    @SerializedName("text_color")
    private String textColor;

    @SerializedName("text_pattern")
    private String textPattern;

    /**
     * Filter strengths kept so that the setters leave at most one of them nonzero. They are
     * primitives, so they default to 0 rather than null.
     */
    private int solarizeIntensity;
    private int colorBalanceIntensity;
    private int swirlIntensity;
    private int hazeIntensity;
    private int hueIntensity;
    private int toonIntensity;
    private int sepiaIntensity;
    private int gpuImageGammaFilterIntensity;
    private int gpuImageEmbossFilterIntensity;
    private int sobelEdgeIntensity;
    private int thresholdEdgeIntensity;
    private int posterizeIntensity;

    /**
     * Zeroes every filter intensity. Every intensity setter calls this first, so the new value
     * becomes the only active filter. A new intensity field must be added here, or it would
     * survive when another filter is chosen.
     */
    private void setIntensity0() {
        this.solarizeIntensity = 0;
        this.colorBalanceIntensity = 0;
        this.swirlIntensity = 0;
        this.hazeIntensity = 0;
        this.hueIntensity = 0;
        this.toonIntensity = 0;
        this.sepiaIntensity = 0;
        this.gpuImageGammaFilterIntensity = 0;
        this.gpuImageEmbossFilterIntensity = 0;
        this.sobelEdgeIntensity = 0;
        this.thresholdEdgeIntensity = 0;
        this.posterizeIntensity = 0;
    }

    /**
     * Resolves src to a loadable path. Values starting with "http", "/" or "file", or already
     * containing AppConfig.imageBaseUrl, are returned as they are. Values that end in ".png" or
     * ".jpeg" get imageBaseUrl prepended, so "star.png" becomes imageBaseUrl + "star.png".
     * Anything else, such as a ".jpg" or ".webp" name, is returned unchanged. A null src throws
     * NullPointerException here, unlike MyLayout.getBackground.
     */
    public String getSrc() {
        // The contains test catches a value that already holds the base URL anywhere, not only at
        // the start, so the prefix is never added twice.
        if (src.startsWith("http") || src.startsWith("/") || src.startsWith("file") || src.contains(AppConfig.imageBaseUrl))
            return src;
        // The suffix check is case-sensitive and covers only two endings, so "STAR.PNG" or
        // "star.jpg" is returned without the base URL.
        if (src.endsWith(".png") || src.endsWith(".jpeg"))
            return  AppConfig.imageBaseUrl + src;
        return src;
    }

    /**
     * The gradient, pattern and pattern size are cleared even when bgColor is null. Unlike
     * MyLayout.setBackground, passing null therefore leaves the child with no background fill at
     * all.
     */
    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
        bgGradient = null;
        bgPattern = null;
        bgPatternSize = null;
    }

    /**
     * Setting a gradient, null included, clears the color, the pattern and the pattern size.
     */
    public void setBgGradient(MyGradient bgGradient) {
        this.bgGradient = bgGradient;
        this.bgColor = null;
        this.bgPattern = null;
        this.bgPatternSize = null;
    }

    /**
     * bgPatternSize is left untouched. After setBgPatternSize(40) and then setBgPattern("p2"), the
     * size stays 40, while setBgColor would reset it to null.
     */
    public void setBgPattern(String bgPattern) {
        this.bgPattern = bgPattern;
        bgColor = null;
        bgGradient = null;
    }

    /**
     * Zeroes all intensities before storing one. After setSepiaIntensity(40) then
     * setColorBalanceIntensity(15), sepia reads 0 and color balance reads 15. Passing 0 leaves
     * every filter at 0.
     */
    public void setColorBalanceIntensity(int colorBalanceIntensity) {
        setIntensity0();
        this.colorBalanceIntensity = colorBalanceIntensity;
    }

    public void setGpuImageEmbossFilterIntensity(int gpuImageEmbossFilterIntensity) {
        setIntensity0();
        this.gpuImageEmbossFilterIntensity = gpuImageEmbossFilterIntensity;
    }

    public void setGpuImageGammaFilterIntensity(int gpuImageGammaFilterIntensity) {
        setIntensity0();
        this.gpuImageGammaFilterIntensity = gpuImageGammaFilterIntensity;
    }

    public void setHazeIntensity(int hazeIntensity) {
        setIntensity0();
        this.hazeIntensity = hazeIntensity;
    }

    public void setHueIntensity(int hueIntensity) {
        setIntensity0();
        this.hueIntensity = hueIntensity;
    }

    public void setPosterizeIntensity(int posterizeIntensity) {
        setIntensity0();
        this.posterizeIntensity = posterizeIntensity;
    }

    public void setSepiaIntensity(int sepiaIntensity) {
        setIntensity0();
        this.sepiaIntensity = sepiaIntensity;
    }

    public void setSobelEdgeIntensity(int sobelEdgeIntensity) {
        setIntensity0();
        this.sobelEdgeIntensity = sobelEdgeIntensity;
    }

    public void setSolarizeIntensity(int solarizeIntensity) {
        setIntensity0();
        this.solarizeIntensity = solarizeIntensity;
    }

    /**
     * Logs the incoming value through logDebug and stores it unchanged. Any prefixing happens
     * later, in getSrc.
     */
    public void setSrc(String src) {
        CommonUtilsKt.logDebug(src);
        this.src = src;
    }

    public void setSwirlIntensity(int swirlIntensity) {
        setIntensity0();
        this.swirlIntensity = swirlIntensity;
    }

    /**
     * Text fills follow the same rule as the background: color, gradient and pattern exclude one
     * another, and passing null clears all three.
     */
    public void setTextColor(String textColor) {
        this.textColor = textColor;
        txtGradient = null;
        this.textPattern = null;
    }

    /**
     * Clears the text color and gradient, so a later getTextColor returns null until setTextColor
     * is called again.
     */
    public void setTextPattern(String textPattern) {
        this.textPattern = textPattern;
        txtGradient = null;
        textColor = null;
    }

    public void setThresholdEdgeIntensity(int thresholdEdgeIntensity) {
        setIntensity0();
        this.thresholdEdgeIntensity = thresholdEdgeIntensity;
    }

    public void setToonIntensity(int toonIntensity) {
        setIntensity0();
        this.toonIntensity = toonIntensity;
    }

    /**
     * Setting a text gradient drops any text color or pattern, even when the gradient passed is
     * null.
     */
    public void setTxtGradient(MyGradient txtGradient) {
        this.txtGradient = txtGradient;
        textColor = null;
        this.textPattern = null;
    }

    /**
     * Returns null whenever a gradient or pattern was set after the color.
     */
    public String getBgColor() {
        return bgColor;
    }

    public MyGradient getBgGradient() {
        return bgGradient;
    }

    public String getBgPattern() {
        return bgPattern;
    }

    public Integer getBgPatternSize() {
        return bgPatternSize;
    }

    public Integer getBlur() {
        return blur;
    }

    public Float getBrightness() {
        return brightness;
    }

    /**
     * Intensity getters return int, so callers need no null check. A value of 0 means that filter
     * is off.
     */
    public int getColorBalanceIntensity() {
        return colorBalanceIntensity;
    }

    public Float getContrast() {
        return contrast;
    }

    public Float getExposure() {
        return exposure;
    }

    public String getFont() {
        return font;
    }

    public String getFontFrom() {
        return fontFrom;
    }

    public int getGpuImageEmbossFilterIntensity() {
        return gpuImageEmbossFilterIntensity;
    }

    public int getGpuImageGammaFilterIntensity() {
        return gpuImageGammaFilterIntensity;
    }

    /**
     * Returns a boxed value that is null when the JSON had no gravity key.
     */
    public Integer getGravity() {
        return gravity;
    }

    public int getHazeIntensity() {
        return hazeIntensity;
    }

    public int getHueIntensity() {
        return hueIntensity;
    }

    public Float getLayoutHeight() {
        return layoutHeight;
    }

    public Float getLayoutWidth() {
        return layoutWidth;
    }

    public Float getLetterSpacing() {
        return letterSpacing;
    }

    public Integer getLineSpacing() {
        return lineSpacing;
    }

    public String getName() {
        return name;
    }

    public Float getOpacity() {
        return opacity;
    }

    public int getPosterizeIntensity() {
        return posterizeIntensity;
    }

    public Float getRotation() {
        return rotation;
    }

    public Float getRotationX() {
        return rotationX;
    }

    public Float getRotationY() {
        return rotationY;
    }

    public Float getRound() {
        return round;
    }

    public Float getSaturation() {
        return saturation;
    }

    public Float getScaleX() {
        return scaleX;
    }

    public Float getScaleY() {
        return scaleY;
    }

    public int getSepiaIntensity() {
        return sepiaIntensity;
    }

    public String getShadowColor() {
        return shadowColor;
    }

    /**
     * Shadow and stroke opacity are Integer while opacity is Float, so each must be read with its
     * own type.
     */
    public Integer getShadowOpacity() {
        return shadowOpacity;
    }

    public Float getShadowRadius() {
        return shadowRadius;
    }

    public Float getShadowX() {
        return shadowX;
    }

    public Float getShadowY() {
        return shadowY;
    }

    public int getSobelEdgeIntensity() {
        return sobelEdgeIntensity;
    }

    public int getSolarizeIntensity() {
        return solarizeIntensity;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public Integer getStrokeOpacity() {
        return strokeOpacity;
    }

    /**
     * Returns the StrokeStyle field, which carries the capitalised "Stroke_style" key.
     */
    public String getStrokeStyle() {
        return StrokeStyle;
    }

    public Float getStrokeWidth() {
        return strokeWidth;
    }

    public int getSwirlIntensity() {
        return swirlIntensity;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getTextPattern() {
        return textPattern;
    }

    public int getThresholdEdgeIntensity() {
        return thresholdEdgeIntensity;
    }

    public String getTint() {
        return tint;
    }

    public int getToonIntensity() {
        return toonIntensity;
    }

    public MyGradient getTxtGradient() {
        return txtGradient;
    }

    public String getType() {
        return type;
    }

    public Float getWarmth() {
        return warmth;
    }

    /**
     * Position getters return the boxed value as stored, null included.
     */
    public Float getXPos() {
        return xPos;
    }

    public Float getYPos() {
        return yPos;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isLock() {
        return lock;
    }

    public boolean isStrike() {
        return strike;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Only changes the size. The bgPattern and the other fills keep their values.
     */
    public void setBgPatternSize(Integer bgPatternSize) {
        this.bgPatternSize = bgPatternSize;
    }

    public void setBlur(Integer blur) {
        this.blur = blur;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    /**
     * Adjustment setters accept null, which removes the value from serialized output because Gson
     * omits null fields by default.
     */
    public void setBrightness(Float brightness) {
        this.brightness = brightness;
    }

    public void setContrast(Float contrast) {
        this.contrast = contrast;
    }

    public void setExposure(Float exposure) {
        this.exposure = exposure;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setFontFrom(String fontFrom) {
        this.fontFrom = fontFrom;
    }

    public void setGravity(Integer gravity) {
        this.gravity = gravity;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setLayoutHeight(Float layoutHeight) {
        this.layoutHeight = layoutHeight;
    }
    public void setLayoutWidth(Float layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    /**
     * This setter takes a primitive float that is autoboxed into the Float field, so it cannot put
     * back a null, unlike the other Float setters here.
     */
    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setLineSpacing(Integer lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * A plain flag with no side effects on the other fields.
     */
    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Accepts null, so readers of getOpacity must still check before unboxing.
     */
    public void setOpacity(Float opacity) {
        this.opacity = opacity;
    }

    public void setRotation(Float rotation) {
        this.rotation = rotation;
    }

    public void setRotationX(Float rotationX) {
        this.rotationX = rotationX;
    }

    public void setRotationY(Float rotationY) {
        this.rotationY = rotationY;
    }

    public void setRound(Float round) {
        this.round = round;
    }

    public void setSaturation(Float saturation) {
        this.saturation = saturation;
    }

    public void setScaleX(Float scaleX) {
        this.scaleX = scaleX;
    }

    public void setScaleY(Float scaleY) {
        this.scaleY = scaleY;
    }

    public void setShadowColor(String shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowOpacity(Integer shadowOpacity) {
        this.shadowOpacity = shadowOpacity;
    }

    public void setShadowRadius(Float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

    public void setShadowX(Float shadowX) {
        this.shadowX = shadowX;
    }

    public void setShadowY(Float shadowY) {
        this.shadowY = shadowY;
    }

    public void setStrike(boolean strike) {
        this.strike = strike;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeOpacity(Integer strokeOpacity) {
        this.strokeOpacity = strokeOpacity;
    }

    /**
     * Stores any string as given. Nothing here compares it with LINE, DASH or DOT.
     */
    public void setStrokeStyle(String strokeStyle) {
        this.StrokeStyle = strokeStyle;
    }

    public void setStrokeWidth(Float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTint(String tint) {
        this.tint = tint;
    }

    /**
     * Only stores the value. getSrc and the fill setters do not look at type.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    /**
     * Changes only this flag. The fills, filters and position stay as they were.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setWarmth(Float warmth) {
        this.warmth = warmth;
    }

    /**
     * Accepts null, which leaves the position absent from serialized output.
     */
    public void setXPos(Float xPos) {
        this.xPos = xPos;
    }

    public void setYPos(Float yPos) {
        this.yPos = yPos;
    }
}
