package hu.sollaro.duelsrpg.dragndrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewGroup that coordinates dragging across its descendants.
 *
 * <p> When a drag starts, the children of the registered grid views and
 * the registered drop targets are handed to the DragController.
 */
public class DragLayer extends LinearLayout 
	implements DragController.DragListener{

	/**
	 * Must be set through setDragController before any key or touch event arrives. Every dispatch
	 * method below calls it without a null check.
	 */
	DragController 	controller;
	
	List<DropTarget> dropTargets = new ArrayList<DropTarget>();
	List<GridView> gridViews = new ArrayList<GridView>();

	/**
	 * Used to create a new DragLayer from XML.
	 * 
	 * @param context
	 * 			The application's context.
	 * @param attrs
	 * 			The attribute set of the layout.
	 */
	public DragLayer (Context context, AttributeSet attrs) {
		super(context,attrs);
		setOrientation(VERTICAL);
	}
	
	public void addGridView(GridView gridView) {
		gridViews.add(gridView);
	}
	
	@Override
    public boolean dispatchKeyEvent(KeyEvent event) {

    	// While a drag is underway, every key event is consumed and never reaches the children.
    	return controller.consumeKeyEvent(event) || 
    			super.dispatchKeyEvent(event);
    }
    
	/**
	 * Lets the DragController handle an unhandled focus move.
	 */
    @Override
	public boolean dispatchUnhandledMove(View focused, int direction) {

		return controller.dispatchUnhandledMove(focused,direction);
	}
    
    /**
     * Used to intercept touch events (to stop scrolling, for example)
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	// Returning true here sends the rest of the gesture to onTouchEvent, and from there to
    	// handleTouch.
    	return controller.onInterceptTouch(ev);
    }
    
    /**
     * Pass touch up/down info to DragController
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
    	
    	return controller.handleTouch(ev);
    }

	/**
	 * Tells the DragLayer what DragController has control 
	 */
	public void setDragController(DragController controller) {

		this.controller = controller;
	}
	
	@Override
	public void onDragStarted(DragSource source, Object info, int dragAction) {
		
		// Targets are registered again on every drag, so the current grid children are used. Every
		// child must implement DropTarget, or the cast throws.
		for (GridView gridView : gridViews) {
			int count = gridView.getChildCount();
			for(int i=0; i < count; i++){
				DropTarget target = (DropTarget) gridView.getChildAt(i);
				controller.addDropTarget(target);
			}
		}
		for (DropTarget target : dropTargets) {
			controller.addDropTarget(target);
		}
	}

	@Override
	public void onDragEnded() {
		
		// Clearing here keeps the next drag from registering the same targets twice.
		controller.clearTargets();
	}
}
