/*
 * Runnable whose kind picks what it does to a DelayMetCommandHandler. For kind 2 it starts the
 * handler's work once, guarded by the handler's state field, through the dispatcher's processor.
 * When the start succeeds, it registers a TimeoutRunnable and the handler with the dispatcher's
 * TaskTimer and posts the runnable on the timer's handler.
 */
package app.util;

import android.os.Handler;

import java.util.Objects;

/**
 * Runs one of two actions picked by kind: 2 starts the handler's work and arms its timeout, any
 * other value stops the task's work.
 */
public final class DelayedTask implements Runnable {
   public final int kind;
   public final DelayMetCommandHandler task;

   public DelayedTask(DelayMetCommandHandler task, int kind) {
      this.kind = kind;
      this.task = task;
   }

   @Override
   public final void run() {
      switch (this.kind) {
      case 2: {
         DelayMetCommandHandler task = this.task;
         // Only a handler still in state 0 starts work; it is set to 1 first, so a later kind 2
         // run finds state 1 and only logs.
         if (task.state == 0) {
            task.state = 1;
            Logger logger = Logger.get();
            Objects.toString(task.workId);
            logger.getClass();
            if (task.dispatcher.processor.startWork(task.token, null)) {
               TaskTimer timer = task.dispatcher.taskTimer;
               TaskId workId = task.workId;
               // The timer's maps and the delayed post are changed together under timer.lock, so
               // other code holding that lock sees them in step.
               synchronized (timer.lock) {
                  Logger timerLogger = Logger.get();
                  Objects.toString(workId);
                  timerLogger.getClass();
                  // Any timer for this work id is stopped before the new runnable is stored and
                  // posted.
                  timer.stopTimer(workId);
                  TimeoutRunnable runnable = new TimeoutRunnable(timer, workId);
                  timer.timers.put(workId, runnable);
                  timer.listeners.put(workId, task);
                  // time out the started work after ten minutes
                  ((Handler)((HandlerScheduler)timer.scheduler).handler).postDelayed(runnable, 600000L);
               }
            } else {
               // If the processor does not start the work, the handler cleans up and no timeout is
               // armed.
               task.cleanUp();
            }
         } else {
            Logger logger = Logger.get();
            Objects.toString(task.workId);
            logger.getClass();
         }
         return;
      }
      default:
         // Every kind other than 2 stops the handler's work.
         DelayMetCommandHandler.stopWork(this.task);
         return;
      }
   }
}
