/*
 * Lets the user drag an ImageView within its parent. ACTION_DOWN starts a drag and stores the
 * offset from the raw touch point to the view's position. Each ACTION_MOVE adds that offset back,
 * clamps the result, moves the view and notifies dragListener, and ACTION_UP or ACTION_CANCEL ends
 * the drag. dragListener must be set before the first touch.
 */
package app.util

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

class ViewDragListener(view: ImageView) : View.OnTouchListener {

  private val targetView = view
  private val parentView = view.parent as View
  private var dragging = false
  lateinit var dragListener: OnDragActionListener
  private var dragOffsetX = 0f
  private var dragOffsetY = 0f
  private var minLeft = 0f
  private var minTop = 0f
  private var maxRight = 0f
  private var maxBottom = 0f

  private var viewWidth = 0
  private var viewHeight = 0
  private var boundsInitialized = false

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    val view = targetView

    if (dragging) {
      val newPosition = floatArrayOf(
        event.rawX + dragOffsetX,
        event.rawY + dragOffsetY,
        0f,
        0f)

      // Prevents view from going off screen
      if (newPosition[0] < minLeft) {
        newPosition[0] = minLeft
      }
      // The right edge is checked after the left clamp, so if both limits conflict, the right one
      // wins.
      newPosition[2] = newPosition[0] + viewWidth
      if (newPosition[2] > maxRight) {
        newPosition[2] = maxRight
        newPosition[0] = maxRight - viewWidth
      }
      if (newPosition[1] < minTop) {
        newPosition[1] = minTop
      }
      newPosition[3] = newPosition[1] + viewHeight
      if (newPosition[3] > maxBottom) {
        newPosition[3] = maxBottom
        newPosition[1] = maxBottom - viewHeight
      }

      when (event.action) {
        MotionEvent.ACTION_MOVE -> {
          view.animate().x(newPosition[0]).y(newPosition[1]).setDuration(0).start()
          dragListener.onDrag(view)
        }
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
          dragListener.onDragEnd(view)
          dragOffsetX = 0f
          dragOffsetY = 0f
          dragging = false
        }
      }
    } else {
      if (event.action == MotionEvent.ACTION_DOWN) {
        dragging = true
        // Sizes and bounds are measured once, on the first press, and reused for every later drag.
        if (!boundsInitialized) {
          viewWidth = view.width
          view.x
          dragOffsetX = 0f
          viewHeight = view.height
          view.y
          dragOffsetY = 0f
          // The view may hang up to half its size past each parent edge. For example, a 100-wide
          // view in a 400-wide parent gets minLeft -50 and maxRight 450, so x stays within
          // -50..350.
          minLeft = 1f * -view.width / 2
          minTop = 1f * -view.height / 2
          maxRight = parentView.width + 1f * view.width / 2
          maxBottom = parentView.height + 1f * view.height / 2
          boundsInitialized = true
        }
        dragOffsetX = v.x - event.rawX
        dragOffsetY = v.y - event.rawY
        dragListener.onDrag(view)
      }
    }
    // Returning true consumes every event, so this listener receives the whole gesture.
    return true
  }
}
