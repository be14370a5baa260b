package app.util;

/**
 * What the VPN-detected dialog runs when it is tapped.
 */
public interface ActionHandler {
}
