package hu.sollaro.duelsrpg.dragndrop;

import android.view.View;

/**
 * canDrag is checked before a drag starts. onDrop receives null when the item is released outside
 * every target.
 */
public interface DragSource {

	/**
	 * Check if a drag can be started
	 * 
	 * @return
	 * 			true if the drag may begin
	 */
	boolean canDrag();
	
	/**
	 * The drag has started.
	 */
	void onDragStart();
	
	/**
	 * Called when the dragged item is released
	 * 
	 * @param restricted
	 * 			the view the item was dropped on, or null
	 * @param success
	 * 			if items has been accepted
	 */
	void onDrop(View restricted, boolean success);
}
