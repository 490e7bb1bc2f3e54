/*
 * A LinearLayout whose background is a two-layer drawable: a rounded, optionally stroked solid or
 * gradient GradientDrawable, with a ShimmerDrawable above it. init reads XML attributes, builds
 * both layers and, when autoStart is set, posts startShimmer. The shimmer runs either continuously
 * or in rounds separated by shimmerInterval, chained through a main-looper Handler. isShimmering
 * is the flag that startShimmer, the round callback and stopShimmer all check. Detaching stops the
 * animation; reattaching restarts it when autoStart is set.
 */
package com.brivonix.sass.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.brivonix.sass.R;
import com.brivonix.sass.utils.ShimmerDrawable;

public class ShimmerLinearLayout extends LinearLayout {

    // 背景相关属性
    private int backgroundColor = Color.WHITE;
    /**
     * Two or three colors in start, optional center, end order; read only when isGradient is true.
     */
    private int[] gradientColors; // 渐变色数组
    private float gradientAngle = 0f; // 渐变角度（0-360）
    private GradientDrawable backgroundDrawable;
    private boolean isGradient = false; // 是否使用渐变背景
    /**
     * Without a gradient, this chooses between the solid backgroundColor and a transparent fill.
     */
    private boolean hasBackground = false; // 是否显式设置了背景（包括纯色）

    // 圆角和描边
    private int cornerRadius = 0;
    private int strokeColor = 0;
    private int strokeWidth = 0;

    // 闪动动画
    private ShimmerDrawable shimmerDrawable;
    /**
     * createShimmer maps 1 to vertical, 2 to diagonal and every other value to horizontal.
     */
    private int shimmerDirection = 0; // 0:水平, 1:垂直, 2:对角线
    private long shimmerDuration = 500;
    private int shimmerWidth = 50;

    // 是否开始播放动画
    private boolean autoStart = true;

    // 执行动画的间隔时间（毫秒），0为连续动画不间断
    // 上一轮动画执行完成后，间隔多久再执行下一轮
    private long shimmerInterval = 0;

    // 控制动画执行的标志
    private boolean isShimmering = false;

    // 用于处理间隔时间的Handler
    private Handler intervalHandler;
    private Runnable intervalRunnable;

    public ShimmerLinearLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ShimmerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShimmerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The handler is bound to the main looper so delayed shimmer rounds run on the UI thread.
     */
    private void init(Context context, AttributeSet attrs) {
        // 初始化Handler使用主线程Looper
        intervalHandler = new Handler(Looper.getMainLooper());

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLinearLayout);

            backgroundColor = ta.getColor(R.styleable.ShimmerLinearLayout_background_color, backgroundColor);
            // hasValue tells an explicit color from the default, so a background set to white on
            // purpose still counts as set.
            hasBackground = ta.hasValue(R.styleable.ShimmerLinearLayout_background_color);

            // 读取渐变色属性（支持两色或三色）
            int startColor = ta.getColor(R.styleable.ShimmerLinearLayout_gradient_start_color, Color.WHITE);
            int endColor = ta.getColor(R.styleable.ShimmerLinearLayout_gradient_end_color, Color.WHITE);
            int centerColor = ta.getColor(R.styleable.ShimmerLinearLayout_gradient_center_color, Color.WHITE);
            gradientAngle = ta.getFloat(R.styleable.ShimmerLinearLayout_gradient_angle, 0f);

            // A gradient counts as set only when its start and end attributes are present, so
            // white given on purpose is kept.
            if (ta.hasValue(R.styleable.ShimmerLinearLayout_gradient_start_color)
                    && ta.hasValue(R.styleable.ShimmerLinearLayout_gradient_end_color)) {
                if (ta.hasValue(R.styleable.ShimmerLinearLayout_gradient_center_color)) {
                    gradientColors = new int[]{startColor, centerColor, endColor};
                } else {
                    gradientColors = new int[]{startColor, endColor};
                }
                isGradient = true;
                hasBackground = true;
            }

            cornerRadius = ta.getDimensionPixelSize(R.styleable.ShimmerLinearLayout_corner_radius, cornerRadius);
            strokeColor = ta.getColor(R.styleable.ShimmerLinearLayout_stroke_color, strokeColor);
            strokeWidth = ta.getDimensionPixelSize(R.styleable.ShimmerLinearLayout_stroke_width, strokeWidth);

