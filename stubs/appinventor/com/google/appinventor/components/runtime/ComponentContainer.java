// Stand-in for App Inventor, the host program that loads this extension: just what LorriRio uses.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/** What holds components: the Form, and the Activity that is their context. */
public interface ComponentContainer {
  Form $form();

  Activity $context();
}
