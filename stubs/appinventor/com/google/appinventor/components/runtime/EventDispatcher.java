// Stand-in for App Inventor, the host program that loads this extension: just what LorriRio uses.
package com.google.appinventor.components.runtime;

/** Hands each event of a component to the Form where the app's handlers answer. */
public final class EventDispatcher {
  private EventDispatcher() {
  }

  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    return component.$form().dispatchEvent(component, eventName, args);
  }
}
