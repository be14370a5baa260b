/*
 * Base for CoordinatorLayout behaviors that follow vertical drags of a child view. It tracks the
 * active pointer id, the last Y position and a velocity tracker across the calls to interceptTouch
 * and handleTouch. interceptTouch reads the touch slop once, then claims the gesture when an
 * ongoing drag moves further than the slop. handleTouch updates or clears the same state on move,
 * up, cancel and pointer-up.
 */
package app.util;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewDragBehavior extends TouchBehavior {
   /**
    * -1 means no pointer is being followed; touchSlop uses -1 in the same way to mean not yet
    * read.
    */
   public int activePointerId;
   public boolean isDragging;
   public int lastMotionY;
   public int touchSlop;
   public VelocityTracker velocityTracker;

   public ViewDragBehavior() {
      this.activePointerId = -1;
      this.touchSlop = -1;
   }

   public ViewDragBehavior(int i) {
      super(0);
      this.activePointerId = -1;
      this.touchSlop = -1;
   }

   @Override
   public final boolean interceptTouch(CoordinatorLayout parent, View child, MotionEvent event) {
      // The slop is read lazily because it needs the parent's context, and it is read only once.
      if (this.touchSlop < 0) {
         this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
      }

      // Action 2 is ACTION_MOVE. While dragging, a slop of 8 with lastMotionY 100 claims the
      // gesture at y 109 (a difference of 9), but not at y 105.
      if (event.getActionMasked() == 2 && this.isDragging) {
         if (this.activePointerId == -1) {
            return false;
         }

         int pointerIndex = event.findPointerIndex(this.activePointerId);
         if (pointerIndex == -1) {
            return false;
         }

         int y = (int)event.getY(pointerIndex);
         if (Math.abs(y - this.lastMotionY) > this.touchSlop) {
            this.lastMotionY = y;
            return true;
         }
      }

      // Action 0 is ACTION_DOWN; every other action only feeds the velocity tracker, when one
      // exists, and does not intercept.
      if (event.getActionMasked() != 0) {
         if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
         }

         return false;
      } else {
         this.activePointerId = -1;
         event.getX();
         event.getY();
         BillingUtils.handleTouchDown(child);
         throw null;
      }
   }

   @Override
   public final boolean handleTouch(View child, MotionEvent event) {
      // Actions are 1 UP, 3 CANCEL, 2 MOVE and 6 POINTER_UP; UP with no velocity tracker falls
      // through into the CANCEL reset.
      switch(event.getActionMasked()) {
      case 1:
         if (this.velocityTracker != null) {
            this.velocityTracker.addMovement(event);
            this.velocityTracker.computeCurrentVelocity(1000);
            this.velocityTracker.getYVelocity(this.activePointerId);
            BillingUtils.handleTouchDrag(child);
            throw null;
         }
      case 3:
         this.isDragging = false;
         this.activePointerId = -1;
         if (this.velocityTracker != null) {
            // The tracker is recycled and then nulled, so later calls do not touch a recycled
            // tracker.
            this.velocityTracker.recycle();
            this.velocityTracker = null;
         }
         break;
      case 2:
         int pointerIndex = event.findPointerIndex(this.activePointerId);
         if (pointerIndex == -1) {
            return false;
         }

         this.lastMotionY = (int)event.getY(pointerIndex);
         BillingUtils.handleTouchDrag(child);
         throw null;
      case 6:
         int actionIndex = event.getActionIndex();
         // Switch to the other pointer when the active one goes up
         byte newPointerIndex;
         // If the pointer at index 0 lifted, index 1 becomes active; if any other index lifted,
         // index 0 does.
         if (actionIndex == 0) {
            newPointerIndex = 1;
         } else {
            newPointerIndex = 0;
         }

         this.activePointerId = event.getPointerId(newPointerIndex);
         // Adding 0.5 before truncating rounds a non-negative y to the nearest pixel, e.g. 10.6
         // becomes 11.
         this.lastMotionY = (int)(event.getY(newPointerIndex) + 0.5F);
      }

      if (this.velocityTracker != null) {
         this.velocityTracker.addMovement(event);
      }

      // For POINTER_UP, CANCEL and actions with no case, the result is whether a drag is currently
      // in progress.
      return this.isDragging;
   }
}
