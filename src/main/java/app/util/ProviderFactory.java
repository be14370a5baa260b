/*
 * Supplier that builds one of three objects from five stored providers, chosen by kind. 0
 * assembles a ServiceBundle, 1 a DefaultEventScheduler, and any other value a SQLiteEventStore.
 * Each get call asks the providers again and builds a new object, so nothing is cached here. The
 * casts rely on the providers being wired to match the kind; a mismatch surfaces as a
 * ClassCastException only when get runs.
 */
package app.util;

import java.util.concurrent.Executor;

public final class ProviderFactory implements Supplier {
   public final int kind;
   public final Provider firstProvider;
   public final Provider secondProvider;
   public final Provider thirdProvider;
   public final Provider fourthProvider;
   public final Provider fifthProvider;

   public ProviderFactory(Provider first, Provider second, Supplier third, Provider fourth, Provider fifth, int kind) {
      this.kind = kind;
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
      this.fourthProvider = fourth;
      this.fifthProvider = fifth;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      Provider fifth = this.fifthProvider;
      Provider fourth = this.fourthProvider;
      Provider third = this.thirdProvider;
      Provider second = this.secondProvider;
      Provider first = this.firstProvider;
      switch(kind) {
      case 0: {
         // Both clocks come from Provider instances and are passed in the same order, so swapping
         // the first two providers swaps which clock fills which constructor slot.
         Clock wallClock = (Clock)first.get();
         Clock uptimeClock = (Clock)second.get();
         EventScheduler scheduler = (EventScheduler)third.get();
         Uploader uploader = (Uploader)fourth.get();
         WorkInitializer initializer = (WorkInitializer)fifth.get();
         return new ServiceBundle(wallClock, uptimeClock, scheduler, uploader, initializer);
      }
      case 1: {
         Executor executor = (Executor)first.get();
         Dispatcher dispatcher = (Dispatcher)second.get();
         WorkScheduler workScheduler = (WorkScheduler)third.get();
         EventStore eventStore = (EventStore)fourth.get();
         SynchronizationGuard guard = (SynchronizationGuard)fifth.get();
         return new DefaultEventScheduler(executor, dispatcher, workScheduler, eventStore, guard);
      }
      default: {
         Clock wallClock = (Clock)first.get();
         Clock uptimeClock = (Clock)second.get();
         // Config and schema manager are fetched untyped and cast only at the constructor call.
         Object config = third.get();
         Object schemaManager = fourth.get();
         // Unlike the other branches, the fifth provider itself is passed on, so the event
         // store can get its value later, or many times.
         return new SQLiteEventStore(wallClock, uptimeClock, (EventStoreConfig)config, (SchemaManager)schemaManager, this.fifthProvider);
      }
      }
   }
}
