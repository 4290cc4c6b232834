/*
 * Loads plot polygons from a bundled JSON asset, turns each plot's polygon text into scaled
 * points, and draws them as filled, outlined shapes with plot-number labels. A header box on top
 * shows the district, block, mouza and sheet held in Main3Activity's static fields. One Matrix
 * holds the whole map-to-screen transform: loadPlots resets it, the first draw with usable bounds
 * fits the map to the view, and pinch zoom, drag and selectPlot then change it. Polygons are drawn
 * through the matrix, while labels are placed by mapping their points through it and drawn without
 * it.
 */
package com.mobile.banglarbhumi;

import helpers.AssetHelper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.mobile.banglarbhumi.third.Main3Activity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Draws the plot polygons of a mouza sheet with pan and pinch zoom.
 */
public class MapView extends View {

    private final int fillColor = Color.rgb(255, 204, 102);
    private final int strokeColor = Color.rgb(204, 102, 51);
    private final int backgroundColor = Color.rgb(201, 235, 255);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Plot objects in the order they appear in the asset; only loadPlots fills it, and bounds,
     * drawing and selection read it.
     */
    private final List plots = new ArrayList<>();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    private final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Map-to-screen transform shared by drawing, gestures and selectPlot; every change after
     * fitting uses post operations, so it acts in screen coordinates on top of what is already
     * there.
     */
    private final Matrix matrix = new Matrix();
    /**
     * Scratch array reused by getCurrentScale so reading the scale for each label allocates
     * nothing.
     */
    private final float[] matrixValues = new float[9];
    /**
     * Padded box around every plot point, in scaled map units; onDraw fits only while its width
     * and height are positive.
     */
    private RectF bounds = new RectF();
    /**
     * Stays false until a draw finds usable bounds; loadPlots clears it so newly loaded data is
     * fitted again.
     */
    private boolean fitted = false;
    /**
     * Base label size: treated as sp for the clamped size in onDraw, but as a raw pixel multiplier
     * in the zoom tiers.
     */
    float labelSize = 4f;

    /**
     * plotNo of the highlighted plot, or null for none; onDraw compares each plot against it with
     * equals.
     */
    private String selectedPlot = null;

