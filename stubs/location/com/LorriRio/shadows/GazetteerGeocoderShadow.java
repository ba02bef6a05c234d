// Stand-in for Android's geocoding service, which Robolectric does not answer for a Geocoder that the
// code makes itself: a small gazetteer, searched by name or by nearest point.
package com.LorriRio.shadows;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class GazetteerGeocoderShadow {
  /**
   * Name, latitude, longitude, then the Address parts: adminArea, countryCode, countryName,
   * featureName, locality, phone, postalCode, premises, subAdminArea, subLocality,
   * subThoroughfare, thoroughfare, url.
   */
  private static final String[][] PLACES = {
    {"Sevilla", "37.377103", "-5.986896", "Andalucía", "ES", "España", "Plaza de España", "Sevilla",
        null, "41013", null, "Sevilla", "Sur", "1", "Avenida de Isabel la Católica", null},
    {"Madrid", "40.416775", "-3.70379", "Comunidad de Madrid", "ES", "España", "Puerta del Sol",
        "Madrid", null, "28013", null, "Madrid", "Centro", null, "Puerta del Sol", null},
    {"London", "51.500729", "-0.124625", "England", "GB", "United Kingdom", null, "London",
        null, "SW1A 0AA", "Palace of Westminster", "Greater London", "Westminster", null,
        "Bridge Street", "https://www.parliament.uk"},
    {"Sydney", "-33.856784", "151.215297", "New South Wales", "AU", "Australia", "Sydney Opera House",
        "Sydney", "+61 2 9250 7111", "2000", null, "Council of the City of Sydney", null, "2",
        "Macquarie Street", null},
    {"Buenos Aires", "-34.603684", "-58.381559", "Buenos Aires", "AR", "Argentina", "Obelisco",
        "Buenos Aires", null, "C1043", null, null, "San Nicolás", null, "Avenida 9 de Julio", null},
  };

  @Implementation
  protected List<Address> getFromLocationName(String locationName, int maxResults) {
    List<Address> found = new ArrayList<>();
    for (String[] place : PLACES) {
      // A null name gives an empty list here; Android's Geocoder throws IllegalArgumentException
      // for a null locationName.
      if (found.size() < maxResults && place[0].equalsIgnoreCase(locationName)) {
        found.add(address(place));
      }
    }
    return found;
  }

  @Implementation
  protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
    // No range check here; Android's Geocoder throws IllegalArgumentException for a latitude
    // outside -90..90 or a longitude outside -180..180.
    List<Address> found = new ArrayList<>();
    String[] nearest = null;
    float nearestDistance = Float.MAX_VALUE;
    float[] distance = new float[1];
    for (String[] place : PLACES) {
      Location.distanceBetween(latitude, longitude, Double.parseDouble(place[1]),
          Double.parseDouble(place[2]), distance);
      if (distance[0] < nearestDistance) {
        nearestDistance = distance[0];
        nearest = place;
      }
    }
    if (maxResults > 0) {
      found.add(address(nearest));
    }
    return found;
  }

  private static Address address(String[] place) {
    Address address = new Address(Locale.getDefault());
    address.setLatitude(Double.parseDouble(place[1]));
    address.setLongitude(Double.parseDouble(place[2]));
    address.setAdminArea(place[3]);
    address.setCountryCode(place[4]);
    address.setCountryName(place[5]);
    address.setFeatureName(place[6]);
    address.setLocality(place[7]);
    address.setPhone(place[8]);
    address.setPostalCode(place[9]);
    address.setPremises(place[10]);
    address.setSubAdminArea(place[11]);
    address.setSubLocality(place[12]);
    address.setSubThoroughfare(place[13]);
    address.setThoroughfare(place[14]);
    address.setUrl(place[15]);
    return address;
  }
}
