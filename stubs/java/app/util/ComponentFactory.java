// Stand-in for Firebase Components' ComponentFactory.
package app.util;

/**
 * Firebase component factory: builds a component from its dependencies.
 */
public interface ComponentFactory {
    Object createComponent(ComponentContext container);
}
