// Stand-in for Android's proximity alerts: Robolectric's LocationManager takes addProximityAlert and
// never fires it. This shadow keeps each alert and fires it as simulated fixes cross its circle, and
// rejects a null listener in removeUpdates as Android does.
package com.LorriRio.shadows;

import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Implements(LocationManager.class)
public class ProximityLocationManagerShadow extends ShadowLocationManager {
  private final List<Alert> alerts = new ArrayList<>();
  private Location lastFix;

  private static final class Alert {
    final double latitude;
    final double longitude;
    final float radius;
    final long expiresAt;
    final PendingIntent intent;
    boolean inside;

    Alert(double latitude, double longitude, float radius, long expiresAt, PendingIntent intent) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
      this.expiresAt = expiresAt;
      this.intent = intent;
    }

    boolean contains(Location location) {
      float[] distance = new float[1];
      Location.distanceBetween(latitude, longitude, location.getLatitude(), location.getLongitude(), distance);
      return distance[0] <= radius;
    }
  }

  /** A negative expiration never expires; otherwise it is milliseconds from now. */
  @Implementation
  protected void addProximityAlert(double latitude, double longitude, float radius, long expiration,
      PendingIntent intent) {
    long expiresAt = expiration < 0 ? Long.MAX_VALUE : SystemClock.elapsedRealtime() + expiration;
    Alert alert = new Alert(latitude, longitude, radius, expiresAt, intent);
    alert.inside = lastFix != null && alert.contains(lastFix);
    alerts.add(alert);
  }

  @Implementation
  @Override
  protected void removeUpdates(LocationListener listener) {
    if (listener == null) {
      throw new IllegalArgumentException("invalid null listener");
    }
    super.removeUpdates(listener);
  }

  /** Delivers the fixes, then sends each alert whose circle a fix enters or leaves. */
  @Override
  public void simulateLocation(String provider, Location... locations) {
    super.simulateLocation(provider, locations);
    for (Location location : locations) {
      lastFix = location;
      for (Iterator<Alert> it = alerts.iterator(); it.hasNext(); ) {
        Alert alert = it.next();
        if (SystemClock.elapsedRealtime() > alert.expiresAt) {
          it.remove();
        } else if (alert.contains(location) != alert.inside) {
          alert.inside = !alert.inside;
          try {
            alert.intent.send(RuntimeEnvironment.getApplication(), 0,
                new Intent().putExtra(LocationManager.KEY_PROXIMITY_ENTERING, alert.inside));
          } catch (PendingIntent.CanceledException e) {
            it.remove();
          }
        }
      }
    }
  }
}