    private final Paint infoTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint infoBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initPaints ends by loading the plots, so building the view also reads and parses the
        // asset.
        initPaints(context);
    }

    /**
     * Plain vertex average, so a ring that repeats its first point counts that point twice; e.g.
     * (0,0),(4,0),(4,2) gives (2.67, 0.67).
     */
    private PointF centroid(List points) {
        float cx = 0, cy = 0;
        for (PointF p : (List<PointF>) points) {
            cx += p.x;
            cy += p.y;
        }
        return new PointF(cx / points.size(), cy / points.size());
    }

    private void computeBounds(){
        // Starting inverted at the float extremes lets the first point set all four sides.
        bounds.set(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        for(Plot plot : (List<Plot>) plots){
            for(Object polyObj : plot.polygons){
                for(Object ptObj : (List) polyObj){
                    PointF p = (PointF) ptObj;
                    if(p.x < bounds.left) bounds.left = p.x;
                    if(p.y < bounds.top) bounds.top = p.y;
                    if(p.x > bounds.right) bounds.right = p.x;
                    if(p.y > bounds.bottom) bounds.bottom = p.y;
                }
            }
        }
        // Grows the box by 2% of its size on every side, e.g. a width of 100 becomes 104, so edge
        // plots keep a margin from the view border.
        float padX = bounds.width() * 0.02f;
        float padY = bounds.height() * 0.02f;
        bounds.inset(-padX, -padY);
    }

    private float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    private void drawInfo(Canvas canvas) {
        String districtText = "District: " + Main3Activity.districtName + "   |   Block: " + Main3Activity.blockName;
        String mouzaText    = "Mouza: " + Main3Activity.mouzaName + "   |   Sheet: " + Main3Activity.sheetNo;

        // --- settings ---
        float padding = dpToPx(getContext(), 8);    // 8dp
        // Size is set again on every draw from the current scaled density.
        float textSize = spToPx(getContext(), 14f);
        infoTextPaint.setTextSize(textSize);

        Rect districtBounds = new Rect();
        Rect mouzaBounds    = new Rect();
        infoTextPaint.getTextBounds(districtText, 0, districtText.length(), districtBounds);
        infoTextPaint.getTextBounds(mouzaText, 0, mouzaText.length(), mouzaBounds);

        // The text paint is centre-aligned, so both lines are later drawn at boxCenterX with
        // baselines at the bottom of their measured bounds.
        float textWidth  = Math.max(districtBounds.width(), mouzaBounds.width());
        // Three paddings: above the first line, between the lines, and below the second.
        float boxHeight  = (districtBounds.height() + mouzaBounds.height()) + (padding * 3);
        float boxWidth   = textWidth + (padding * 2);

        // --- position near the top of the view ---
        float boxCenterX = getWidth() / 2f;
        // This is the box's vertical centre, so its top edge sits one padding below the view top;
        // e.g. padding 16 and height 104 give centre 68 and top 16.
        float boxTop     = padding + (boxHeight/2);

        // --- calculate rectangle coordinates ---
        RectF rect = new RectF(
                boxCenterX - boxWidth / 2f,
                boxTop - boxHeight / 2f,
                boxCenterX + boxWidth / 2f,
                boxTop + boxHeight / 2f
        );

        // --- background rect ---
        canvas.drawRoundRect(rect, 12f, 12f, infoBackgroundPaint);

        // --- draw district text ---
        canvas.drawText(
                districtText,
                boxCenterX,
                rect.top + padding + districtBounds.height(),
                infoTextPaint
        );

        // --- draw mouza text ---
        canvas.drawText(
                mouzaText,
                boxCenterX,
                rect.top + padding*2 + districtBounds.height() + mouzaBounds.height(),
                infoTextPaint
        );
    }

    /**
     * Scales by the tighter of the two ratios and centres the map, then mirrors it about the
     * view's middle so map y grows upward; e.g. a 1000x500 view and bounds at left 50, top 20,
     * size 200x100 give scale 5, dx -250, dy -100. It needs the view's real size, so onDraw calls
     * it.
     */
    private void fitToView(){
        float viewW = getWidth();
        float viewH = getHeight();
        float mapW = bounds.width();
        float mapH = bounds.height();

        float scale = Math.min(viewW/mapW, viewH/mapH);
        float dx = (viewW - mapW*scale)/2f - bounds.left*scale;
        float dy = (viewH - mapH*scale)/2f - bounds.top*scale;

        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(dx, dy);

        // Flip Y-axis along center of the view
        matrix.postScale(1, -1, viewW / 2f, viewH / 2f);
    }

    /**
     * Sets up every Paint and both gesture detectors before loading plots; the detectors must
     * exist before onTouchEvent runs.
     */
    private void initPaints(Context context) {
        strokePaint.setColor(strokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        // This paint is drawn under the matrix, so the 8-unit width is in map units and outlines
        // thicken as the user zooms in.
        strokePaint.setStrokeWidth(8f);

        labelPaint.setColor(Color.BLUE);
        // Only a starting value; onDraw sets the label size again for every label.
        labelPaint.setTextSize(labelSize);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        gestureDetector = new GestureDetector(context, new GestureListener());

        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);

        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        highlightPaint.setColor(Color.YELLOW);
        highlightPaint.setStrokeWidth(4f);

        // initialize paints
        infoTextPaint.setColor(Color.BLACK);
        infoTextPaint.setTextSize(spToPx(context, 14));
        infoTextPaint.setTextAlign(Paint.Align.CENTER);

        infoBackgroundPaint.setColor(Color.WHITE);
        infoBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        infoBackgroundPaint.setStrokeWidth(2f);

        loadPlots(context);
    }

    /**
     * Reads only the x scale; the flip in fitToView makes the y scale negative, while x stays
     * positive.
     */
    private float getCurrentScale() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X]; // scaleX
    }

    /**
     * Expects JSON whose root holds a features array, each entry with plotno and polygon strings.
     * It clears the plots, resets the matrix and drops the fit before reading, so the next draw
     * refits. Any exception, such as a missing key or a bad number, is printed and stops the load
     * with the plots parsed so far, skipping computeBounds.
     */
    private void loadPlots(Context context){
        try {
            plots.clear();
            matrix.reset();
            fitted = false;
            AssetHelper helper = new AssetHelper(context);
            String plotsJson = helper.readText("mm");
            JSONObject root = new JSONObject(plotsJson);
            JSONArray features = root.getJSONArray("features");
            for(int i=0;i<features.length();i++){
                JSONObject f = features.getJSONObject(i);
                String name = f.getString("plotno");
                String wkt = f.getString("polygon");
                plots.add(new Plot(name, parsePolygons(wkt)));
            }
            // Compute bounds
            computeBounds();
            invalidate();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Strips the outer wrapper, splits the text into rings on "), (" and each ring into "x y"
     * pairs; e.g. "MULTIPOLYGON (((1 2, 3 4, 5 6)))" gives one ring (60,120), (180,240),
     * (300,360).
     */
    private List parsePolygons(String wkt){
        List polygons = new ArrayList<>();
        String cleaned = wkt.replace("MULTIPOLYGON (((", "").replace(")))", "");
        String[] polyStrings = cleaned.split("\\), \\(");
        for(String polyStr : polyStrings){
            List polygon = new ArrayList<>();
            String[] pointsStr = polyStr.split(", ");
            for(String p : pointsStr){
                String[] xy = p.split(" ");
                // Each coordinate is multiplied by 60 before storage; bounds, fitting and drawing
                // all use the scaled values.
                float x = Float.parseFloat(xy[0])*60f;
                float y = Float.parseFloat(xy[1])*60f;
                polygon.add(new PointF(x, y));
            }
            polygons.add(polygon);
        }
        return polygons;
    }

    private float spToPx(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * Highlights the plot and moves its first ring's centroid to the view centre, then zooms 1.5x
     * about that centre. Only the first match moves the map, and each call zooms again, so
     * repeated calls compound. An unknown plotNo only changes selectedPlot.
     */
    public void selectPlot(String plotNo) {
        selectedPlot = plotNo;
        for(Plot p : (List<Plot>) plots) {
            if(p.plotNo.equals(plotNo)) {
                // get first polygon centroid
                PointF centroid = centroid((List) p.polygons.get(0));
                float[] viewCenter = {getWidth()/2f, getHeight()/2f};
                float[] mapPt = {centroid.x, centroid.y};
                matrix.mapPoints(mapPt);
                float dx = viewCenter[0] - mapPt[0];
                float dy = viewCenter[1] - mapPt[1];
                // Translating before scaling keeps the centroid fixed at the centre when the zoom
                // is applied around that point.
                matrix.postTranslate(dx, dy);

                float zoomFactor = 1.5f; // 1.5x
                matrix.postScale(zoomFactor, zoomFactor, viewCenter[0], viewCenter[1]);
                break;
            }
        }
        // Redraws even when nothing matched so the highlight state follows selectedPlot.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(backgroundColor);
        // Fitting waits for the first draw because getWidth and getHeight are only real after
        // layout.
        if(!fitted && bounds.width()>0 && bounds.height()>0){
            fitToView();
            fitted = true;
        }
        canvas.save();
        // Everything up to restore is drawn in map coordinates through the matrix.
        canvas.concat(matrix);
        for (Object p : plots) {
            Plot plot = (Plot) p;
            for (Object polyObj : plot.polygons) {
                List poly = (List) polyObj;
                Path path = new Path();
                for(int i=0;i<poly.size();i++){
                    PointF pt = (PointF) poly.get(i);
                    if(i==0) path.moveTo(pt.x, pt.y); else path.lineTo(pt.x, pt.y);
                }
                path.close();
                // For the selected plot the highlight replaces the normal fill on every ring, and
                // the outline is drawn over it either way.
                if (plot.plotNo.equals(selectedPlot)) {
                    canvas.drawPath(path, highlightPaint);
                }else{
                    canvas.drawPath(path, fillPaint);  // <- fill polygon
                }
                canvas.drawPath(path, strokePaint);
            }
        }
        // Restored before the labels so the text is neither mirrored by the y flip nor scaled with
        // the map.
        canvas.restore();

        for (Object p : plots) {
            Plot plot = (Plot) p;
            // pick first polygon centroid
            PointF labelPos = centroid((List) plot.polygons.get(0));

            // transform labelPos by current matrix
            float[] mapPt = {labelPos.x, labelPos.y};
            // Converts the label anchor to screen pixels; the text is then drawn there in screen
            // space.
            this.matrix.mapPoints(mapPt);

            float currentScale = getCurrentScale();
            // convert labelSize sp to px
            float baseTextPx = spToPx(getContext(), labelSize); // base text size in px

            // adjust text size based on zoom
            float minSize = baseTextPx * 0.8f;          // min size
            float maxSize = baseTextPx * 3.0f;          // max size
            // Grows with the square root of zoom, clamped to 0.8x to 3x of the base; e.g. base 8
            // px at scale 4 gives 16 px.
            float newSize = baseTextPx * (float) Math.pow(currentScale, 0.5);

            float textSize = Math.max(minSize, Math.min(newSize, maxSize));
            labelPaint.setTextSize(textSize);

            // fixed sizes per zoom range override the computed size
            if (currentScale >= 0 && currentScale < 0.1) {
                labelPaint.setTextSize(labelSize * 1.5f);
            } else if (currentScale >= 0.1 && currentScale < 0.25) {
                labelPaint.setTextSize(labelSize * 3f * 1.5f);
            } else if (currentScale >= 0.25 && currentScale < 0.5) {
                // For example, scale 0.3 gives 4 * 1.5 * 2.5 * 1.8 = 27 px and scale 1.1 gives 60
                // px; these tier sizes are raw pixels, not sp.
                labelPaint.setTextSize(labelSize * 1.5f * 2.5f * 1.8f);
            }else if (currentScale >= 0.5 && currentScale < 0.75) {
                labelPaint.setTextSize(labelSize * 1.5f * 2.5f * 2.5f);
            }else if (currentScale >= 0.75 && currentScale < 1.0) {
                labelPaint.setTextSize(labelSize * 1.5f * 2.5f * 3.0f);
            }else if (currentScale >= 1.0 && currentScale < 1.25) {
                labelPaint.setTextSize(labelSize * 1.5f * 2.5f * 4.0f);
            }else if (currentScale >= 1.25 && currentScale < 1.5) {
                labelPaint.setTextSize(labelSize * 1.5f * 2.5f * 5.0f);
            }else if (currentScale >= 1.5) {
                labelPaint.setTextSize(labelSize * 1.5f * 2.5f * 6.0f);
            }

            // The centre-aligned paint puts the label's horizontal middle on the mapped centroid,
            // with its baseline at that point.
            canvas.drawText(plot.plotNo, mapPt[0], mapPt[1], labelPaint);
        }
        // Drawn last so the header box sits above the map and labels.
        drawInfo(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Passes each event to both detectors and always consumes it, so the view keeps receiving
        // the rest of the gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        invalidate();
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener{
        @Override
        public boolean onScale(ScaleGestureDetector detector){
            // Scales about the pinch focus so the point under the fingers stays put; the factor is
            // the change since the last event, so the steps multiply together.
            matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                    detector.getFocusX(), detector.getFocusY());
            invalidate();
            return true;
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener{
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
            // distanceX and distanceY are the old position minus the new one, so negating them
            // moves the map along with the finger.
            matrix.postTranslate(-distanceX, -distanceY);
            invalidate();
            return true;
        }
        @Override
        public boolean onDown(MotionEvent e){ return true; }
    }

    /**
     * polygons is a list of rings, each a list of PointF; labels and selection use only the first
     * ring.
     */
    static class Plot {
        String plotNo;
        List polygons;
        Plot(String plotNo, List polygons){
            this.plotNo=plotNo;
            this.polygons=polygons;
        }
    }
}
