/*
 * Wraps a one-argument block as a no-argument function: invoking it runs the block to completion
 * inside a blocking coroutine and logs any exception instead of rethrowing it.
 */
package app.util;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BlockInvoker extends Lambda implements Function0 {
   final Function1 block;

   public BlockInvoker(Function1 block) {
      super(0);
      this.block = block;
   }

   @Override
   public Object invoke() {
      // The caller always gets Unit back, whatever the block did.
      this.runBlock();
      return Unit.INSTANCE;
   }

   public final void runBlock() {
      try {
         Coroutines.runBlocking(new BlockCoroutine(this.block, null));
      } catch (Exception e) {
         AppLog.error("Exception on thread", e);
      }

   }
}
