package app.util;

import java.util.concurrent.Executor;

/**
 * Builds one of three objects picked by kind, fetching each dependency from its provider on every
 * call, so nothing is cached here.
 */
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
         Clock firstConfig = (Clock)first.get();
         Clock secondConfig = (Clock)second.get();
         EventScheduler settings = (EventScheduler)third.get();
         Uploader storage = (Uploader)fourth.get();
         WorkInitializer clock = (WorkInitializer)fifth.get();
         return new ServiceBundle(firstConfig, secondConfig, settings, storage, clock);
      }
      case 1: {
         Executor executor = (Executor)first.get();
         Dispatcher dispatcher = (Dispatcher)second.get();
         WorkScheduler monitor = (WorkScheduler)third.get();
         EventStore holder = (EventStore)fourth.get();
         SynchronizationGuard scheduler = (SynchronizationGuard)fifth.get();
         return new DefaultEventScheduler(executor, dispatcher, monitor, holder, scheduler);
      }
      default: {
         Clock firstConfig = (Clock)first.get();
         Clock secondConfig = (Clock)second.get();
         Object session = third.get();
         Object transport = fourth.get();
         // Unlike the other branches, the fifth provider itself is passed on, so the event
         // store can get its value later, or many times.
         Provider fifthProvider = this.fifthProvider;
         return new SQLiteEventStore(firstConfig, secondConfig, (EventStoreConfig)session, (SchemaManager)transport, fifthProvider);
      }
      }
   }
}
