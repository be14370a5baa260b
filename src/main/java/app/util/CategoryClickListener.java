package app.util;

/**
 * The category tap listener as HomeListAdapter's category grid names it.
 */
public interface CategoryClickListener extends ItemClickListener {
}
