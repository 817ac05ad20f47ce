/*
 * Contract for views that take part in DragController drags. While the drag moves they get enter,
 * over and exit callbacks; on release they get acceptDrop and, if it returns true, onDropped. The
 * last four methods share View's signatures, which DragController uses for hit testing, and
 * screenX and screenY arrive relative to the target's on-screen position.
 */
package hu.sollaro.duelsrpg.dragndrop;

import android.graphics.Rect;

public interface DropTarget {
	
	public boolean acceptDrop(DragSource source, 
			int screenX, int screenY,
			int offsetX, int offsetY, 
			DragView dragView, Object dragObject);

	public void onDropped(DragSource source, 
			int screenX, int screenY,
			int offsetX, int offsetY, 
			DragView dragView, Object dragObject);
	
	public void onDragOver(DragSource source, 
			int screenX, int screenY,
			int offsetX, int offsetY, 
			DragView dragView, Object dragObject);
	
	public void onDragExit(DragSource source, 
			int screenX, int screenY,
			int offsetX, int offsetY, 
			DragView dragView, Object dragObject);
	
	public void onDragEnter(DragSource source, 
			int screenX, int screenY,
			int offsetX, int offsetY, 
			DragView dragView, Object dragObject);
	
	public void getHitRect(Rect hitRect);
	
	public void getLocationOnScreen(int[] loc);
	
	public int getLeft();
	
	public int getTop();
	
	
}
