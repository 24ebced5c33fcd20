/*
 * Draws a progress ring: a full background circle, then an arc over it sweeping clockwise from the
 * top in proportion to the progress, with the title centred. Each setter stores its value and
 * calls invalidate, so onDraw repaints from the stored fields.
 */
package jalrelin.internet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills with the progress (0 to 100), with a title in its middle.
 */
public class CircularProgressBar extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    private String title = "";

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(20);
        ringPaint.setColor(Color.LTGRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(20);
        progressPaint.setColor(Color.rgb(0x4C, 0xAF, 0x50));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(36);
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0; this keeps the sweep in onDraw
        // within one turn.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insetting the bounds by the stroke width keeps the thick stroke, which is centred on the
        // arc's path, inside the view.
        float inset = ringPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, 0, 360, false, ringPaint);
        // Starting at -90 degrees puts the arc's start at the top; progress 25 sweeps 360 * 25 /
        // 100 = 90 degrees.
        canvas.drawArc(bounds, -90, 360f * progress / 100, false, progressPaint);
        canvas.drawText(title, getWidth() / 2f, getHeight() / 2f, titlePaint);
    }
}
