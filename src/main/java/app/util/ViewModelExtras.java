package app.util;

/**
 * Extra values handed to a view model factory.
 */
public class ViewModelExtras {
}
