// Stand-in for App Inventor, the host program that loads this extension: just what LorriRio uses.
package com.google.appinventor.components.runtime;

/** A component of an app: it lives on a Form, where its events are handled. */
public interface Component {
  Form $form();
}