            shimmerDirection = ta.getInt(R.styleable.ShimmerLinearLayout_shimmer_direction, shimmerDirection);
            shimmerDuration = ta.getInt(R.styleable.ShimmerLinearLayout_shimmer_duration, (int) shimmerDuration);

            // The fallback is already in pixels: 50 dp at density 2.0 gives 100 px. A value from
            // XML is converted by getDimensionPixelSize itself.
            shimmerWidth = ta.getDimensionPixelSize(R.styleable.ShimmerLinearLayout_shimmer_width, dpToPx(shimmerWidth));

            // 读取动画间隔时间属性
            shimmerInterval = ta.getInt(R.styleable.ShimmerLinearLayout_shimmer_interval, 0);

            autoStart = ta.getBoolean(R.styleable.ShimmerLinearLayout_auto_start, autoStart);

            ta.recycle();
        }

        // The background must exist first, because createShimmer puts backgroundDrawable into the
        // layer list.
        createBackground();
        createShimmer();

        if (autoStart) {
            // 延迟启动，确保视图测量完成
            post(this::startShimmer);
        }
    }

    /**
     * 创建背景Drawable（渐变色或纯色，含圆角和描边）
     */
    private void createBackground() {
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(cornerRadius);

        // 设置背景（渐变色或纯色）
        if (isGradient && gradientColors != null) {
            backgroundDrawable.setColors(gradientColors);
            backgroundDrawable.setOrientation(getOrientationByAngle(gradientAngle));
        } else if (hasBackground) {
            backgroundDrawable.setColor(backgroundColor);
        } else {
            backgroundDrawable.setColor(Color.TRANSPARENT);
        }

        // 设置描边
        if (strokeWidth > 0) {
            backgroundDrawable.setStroke(strokeWidth, strokeColor);
        }
    }

    /**
     * 根据角度获取渐变方向
     */
    private GradientDrawable.Orientation getOrientationByAngle(float angle) {
        // Truncates to int, then wraps into 0..359, including negatives: -90 gives (-90 + 360) %
        // 360 = 270, which maps to TOP_BOTTOM; 44.9 truncates to 44 and maps to LEFT_RIGHT.
        int normalizedAngle = ((int) angle % 360 + 360) % 360;

        // Four 90-degree sectors: 45..134 bottom-to-top, 135..224 right-to-left, 225..314
        // top-to-bottom, the rest left-to-right.
        if (normalizedAngle >= 45 && normalizedAngle < 315) {
            if (normalizedAngle < 135) return GradientDrawable.Orientation.BOTTOM_TOP;
            if (normalizedAngle < 225) return GradientDrawable.Orientation.RIGHT_LEFT;
            return GradientDrawable.Orientation.TOP_BOTTOM;
        } else {
            return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    /**
     * 创建闪动动画效果
     */
    private void createShimmer() {
        shimmerDrawable = new ShimmerDrawable();

        shimmerDrawable.setDuration(shimmerDuration);
        shimmerDrawable.setShimmerWidth(shimmerWidth);

        // 设置方向
        switch (shimmerDirection) {
            case 1:
                shimmerDrawable.setDirection(ShimmerDrawable.Direction.VERTICAL);
                break;
            case 2:
                shimmerDrawable.setDirection(ShimmerDrawable.Direction.DIAGONAL);
                break;
            case 0:
            default:
                shimmerDrawable.setDirection(ShimmerDrawable.Direction.HORIZONTAL);
                break;
        }

        // The shimmer layer is listed second so it is painted over the background; each call
        // replaces the whole view background with a new LayerDrawable.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                backgroundDrawable,
                shimmerDrawable
        });

        setBackground(layerDrawable);
    }

    /**
     * 开始闪动动画
     */
    public void startShimmer() {
        // The guard makes repeated calls harmless, such as the posts made from both init and
        // onAttachedToWindow.
        if (isShimmering) return;

        isShimmering = true;

        // The interval is checked only here, so switching between continuous and interval mode
        // needs a stop and restart.
        if (shimmerInterval <= 0) {
            // 间隔为0，连续动画
            shimmerDrawable.startShimmer();
        } else {
            // 带间隔的动画
            playShimmerWithInterval();
        }
    }

    /**
     * 执行带间隔的闪动动画
     */
    private void playShimmerWithInterval() {
        // Checked again because this also runs from the Handler after a delay, by which time
        // stopShimmer may have cleared the flag.
        if (!isShimmering) return;

        // 开始当前轮动画，并设置完成回调
        shimmerDrawable.startShimmer(() -> {
            // 动画完成后，如果仍在动画状态，延迟指定时间后执行下一轮
            if (isShimmering) {
                // With an interval of 1000, each finished round posts the next one 1000 ms later,
                // until isShimmering turns false.
                intervalRunnable = this::playShimmerWithInterval;
                intervalHandler.postDelayed(intervalRunnable, shimmerInterval);
            }
        });
    }

    /**
     * 停止闪动动画
     */
    public void stopShimmer() {
        // Clearing the flag first means a round callback that runs afterwards schedules nothing.
        isShimmering = false;
        shimmerDrawable.stopShimmer();
        // 取消所有未执行的Handler任务
        intervalHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 设置背景颜色（覆盖背景）
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        // Switches to solid mode on the existing drawable, without rebuilding the layers; setColor
        // replaces any gradient colors.
        isGradient = false;
        hasBackground = true;
        if (backgroundDrawable != null) {
            backgroundDrawable.setColor(backgroundColor);
        }
    }

    /**
     * 设置渐变背景（双色）
     */
    public void setGradientBackground(int startColor, int endColor, float angle) {
        gradientColors = new int[]{startColor, endColor};
        gradientAngle = angle;
        isGradient = true;
        hasBackground = true;
        // The background is rebuilt and the shimmer recreated; a shimmer that was running is
        // stopped and started again on the fresh drawable.
        boolean wasShimmering = isShimmering;
        stopShimmer();
        createBackground();
        createShimmer();
        if (wasShimmering) startShimmer();
    }

    /**
     * 设置渐变背景（三色）
     */
    public void setGradientBackground(int startColor, int centerColor, int endColor, float angle) {
        gradientColors = new int[]{startColor, centerColor, endColor};
        gradientAngle = angle;
        isGradient = true;
        hasBackground = true;
        // Same sequence as the two-color overload: stop, rebuild both layers, then restart only if
        // the shimmer had been running.
        boolean wasShimmering = isShimmering;
        stopShimmer();
        createBackground();
        createShimmer();
        if (wasShimmering) startShimmer();
    }

    /**
     * 设置圆角
     */
    public void setCornerRadius(int radius) {
        // Takes dp, unlike the corner_radius attribute, which arrives already in pixels: 8 dp at
        // density 3.0 becomes 24 px.
        cornerRadius = dpToPx(radius);
        if (backgroundDrawable != null) {
            backgroundDrawable.setCornerRadius(cornerRadius);
        }
    }

    /**
     * 设置描边
     */
    public void setStroke(int width, int color) {
        // Width is given in dp and converted here; the stroke is applied to the current drawable
        // without a rebuild.
        strokeWidth = dpToPx(width);
        strokeColor = color;
        if (backgroundDrawable != null) {
            backgroundDrawable.setStroke(strokeWidth, strokeColor);
        }
    }

    /**
     * 设置闪动方向
     */
    public void setShimmerDirection(ShimmerDrawable.Direction direction) {
        if (shimmerDrawable != null) {
            shimmerDrawable.setDirection(direction);
        }
    }

    /**
     * 设置闪动时长
     */
    public void setShimmerDuration(long duration) {
        shimmerDuration = duration;
        if (shimmerDrawable != null) {
            shimmerDrawable.setDuration(duration);
        }
    }

    /**
     * 设置动画间隔时间（毫秒）
     */
    public void setShimmerInterval(long interval) {
        // In interval mode the value is read each time the next round is scheduled.
        shimmerInterval = interval;
    }

    private int dpToPx(int dp) {
        // Uses the system display density and truncates toward zero: 5 dp at density 1.5 gives 7
        // px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * 视图重新附加到窗口时，自动启动的闪动再次开始
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) {
            post(this::startShimmer);
        }
    }

    /**
     * 视图从窗口分离时停止所有动画
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping also removes pending interval rounds, so none runs after the view has left the
        // window.
        stopShimmer();
    }
}
