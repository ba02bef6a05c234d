// Stand-in for App Inventor, the host program that loads this extension: just what LorriRio uses.
package com.google.appinventor.components.annotations;

/** Where the designer lists a property. */
public enum PropertyCategory {
  BEHAVIOR
}
