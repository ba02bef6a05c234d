/*
 * Tests LorriRio on a RecordingForm under Robolectric, checking the names and arguments of the
 * events it fires. Each test gets a fresh form, GPS provider enabled, and LorriRio from setUp. The
 * feed and nmea helpers push input through the location shadow and then idle the main looper, so
 * queued callbacks have run before any assertion. The form's lists grow for the whole test, so an
 * index into args counts events in firing order, and index 0 is often StartLocation's all -1
 * event.
 */
package com.LorriRio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LorriRioTest {
  /** An app's screen that records each event it handles. */
  public static class RecordingForm extends Form {
    /**
     * The two lists grow together, so one index gives an event's name and its arguments.
     */
    final List<String> names = new ArrayList<>();
    final List<Object[]> args = new ArrayList<>();

    @Override
    public boolean dispatchEvent(Component component, String eventName, Object... eventArgs) {
      names.add(eventName);
      args.add(eventArgs);
      return true;
    }
  }

  private RecordingForm form;
  private ShadowLocationManager gps;
  private LorriRio lorriRio;

  @Before
  public void setUp() {
    form = Robolectric.setupActivity(RecordingForm.class);
    gps = shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE));
    // GPS starts on in every test; statusGpsAsksOnlyWhenTheGpsIsOff relies on that for its first
    // call.
    gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    lorriRio = new LorriRio(form);
  }

  /**
   * Altitude 30, speed 2.5, bearing 90, time and accuracy 4 are fixed so that the argument array
   * asserted in trackingReportsEachFixThenTheGeomagneticField can be written out.
   */
  private static Location at(double latitude, double longitude) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setAltitude(30);
    location.setSpeed(2.5f);
    location.setBearing(90);
    location.setTime(1_800_000_000_000L);
    location.setAccuracy(4);
    return location;
  }

  /**
   * Parses the strings as LorriRio is given them, so bearingTo and distanceTo can be compared with
   * a tolerance of 0.
   */
  private static Location point(String latitude, String longitude) {
    Location location = new Location("to");
    location.setLatitude(Double.parseDouble(latitude));
    location.setLongitude(Double.parseDouble(longitude));
    return location;
  }

  private void feed(Location location) {
    gps.simulateLocation(location);
    // Without idling, the listener callbacks are still queued when the assertions run.
    shadowOf(getMainLooper()).idle();
  }

  private void nmea(String sentence) {
    // The timestamp 42 comes back as the first argument of OnNmeaReceived.
    gps.simulateNmeaMessage(sentence, 42L);
    shadowOf(getMainLooper()).idle();
  }

  @Test
  public void startMeasuresToTheDesignerDefaults() {
    lorriRio.StartLocation();
    Location fix = at(40.416775, -3.70379);
    feed(fix);
    Location to = point("37.377103", "-5.986896");
    // Without LatitudeTo or LongitudeTo, bearing (index 5) and distance (index 6) are measured to
    // 37.377103, -5.986896; args index 1 skips StartLocation's -1 event.
    assertEquals(fix.bearingTo(to), (float) form.args.get(1)[5], 0);
    assertEquals(fix.distanceTo(to), (float) form.args.get(1)[6], 0);
  }

  @Test
  public void trackingReportsEachFixThenTheGeomagneticField() {
    lorriRio.StartLocation();
    // The second StartLocation must add no second initial event.
    lorriRio.StartLocation();
    assertEquals(List.of("LocationChanged"), form.names);
    // The types matter: three doubles, four floats, a long, then a float.
    assertArrayEquals(new Object[] {-1.0, -1.0, -1.0, -1f, -1f, -1f, -1f, -1L, -1f}, form.args.get(0));

    lorriRio.LatitudeTo("51.500729");
    lorriRio.LongitudeTo("-0.124625");
    Location fix = at(40.416775, -3.70379);
    feed(fix);
    Location to = point("51.500729", "-0.124625");
    assertEquals(List.of("LocationChanged", "LocationChanged", "GeomagneticField"), form.names);
    assertArrayEquals(new Object[] {40.416775, -3.70379, 30.0, 2.5f, 90f, fix.bearingTo(to),
        fix.distanceTo(to), 1_800_000_000_000L, 4f}, form.args.get(1));
    // GeomagneticField carries seven arguments.
    assertEquals(7, form.args.get(2).length);
  }

  @Test
  public void stopEndsUpdatesUntilTheNextStart() {
    // Stopping before any start must not throw.
    lorriRio.StopLocation();
    lorriRio.StartLocation();
    lorriRio.StopLocation();
    feed(at(40.416775, -3.70379));
    nmea("$GPGGA,120000,4025.0065,N,00342.2274,W,1,08,0.9,650.0,M,50.0,M,,*47");
    // Neither the fix nor the GGA sentence after StopLocation produces an event.
    assertEquals(List.of("LocationChanged"), form.names);

    lorriRio.StartLocation();
    feed(at(40.416775, -3.70379));
    // The restart adds four events for one fed fix, two LocationChanged/GeomagneticField pairs,
    // and no new all -1 event.
    assertEquals(List.of("LocationChanged", "LocationChanged", "GeomagneticField", "LocationChanged",
        "GeomagneticField"), form.names);
  }

  @Test
  public void proximityAlertToastsOnCrossingEvenBeforeStartLocation() {
    // No fix has been fed in this test, so the 200 m circle starts outside; the fix at its centre
    // counts as entering, and the one about 1.35 km north as exiting.
    lorriRio.ProximityAlert(37.377103, -5.986896, 200, -1);
    feed(at(37.377103, -5.986896));
    assertEquals("entering", ShadowToast.getTextOfLatestToast());
    feed(at(37.3891, -5.9845));
    assertEquals("exiting", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void convertGivesHemispheresDegreesMinutesSeconds() {
    // Worked: 0.377103 * 60 = 22.62618 gives 22', and 0.62618 * 60 = 37.5708"; negative longitude
    // gives W.
    assertEquals("N 37\u00B022'37.5708\" W 5\u00B059'12.8256\"", lorriRio.convert(37.377103, -5.986896));
    assertEquals("S 33\u00B051'24.4224\" E 151\u00B012'55.0692\"", lorriRio.convert(-33.856784, 151.215297));
    // Zero counts as N and E, and whole seconds print without decimals.
    assertEquals("N 0\u00B00'0\" E 0\u00B00'0\"", lorriRio.convert(0, 0));
  }

  @Test
  public void geocodingGivesTheFirstMatchOrNull() {
    // Matching ignores case; the result is latitude and longitude joined by a comma.
    assertEquals("40.416775,-3.70379", lorriRio.getFromLocationName("madrid"));
    assertNull(lorriRio.getFromLocationName("Atlantis"));
    assertNull(lorriRio.getFromLocationName(""));
  }

  @Test
  public void reverseGeocodingFiresTheNearestAddressWithDashesForMissingParts() {
    // London is the nearest gazetteer place to 51.5, -0.12; each null part comes back as "-", in
    // the gazetteer's column order.
    lorriRio.getFromLocation(51.5, -0.12);
    assertEquals(List.of("GotFromLocation"), form.names);
    assertArrayEquals(new Object[] {"England", "GB", "United Kingdom", "-", "London", "-", "SW1A 0AA",
        "Palace of Westminster", "Greater London", "Westminster", "-", "Bridge Street",
        "https://www.parliament.uk"}, form.args.get(0));
  }

  @Test
  public void statusGpsAsksOnlyWhenTheGpsIsOff() {
    lorriRio.StatusGps();
    // GPS is still on from setUp, so no dialog is shown.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());

    gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    lorriRio.StatusGps();
    AlertDialog yes = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Your GPS seems to be disabled, do you want to enable it?", shadowOf(yes).getMessage());
    yes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The click's work runs on the main looper, so it must idle before the started activity is
    // checked.
    shadowOf(getMainLooper()).idle();
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(form).getNextStartedActivity().getAction());

    lorriRio.StatusGps();
    AlertDialog no = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(no.isShowing());
    no.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(getMainLooper()).idle();
    assertFalse(no.isShowing());
  }

  @Test
  public void nmeaGivesSignedPositionOfGgaSentencesOnly() {
    lorriRio.StartLocation();
    // An RMC sentence is ignored.
    nmea("$GPRMC,120000,A,3351.4070,S,15112.9178,E,0.0,0.0,010126,,,A*6C");
    // A GN talker is accepted. Worked: 3351.4070 S gives -(33 + 51.4070 / 60) = -33.856783, and
    // 05822.8935 W gives -58.381558.
    nmea("$GNGGA,120000,3351.4070,S,05822.8935,W,1,08,0.9,25.5,M,-20.0,M,,*5A");
    // A GGA sentence with empty position fields fires nothing.
    nmea("$GPGGA,120001,,,,,0,00,,,M,,M,,*66");
    assertEquals(List.of("LocationChanged", "OnNmeaReceived"), form.names);
    Object[] got = form.args.get(1);
    assertEquals(42L, got[0]);
    assertEquals(-33.856783, (double) got[1], 1e-6);
    assertEquals(-58.381558, (double) got[2], 1e-6);
    assertEquals(25.5, got[3]);
  }
}
