// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: a
// bar chart view. It draws the left axis' grid lines and labels, the bars through its renderer
// (clipped to the content area), their values, and the x axis' line and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChart extends View implements BarDataProvider {
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    /**
     * The legend and the description are only held here: onDraw never draws them, whereas the
     * library's chart draws both.
     */
    protected final Legend mLegend = new Legend();
    protected Description mDescription = new Description();
    protected DataRenderer mRenderer;
    protected BarData mData;
    private boolean buffersReady;
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float extraLeft;
    private float extraTop;
    private float extraRight;
    private float extraBottom;
    /**
     * These gesture flags are only stored, because this stub has no touch handling, so dragging,
     * pinching, scaling and tapping do nothing, unlike the library's chart, which acts on them.
     */
    private boolean dragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean pinchZoom;
    private boolean scaleEnabled = true;
    private boolean drawValueAboveBar = true;
    private int maxVisibleCount = 100;

    public BarChart(Context context) {
        this(context, null, 0);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Utils.init(context);
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
        buffersReady = false;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public BarData getData() {
        return mData;
    }

    public void setData(BarData data) {
        mData = data;
        buffersReady = false;
        invalidate();
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return (axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft).isInverted();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data or no renderer this stub draws nothing, while the library's chart draws its
        // no-data text in that case.
        if (mData == null || mRenderer == null) {
            return;
        }
        if (!buffersReady) {
            mRenderer.initBuffers();
            buffersReady = true;
        }
        // The x range always widens by half a bar on each side here; the library's chart does so
        // only once fitting the bars is turned on.
        float dataXMin = mData.getXMin() - mData.getBarWidth() / 2f;
        float dataXMax = mData.getXMax() + mData.getBarWidth() / 2f;
        mXAxis.calculate(dataXMin, dataXMax);
        mAxisLeft.calculate(Math.min(0f, mData.getYMin()), Math.max(0f, mData.getYMax()));
        mAxisRight.calculate(Math.min(0f, mData.getYMin()), Math.max(0f, mData.getYMax()));

        labelPaint.setTextSize(mXAxis.getTextSize());
        float xLabelSpace = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? Utils.calcTextHeight(labelPaint, "Q") + Utils.convertDpToPixel(mXAxis.getYOffset()) : 0f;
        labelPaint.setTextSize(mAxisLeft.getTextSize());
        float yLabelSpace = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()
                ? Utils.calcTextWidth(labelPaint, mAxisLeft.getValueFormatter().getAxisLabel(mAxisLeft.getAxisMaximum(), mAxisLeft))
                + Utils.convertDpToPixel(mAxisLeft.getXOffset()) : 0f;
        boolean labelsOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mViewPortHandler.restrainViewPort(
                getPaddingLeft() + Utils.convertDpToPixel(extraLeft) + yLabelSpace,
                getPaddingTop() + Utils.convertDpToPixel(extraTop) + (labelsOnTop ? xLabelSpace : 0f),
                getWidth() - getPaddingRight() - Utils.convertDpToPixel(extraRight),
                getHeight() - getPaddingBottom() - Utils.convertDpToPixel(extraBottom) - (labelsOnTop ? 0f : xLabelSpace));
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum(), mAxisLeft.isInverted());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum(), mAxisRight.isInverted());

        drawYAxis(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYAxis(canvas, mAxisRight, mRightAxisTransformer, false);

        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        mRenderer.drawData(canvas);
        // The highlights are always empty here, so a tapped bar is never marked, unlike the
        // library's chart, which passes the highlights it keeps from taps.
        mRenderer.drawHighlighted(canvas, new Highlight[0]);
        canvas.restoreToCount(save);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);

        drawXAxis(canvas, labelsOnTop);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, Transformer transformer, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float min = axis.getAxisMinimum();
        float max = axis.getAxisMaximum();
        int count = axis.getLabelCount();
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            // Labels split the range into equal steps, so exactly count labels appear with
            // unrounded values (for 0 to 7 and a count of 6: 0, 1.4, 2.8, 4.2, 5.6, 7); the
            // library instead picks rounded intervals and treats the count as a hint unless it is
            // forced.
            float value = min + (max - min) * i / (count - 1);
            float y = transformer.yToPixel(value);
            if (axis.isDrawGridLinesEnabled()) {
                axisPaint.setColor(axis.getGridColor());
                axisPaint.setStrokeWidth(Utils.convertDpToPixel(axis.getGridLineWidth()));
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, axisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? mViewPortHandler.contentLeft() - Utils.convertDpToPixel(axis.getXOffset())
                        : mViewPortHandler.contentRight() + Utils.convertDpToPixel(axis.getXOffset());
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, y + Utils.calcTextHeight(labelPaint, "A") / 2f, labelPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            axisPaint.setColor(axis.getAxisLineColor());
            axisPaint.setStrokeWidth(Utils.convertDpToPixel(axis.getAxisLineWidth()));
            float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), axisPaint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean labelsOnTop) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float lineY = labelsOnTop ? mViewPortHandler.contentTop() : mViewPortHandler.contentBottom();
        if (mXAxis.isDrawAxisLineEnabled()) {
            axisPaint.setColor(mXAxis.getAxisLineColor());
            axisPaint.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getAxisLineWidth()));
            canvas.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, axisPaint);
        }
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        float step = niceStep((max - min) / mXAxis.getLabelCount());
        labelPaint.setTextSize(mXAxis.getTextSize());
        labelPaint.setColor(mXAxis.getTextColor());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        float textHeight = Utils.calcTextHeight(labelPaint, "Q");
        float offset = Utils.convertDpToPixel(mXAxis.getYOffset());
        for (float value = (float) Math.ceil(min / step) * step; value <= max; value += step) {
            float x = mLeftAxisTransformer.xToPixel(value);
            if (mXAxis.isDrawGridLinesEnabled()) {
                axisPaint.setColor(mXAxis.getGridColor());
                axisPaint.setStrokeWidth(Utils.convertDpToPixel(mXAxis.getGridLineWidth()));
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), axisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                float y = labelsOnTop ? lineY - offset : lineY + offset + textHeight;
                canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x, y, labelPaint);
            }
        }
    }

    /** raw rounded up to one significant digit; a digit above 5 becomes the next power of ten. */
    private static float niceStep(float raw) {
        if (raw <= 0f || Float.isNaN(raw) || Float.isInfinite(raw)) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double leading = raw / magnitude;
        double digit = Math.ceil(leading - 1e-6);
        double nice = digit > 5 ? 10 : digit;
        return (float) (nice * magnitude);
    }
}
