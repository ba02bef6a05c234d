// The README's example: does App Inventor's part (a Form whose handler prints each event, the
// component, its blocks) under Robolectric, with fixes fed through Robolectric's LocationManager.
package com.LorriRio;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LorriRioExample {
  /** The app's screen: its event handler prints each event with its arguments. */
  public static class PrintingForm extends Form {
    /**
     * Prints every event instead of running blocks; returning true reports it as handled.
     */
    @Override
    public boolean dispatchEvent(Component component, String eventName, Object... args) {
      System.out.println(eventName + " " + Arrays.toString(args));
      return true;
    }
  }

  /**
   * Only position and time vary between fixes; the other readings stay fixed.
   */
  private static Location fix(double latitude, double longitude, long time) {
    Location location = new Location(LocationManager.GPS_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    location.setAltitude(12);
    location.setSpeed(1.5f);
    location.setBearing(30);
    location.setAccuracy(5);
    location.setTime(time);
    return location;
  }

  @Test
  public void run() {
    // setupActivity drives the Form through its lifecycle so it is a live Activity with system
    // services.
    Form form = Robolectric.setupActivity(PrintingForm.class);
    // Through this shadow the run turns providers on and off and pushes fixes and NMEA sentences.
    ShadowLocationManager gps = shadowOf((LocationManager) form.getSystemService(Context.LOCATION_SERVICE));
    LorriRio lorriRio = new LorriRio(form);
    lorriRio.LatitudeTo("40.416775");
    lorriRio.LongitudeTo("-3.70379");
    // Enabled before StartLocation, as the tests' setUp does.
    gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

    // The tests expect StartLocation to fire one LocationChanged with every value -1 at once.
    lorriRio.StartLocation();
    gps.simulateLocation(fix(37.377103, -5.986896, 1_800_000_000_000L));
    // Sixty seconds after the first fix (60,000 ms); the tests expect LocationChanged then
    // GeomagneticField for each fix.
    gps.simulateLocation(fix(37.3891, -5.9845, 1_800_000_060_000L));
    // Worked: 3722.626 N gives 37 + 22.626 / 60 = 37.3771; W makes the longitude negative.
    gps.simulateNmeaMessage("$GPGGA,123519,3722.626,N,00559.214,W,1,08,0.9,12.0,M,49.0,M,,*5C", 1_800_000_061_000L);
    // Runs the callbacks queued on the main looper so their events print here.
    shadowOf(getMainLooper()).idle();

    // A 100 m circle around the second fix; -1 never expires. The fix at 65 lies about 1.35 km
    // away and the one at 68 at the centre, so they cross it.
    lorriRio.ProximityAlert(37.3891, -5.9845, 100, -1);
    gps.simulateLocation(fix(37.377103, -5.986896, 1_800_000_120_000L));
    shadowOf(getMainLooper()).idle();
    // Null when no toast has been shown.
    System.out.println("Toast " + ShadowToast.getTextOfLatestToast());
    gps.simulateLocation(fix(37.3891, -5.9845, 1_800_000_180_000L));
    shadowOf(getMainLooper()).idle();
    System.out.println("Toast " + ShadowToast.getTextOfLatestToast());

    // Degrees, minutes and seconds with N/S and E/W letters instead of signs.
    System.out.println("convert(37.377103, -5.986896) = " + lorriRio.convert(37.377103, -5.986896));
    System.out.println("getFromLocationName(\"Sydney\") = " + lorriRio.getFromLocationName("Sydney"));
    // Fires GotFromLocation with the nearest address, which the form prints.
    lorriRio.getFromLocation(51.5, -0.12);

    gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
    // With GPS off, StatusGps shows a dialog asking to enable it.
    lorriRio.StatusGps();
    System.out.println("StatusGps dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    lorriRio.StopLocation();
  }
}
