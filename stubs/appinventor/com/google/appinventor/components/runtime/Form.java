// Stand-in for App Inventor, the host program that loads this extension: just what LorriRio uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * The screen of an app: an Activity that holds components and answers their events. An app
 * extends it and overrides dispatchEvent to handle them.
 */
public class Form extends Activity implements ComponentContainer {
  @Override
  public Form $form() {
    return this;
  }

  @Override
  public Activity $context() {
    return this;
  }

  /** Handles the event eventName of component with its arguments; false when nothing handles it. */
  public boolean dispatchEvent(Component component, String eventName, Object... args) {
    return false;
  }
}
