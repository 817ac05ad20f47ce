package hu.sollaro.duelsrpg.dragndrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;

/**
 * Class for initiating a drag within a view or across multiple views
 * 
 */
public class DragController {

	public static int sequence;
	
	// Drag state
	private boolean 	dragging;
	private float 		offsetX;
	private float 		offsetY;
	private float 		downX;
	private float 		downY;
	private View		sourceView;
	private Object 		dragObject;
	private DragSource	dragSource;
	private DropTarget 	currentTarget;
	private Context 	context;
	private Vibrator 	vibrator;
	private DragView 	dragView;

	private View moveTarget;

	private Rect hitRect = new Rect();
	private final int[] screenLocation = new int[2];
	private DragListener dragListener;
	private IBinder windowToken;

	private DisplayMetrics metrics = new DisplayMetrics();
	private ArrayList<DropTarget> dropTargets = new ArrayList<DropTarget>();
	DragEndListener endListener;
	View anchorView;
	
	/**
     * Interface to receive notifications when a drag starts or stops
     */
    public interface DragListener {

        /**
         * A drag has begun
         *
         * @param source An object representing where the drag originated
         * @param info The data associated with the object that is being dragged
         * @param dragAction The drag action passed when the drag was started
         */
        void onDragStarted(DragSource source, Object info, int dragAction);
        
        /**
         * The drag has ended
         */
        void onDragEnded();
    }
	
