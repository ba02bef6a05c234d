// Stand-in for App Inventor, the host program that loads this extension: just what LorriRio uses.
package com.google.appinventor.components.common;

/** The palette drawer of a component. */
public enum ComponentCategory {
  EXTENSION
}
