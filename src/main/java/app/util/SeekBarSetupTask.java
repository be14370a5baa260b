/*
 * Runnable that attaches a SeekListener to one of three seek bars of a SeekBarHost and sets its
 * starting progress: index 1 picks the second bar, 0 the first, and any other index the third.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarSetupTask implements Runnable {
   public final int index;
   public final SeekBarHost owner;

   public SeekBarSetupTask(SeekBarHost owner, int index) {
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final void run() {
      SeekBarHost owner = this.owner;
      switch (index) {
         case 1:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            SeekBarBinding binding = owner.binding;
            binding.secondSeekBar.setOnSeekBarChangeListener(new SeekListener(owner, 1));
            // setProgress notifies listeners only when the value changes, so setting 499 first
            // makes the listener fire for 500 even if the bar already stood at 500.
            binding.secondSeekBar.setProgress(499);
            binding.secondSeekBar.setProgress(500);
            break;
         case 0:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            binding = owner.binding;
            binding.firstSeekBar.setOnSeekBarChangeListener(new SeekListener(owner, 2));
            binding.firstSeekBar.setProgress(544);
            break;
         default:
            Intrinsics.checkNotNullParameter(owner, "this$0");
            binding = owner.binding;
            binding.thirdSeekBar.setOnSeekBarChangeListener(new SeekListener(owner, 3));
            // Same two-step pattern: going from 0 to 1 makes the listener fire once.
            binding.thirdSeekBar.setProgress(0);
            binding.thirdSeekBar.setProgress(1);
      }

   }
}
