// Stand-in for androidx lifecycle's CreationExtras.
package app.util;

/**
 * Extra values handed to a view model factory.
 */
public class ViewModelExtras {
}
