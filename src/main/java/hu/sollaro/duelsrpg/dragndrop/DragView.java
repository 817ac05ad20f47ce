package hu.sollaro.duelsrpg.dragndrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * The view that moves with the user's finger
 *
 * @see {DragController}
 * 
 */
public class DragView extends View {

	private Bitmap bitmap;

    private int offsetX;
    private int offsetY;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    private float scale = 0.9f;

	
	/**
	 * Construct the drag view.
     * 
     * <p> The offset is the point inside our view that moves
     * relative to the touch screen. it compensates for a touch view that 
     * is not on the left/top corner of the view.
     * 
	 * @param context
     *            The application's context.
	 * @param bitmap
	 * 			  The image of the view that we're dragging around.
	 * @param offsetX
	 *			  The x coordinate where the user touched the view we're moving. 
	 * @param offsetY
	 *			  The y coordinate where the user touched the view we're moving.
	 */
	public DragView(Context context, Bitmap bitmap, 
				int offsetX, int offsetY, 
				int left, int top, 
				int width, int height) {
		
        super(context);

        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		final Matrix scale = new Matrix();
		// Width divided by itself gives 1.0 for any nonzero width, for example 120 / 120. The crop
		// is therefore not resized.
		float scaleFactor = 0.0f + width;
		scaleFactor /= (float) width;
		scale.setScale(scaleFactor, scaleFactor);
		// The image is cut from the region at left/top with the given width and height. This view
		// recycles it when detached.
		this.bitmap = Bitmap.createBitmap(bitmap, left, top, width, height, scale, true);

        // The offset is where the finger sits inside the image. For a touch at (300, 500) with
        // offset (20, 30), the window is placed at (280, 470).
        this.offsetX = 0 + offsetX;
        this.offsetY = 0 + offsetY;
	}
	
	/**
     * Display the view at the specified location.
     *
     * @param windowToken The window token the view is attached with
     * @param touchX touch x coordinate
     * @param touchY touch y coordinate
     */
    public void show(IBinder windowToken, int touchX, int touchY) {
    	
        final WindowManager.LayoutParams lp;
        final int pixelFormat;

        pixelFormat = PixelFormat.TRANSLUCENT;

        // A sub-panel window tied to windowToken. FLAG_LAYOUT_NO_LIMITS lets it extend past the
        // screen edges.
        lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                touchX - offsetX, touchY - offsetY, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL, 
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, 
                pixelFormat);
        
        // With TOP|LEFT gravity, x and y are measured from the top-left corner of the screen.
        lp.gravity = Gravity.TOP | Gravity.LEFT;
  
        lp.token = windowToken;
        lp.setTitle("DragView");
        layoutParams = lp;
        this.windowManager.addView(this, lp);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After dismiss, the bitmap is recycled, so this view cannot be shown or drawn again.
        bitmap.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // translucent background behind the dragged image
        Paint background = new Paint();
        background.setStyle(Paint.Style.FILL);
        background.setColor(-2013209327);
        // The alpha set here replaces the color's own alpha, giving a fill at 80/255.
        background.setAlpha(80);
        canvas.drawRect(0.0f, 0.0f, getWidth(), getHeight(), background);

        float scale = this.scale;
        // Shifts by half of the shrinkage so the image stays centered. A 100 px width at 0.9 moves
        // 5 px and is drawn 90 px wide.
        if (scale < 0.999f) {
            // shrink the image around its center
            float height = bitmap.getHeight();
            float width = bitmap.getWidth();
            canvas.translate((width - width * scale) / 2.0f, (height - height * scale) / 2.0f);
            canvas.scale(scale, scale);
        }
        Paint bitmapPaint = new Paint();
        bitmapPaint.setAlpha(100);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, bitmapPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is always the bitmap's size. Scaling happens only while drawing.
        setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
    }

    public void setPaint(Paint paint) {
        invalidate();
    }

    /**
     * Values above 1 are capped, and there is no lower bound. Values of 0.999 or more are drawn
     * unscaled.
     */
    public void setScale(float scale) {
        if (scale > 1.0f) {
            this.scale = 1.0f;
        } else {
            this.scale = scale;
        }
        invalidate();
    }

    /**
     * Move the view so that the touch point stays at the same offset.
     */
    public void moveTo(int touchX, int touchY) {
        // Requires show to have run first, because layoutParams is set only there.
        WindowManager.LayoutParams lp = layoutParams;
        lp.x = touchX - offsetX;
        lp.y = touchY - offsetY;
        windowManager.updateViewLayout(this, lp);
    }

    /**
     * Removing the view detaches it, and that recycles the bitmap.
     */
    public void dismiss() {
        windowManager.removeView(this);
    }
}
