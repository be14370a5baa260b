/*
 * Plain mutable record of a next link, counters and flags; index starts at -1 and step at 1.
 */
package app.util;

public final class StreamState {
  public VideoOptions nextNode;
  public boolean done = false;

  public int index = -1;

  public int count = 0;

  public boolean active = false;

  public int step = 1;

  public boolean paused = false;
}
