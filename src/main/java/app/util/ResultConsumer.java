/*
 * Forwards a value to a ResultTarget. Index 0 expects a ResultEvent and passes on its value field;
 * any other index casts the value to Long, and a value of the wrong type throws
 * ClassCastException.
 */
package app.util;

public final class ResultConsumer implements ValueListener {
   public final int index;
   public final ResultTarget target;

   public ResultConsumer(ResultTarget target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final void onValue(Object value) {
      switch (index) {
         case 0:
            ResultTarget target = this.target;
            ResultEvent resultEvent = (ResultEvent) value;
            target.onResult(resultEvent.value);
            break;
         default:
            target = this.target;
            Long result = (Long) value;
            target.onResult(result);
      }

   }
}
