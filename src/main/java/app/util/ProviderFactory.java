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
         Configuration firstConfig = (Configuration)first.get();
         Configuration secondConfig = (Configuration)second.get();
         Settings settings = (Settings)third.get();
         Storage storage = (Storage)fourth.get();
         Clock clock = (Clock)fifth.get();
         return new ServiceBundle(firstConfig, secondConfig, settings, storage, clock);
      }
      case 1: {
         Executor executor = (Executor)first.get();
         Dispatcher dispatcher = (Dispatcher)second.get();
         Monitor monitor = (Monitor)third.get();
         ConfigurationHolder holder = (ConfigurationHolder)fourth.get();
         Scheduler scheduler = (Scheduler)fifth.get();
         return new ExecutorTask(executor, dispatcher, monitor, holder, scheduler);
      }
      default: {
         Configuration firstConfig = (Configuration)first.get();
         Configuration secondConfig = (Configuration)second.get();
         Object session = third.get();
         Object transport = fourth.get();
         // Unlike the other branches, the fifth provider itself is passed on, so the request
         // factory can get its value later, or many times.
         Provider fifthProvider = this.fifthProvider;
         return new RequestFactory(firstConfig, secondConfig, (Session)session, (Transport)transport, fifthProvider);
      }
      }
   }
}