	/**
	 * Public constructor
	 */
	public DragController(Context context) {
		
		this.context 	= context;
        vibrator 		= (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	/**
	 * Stop any underway drag
	 */
	private void endDrag() {
		
		// Visibility, the listener and the drag view are handled only when a drag is underway. The
		// end listener is called on every call, even with no drag, and receives the last hovered
		// target, which may be null.
		if (dragging) {
			dragging = false;
			
			if (sourceView != null) {
				sourceView.setVisibility(View.VISIBLE);
			}
			if (dragListener != null) {
				dragListener.onDragEnded();
			}
			if (dragView != null) {
				dragView.dismiss();
				dragView = null;
			}
		}
		if (endListener != null)
        	endListener.onDragReleased(anchorView,currentTarget);
	}
	
    /**
     * Get the screen size from the WindowManager and retain it in a member variable
     */
    private void updateMetrics() {

        // Refreshed on each ACTION_DOWN so that clamp uses the current screen size.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
    }

	public void setEndListener(DragEndListener dragEndListener) {
		this.endListener = dragEndListener;
	}
	
	/**
     * Call this from a drag source view like this:
     * 
     * <pre>
     *  @Override
     *  public boolean onTouchEvent(MotionEvent ev) {
     *  	return dragController.handleTouch(ev);
     *  }
     * </pre>
     * 
     *  @return True if the event was handled
     */
	public boolean handleTouch(MotionEvent ev) {

        // Returning false when not dragging leaves the event unhandled by this controller.
        if (!dragging) 
        	return false;
        
        final int action = ev.getAction();
        // Clamped to [0, width-1]. On a 1080 px wide screen, a raw x of 1100 becomes 1079 and -5
        // becomes 0.
        final int screenX = clamp((int) ev.getRawX(), 0, metrics.widthPixels);
        final int screenY = clamp((int) ev.getRawY(), 0, metrics.heightPixels);
        
        switch (action) {
        
	        case MotionEvent.ACTION_DOWN:
	            // Remember where the user had his touch
	            downX = screenX;
	            downY = screenY;
	            break;
	        case MotionEvent.ACTION_MOVE:
				// The drag image follows the raw position, while hit testing uses the clamped one.
				dragView.moveTo((int) ev.getRawX(), (int) ev.getRawY());
	            
				// run hit tracking to highlight possible drop targets
                DropTarget target = findTarget(screenX, screenY, screenLocation);
                
                if (target != null) {

	                // The same target gets onDragOver. A new target makes the old one get
	                // onDragExit before the new one gets onDragEnter. No target only exits the old
	                // one.
	                if (currentTarget == target) {
	                	
	                	target.onDragOver(dragSource, 
	                			screenLocation[0], screenLocation[1], 
	                			(int) offsetX, (int) offsetY, 
		                		dragView, dragObject);
	                	
	                } else {
	                	
	                	if (currentTarget != null) {
	                		
	                		currentTarget.onDragExit(dragSource,
	                				screenLocation[0], screenLocation[1], 
		                			(int) offsetX, (int) offsetY, 
			                		dragView, dragObject);
	                	}
	                	target.onDragEnter(dragSource, 
	                			screenLocation[0], screenLocation[1], 
	                			(int) offsetX, (int) offsetY, 
		                		dragView, dragObject);
	                }
                } else {
                	
                	if (currentTarget != null) {
                		
                		currentTarget.onDragExit(dragSource, 
                				screenLocation[0], screenLocation[1], 
	                			(int) offsetX, (int) offsetY, 
		                		dragView, dragObject);
                		
                	}
                }
                // currentTarget always holds the target from the latest move, or null.
                currentTarget = target;
	            break;
	        case MotionEvent.ACTION_CANCEL:
	        	// Cancel here ends the drag without dropping, unlike cancel in onInterceptTouch.
	        	cancelDrag();
	        	break;
	        case MotionEvent.ACTION_UP:
	            // Either finish or abort the drag
	        	if (dragging) {
	        		// dropAt must run before endDrag, because endDrag dismisses and nulls the
	        		// dragView that dropAt passes to the target.
	        		dropAt(screenX, screenY);
	        	}
	        	endDrag();
	            break;
        }
        return true;
	}

    /**
     * Starts a drag from a view, using a snapshot of the view as the drag image.
     *
     * @param v The view that originated the drag. Must have an associated caching bitmap.
     * @param source An object representing where the drag originated
     * @param info The data associated with the object that is being dragged
     * @param dragAction The drag action passed on to the drag listener
     * @param anchorView The view reported to the end listener when the drag is released
     */
    public void startDrag(View v, DragSource source, Object info, int dragAction, View anchorView) {

		// If the source refuses, nothing happens and no listener is called.
		if (!source.canDrag()) {
			return;
		}
		this.sourceView = v;
		Bitmap bitmap = captureView(v);
		if (bitmap == null) {
			return;
		}
		v.getLocationOnScreen(screenLocation);
		beginDrag(bitmap, screenLocation[0], screenLocation[1], 
			0, 0, 
			bitmap.getWidth(), bitmap.getHeight(), 
			source, info, dragAction, anchorView);
		bitmap.recycle();
    }
    
    /**
     * Starts a drag.
     *
     * @param bitmap The bitmap to display as the drag image.
     * @param viewX the X screen position of the dragged view.
     * @param viewY the Y screen position of the dragged view.
     * @param dragSource An object representing where the drag originated
     * @param dragInfo The data associated with the object that is being dragged
     * @param dragAction The drag action passed on to the drag listener
     * @param anchorView The view reported to the end listener when the drag is released
     */
    public void beginDrag(Bitmap bitmap, 
    						int viewX, int viewY, 
    						int left, int top, 
    						int width, int height, 
    						DragSource dragSource, Object dragInfo, 
    						int dragAction, View anchorView) {
    	
    	this.anchorView = anchorView;
    	
        // Tell the drag source that the drag has started and notify the listener.
        dragSource.onDragStart();
        if (dragListener != null) {
            dragListener.onDragStarted(dragSource, dragInfo, dragAction);
        }
    	// The offset is the down point minus the view origin. A down at (300, 500) on a view at
    	// (280, 470) gives (20, 30). downX and downY come from the last ACTION_DOWN, so a drag
    	// must follow one.
    	this.offsetX = this.downX - viewX;
        this.offsetY = this.downY - viewY;
        
        dragging = true;
        // Remember the drag source
        this.dragSource = dragSource;
        this.dragObject = dragInfo;
        
        // buzzzz!
        vibrator.vibrate(35);
        
       	dragView = new DragView(context, bitmap, 
       				(int) downX - viewX, (int) downY - viewY,
       				left, top, 
       				width, height);
       	dragView.show(windowToken, (int) downX, (int) downY);
    }
    
    /**
     * A new list replaces the old one, so targets must be added again before the next drag.
     */
    public void clearTargets() {
		dropTargets = new ArrayList<DropTarget>();
	}

	/**
     * Returns a bitmap showing a screenshot of the view passed in.
     */
    private Bitmap captureView(View view) {

    	// Clears focus and pressed state so the snapshot does not show them.
    	view.clearFocus();
    	view.setPressed(false);

		boolean willNotCache = view.willNotCacheDrawing();
		view.setWillNotCacheDrawing(false);
	
		// Reset the drawing cache background color to fully transparent
		// for the duration of this operation
		int color = view.getDrawingCacheBackgroundColor();
		// The cache is rebuilt with a transparent background. An existing cache drawn with another
		// color is destroyed first so it is not reused.
		view.setDrawingCacheBackgroundColor(0);
		
		if (color != 0) {
			view.destroyDrawingCache();
		}
		view.buildDrawingCache();
		Bitmap cacheBitmap = view.getDrawingCache();
		if (cacheBitmap == null) {
			Log.e("DragController", "failed getViewBitmap(" + view + ")", new RuntimeException());
			return null;
		}
		// The copy is made before destroyDrawingCache frees the cache bitmap.
		Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
	
		// Restore the view
		view.destroyDrawingCache();
		view.setWillNotCacheDrawing(willNotCache);
		view.setDrawingCacheBackgroundColor(color);
		return bitmap;
	}
	
	/**
	 * Every key event counts as consumed for as long as the drag lasts.
	 */
	public boolean consumeKeyEvent(KeyEvent event) {

		return dragging;
	}
	
	public void cancelDrag() {
		
		endDrag();
	}

	public boolean onInterceptTouch(MotionEvent ev) {
		
        final int action = ev.getAction();
        
        // Update the screen size
        if (action == MotionEvent.ACTION_DOWN) {
            updateMetrics();
        }
        
        final int screenX = clamp((int) ev.getRawX(), 0, metrics.widthPixels);
        final int screenY = clamp((int) ev.getRawY(), 0, metrics.heightPixels);
        
        switch (action) {
        
	        case MotionEvent.ACTION_DOWN:
	            // Remember where the motion event started
	            downX = screenX;
	            downY = screenY;
	            // Each new gesture starts with no hovered target, so onDragReleased does not get
	            // one from an earlier gesture.
	            currentTarget = null;
	            break;
	            
	        case MotionEvent.ACTION_MOVE:
	            break;
	            
	        case MotionEvent.ACTION_CANCEL:
	        // Here a cancel drops at the point just like a release does.
	        case MotionEvent.ACTION_UP:
	        	if (dragging) {
	        		dropAt(screenX, screenY);
	        	}
	        	endDrag();
	            break;
        }
        // Once dragging is true, the rest of the gesture is intercepted and goes to handleTouch.
        return dragging;
	}

	/**
	 * Returns false unless a moveTarget has been set.
	 */
	public boolean dispatchUnhandledMove(View focused, int direction) {
		if (moveTarget != null)
			return moveTarget.dispatchUnhandledMove(focused,direction);
		else 
			return false;
	}

	private void dropAt(float screenX, float screenY) {

		int[] location = screenLocation;
        DropTarget target = findTarget((int)screenX, (int)screenY, location);
	    if (target != null) {
	        // onDragExit runs before acceptDrop so the target can clear its hover state first.
	        target.onDragExit(dragSource, 
	        		location[0], location[1],
	        		(int) offsetX, (int) offsetY, 
			        dragView, dragObject);
	
	        if (target.acceptDrop(dragSource, 
	        			location[0], location[1],
		                (int) offsetX, (int) offsetY, 
		                dragView, dragObject)) {
	
	            target.onDropped(dragSource, 
	            		location[0], location[1],
		                (int) offsetX, (int) offsetY, 
		                dragView, dragObject);
	
	            dragSource.onDrop((View) target, true);
	        } else {
	            dragSource.onDrop((View) target, false);
	        }
	    } else {
	        // With no target under the point, onDrop receives null and false.
	        dragSource.onDrop((View) target, false);
	    }
	}
	
	/**
	 * Find the last registered target under the point, and store
	 * the point relative to that target in 'loc'
	 * 
	 * @param x
	 * 			Screen x coordinates
	 * @param y
	 * 			Screen y coordinates
	 * @param loc
	 * 			Location within the target
	 * @return
	 * 			DropTarget found
	 */
	private DropTarget findTarget(int x, int y, int[] loc) {
    
    	final Rect r = hitRect;
    	final ArrayList<DropTarget> dropTargets = this.dropTargets;
        
        // Searches from the end, so the target registered last wins where targets overlap.
        for (int i=dropTargets.size()-1; i>=0; i--) {
        	
            final DropTarget target = dropTargets.get(i);
            target.getHitRect(r);
            target.getLocationOnScreen(loc);
            // The hit rect is in parent coordinates. Shifting by the screen position minus
            // left/top puts it in screen coordinates. For left 10 at screen x 110, the shift is
            // 100.
            r.offset(loc[0] - target.getLeft(), loc[1] - target.getTop());
            if (r.contains(x, y)) {

                // loc becomes the point relative to the target's top-left corner. When nothing is
                // hit, loc is still overwritten with the last tested target's position.
                loc[0] = x - loc[0];
                loc[1] = y - loc[1];

                return target;
            }
        }
        
        return null;
	}
	
	/**
     * Sets the drag listener which will be notified when a drag starts or ends.
     */
    public void setDragListener(DragListener l) {
    	
        dragListener = l;
    }
    
	public void addDropTarget(DropTarget target) {
		
		dropTargets.add(target);
	}
	
	/**
	 * max is exclusive, so the result is always in [min, max-1]. For example, clamp(1080, 0, 1080)
	 * returns 1079.
	 */
	static private int clamp(int val, int min, int max) {
		
        if (val < min) {

            return min;

        } else if (val >= max) {

            return max - 1;

        } else {

            return val;
        }
    }
	
	public interface DragEndListener {
		/**
	     * A drag has ended.
	     * 
	     * @param dropTarget - the target last hovered, or null
	     */
		public void onDragReleased(View v, DropTarget dropTarget);
	}
}
