// Stand-in for androidx lifecycle's ViewModelProvider.Factory.
package app.util;

import androidx.lifecycle.ViewModel;

/**
 * Creates view models of a class.
 */
public interface ViewModelFactory {
    ViewModel createFactory(Class modelClass);

    ViewModel createWithExtras(Class modelClass, ViewModelExtras extras);
}
