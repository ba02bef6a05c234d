/*
 * Turns Android location services into an App Inventor non-visible component that reports events
 * to the app's blocks. StartLocation registers a GPS listener and an NMEA listener; each fix goes
 * through mostrarPosicion, which raises LocationChanged, including bearing and distance to the
 * target held by LatitudeTo and LongitudeTo, and then GeomagneticField. GGA sentences from the
 * NMEA stream are parsed into OnNmeaReceived. The iniciado flag and the two stored listeners tie
 * StartLocation to StopLocation, which only acts after a start. Geocoding, degree formatting,
 * proximity toasts and a GPS-disabled dialog are separate helpers that share only the context and
 * the LocationManager.
 */
package com.LorriRio;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.GeomagneticField;
import android.location.Address;
import android.location.Geocoder;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.util.List;

/**
 * A component that reports the location, speed in meters per second, and BearingTo and DistanceTo
 * referenced to LatitudeTo and LongitudeTo.
 */
@DesignerComponent(version = LorriRio.VERSION,
    description = "Sensor location. Permission: ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION"
    + " Jane Sample - sensorkit.example ",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "http://icons.example/locationSensor.png")

@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION,android.permission.ACCESS_MOCK_LOCATION,android.permission.ACCESS_LOCATION_EXTRA_COMMANDS")
public class LorriRio extends AndroidNonvisibleComponent implements Component
{
 
	/**
	 * The host container's context, used for system services, geocoders, receivers and starting
	 * the settings screen.
	 */
	private Context context;
	/**
	 * Kept so the GPS dialog can be built on the container's form.
	 */
	private ComponentContainer container;
	public static final int VERSION = 1;
	/**
	 * Target coordinates are stored as text; the setters accept only parseable numbers, so
	 * createDestination can parse them without checks.
	 */
	private String longitud="";
	private String latitud="";
	
	/**
	 * Held so StopLocation can unregister the same objects StartLocation registered; null until
	 * the first start.
	 */
	private LocationListener locListener;
	private LocationManager locManager;
	private OnNmeaMessageListener nmeaListener;

	
	private String proveedor;
	private Location distancia;
	/**
	 * Also the designer defaults; the constructor applies them, so the target is numeric before
	 * any block runs.
	 */
	public static final String DEFAULT_LONGITUD ="-5.986896";
	public static final String DEFAULT_LATITUD ="37.377103";
	
	/**
	 * Null until the first ProximityAlert; afterwards it holds the one receiver currently
	 * registered.
	 */
	public ProximityReciever proxReceiver = null;
	
	/**
	 * Resolves the LocationManager once so StopLocation, ProximityAlert and StatusGps have it even
	 * if StartLocation never ran.
	 */
	public LorriRio (ComponentContainer container) {
		super(container.$form());
		this.container = container;
		context = container.$context();
		locManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		
		// Goes through the validating setters; both defaults parse, so both fields are filled.
		LongitudeTo(DEFAULT_LONGITUD);
		LatitudeTo(DEFAULT_LATITUD);
		
	}

	/**
	 * Returns the last value that passed validation, not necessarily the last value assigned.
	 */
	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Longitude referenced to bearing and distance.")
	public String LongitudeTo () {
	    return longitud;
	  }

	@SimpleProperty(category = PropertyCategory.BEHAVIOR, description = "Latitude referenced to bearing and distance. ")
	  public String LatitudeTo () {
	    return latitud;
	  }
	
	@DesignerProperty(defaultValue = DEFAULT_LONGITUD,
	      editorType = "string")
	  @SimpleProperty(description = "Longitude referenced to bearing and distance. ")
	  public void LongitudeTo (String longitud) {
	    // Text that is not a number is ignored, so createDestination can always parse the target.
	    try {
	      // The parsed value is discarded; the call serves only as a check. For "abc" it throws,
	      // and the field keeps its previous value.
	      Double.parseDouble(longitud);
	      this.longitud= longitud;
	    } catch (NumberFormatException e) {
	    }
	    
	  }
		
	@DesignerProperty(defaultValue = DEFAULT_LATITUD,
	      editorType = "string")
	  @SimpleProperty(description = "Latitude referenced to bearing and distance. ")
	  public void LatitudeTo (String latitud) {
	    // Text that is not a number is ignored, as in LongitudeTo.
	    try {
	      Double.parseDouble(latitud);
	      this.latitud = latitud;
	    } catch (NumberFormatException e) {
	    }
	    
	  }
	
	/**
	 * True while listeners are registered; StartLocation sets it and StopLocation clears it.
	 */
	private boolean iniciado=false;
	@SimpleFunction(description = "Speed in m/s." +
	" BearingTo and DistanceTo referenced a LatitudeTo and LongitudeTo.")
	
	public void StartLocation() {
		// A second start while running does nothing, so listeners are not registered twice and the
		// stored ones stay removable.
		if(iniciado==false)
		{
			// Set before registration, so even a start that fails partway blocks another start
			// until StopLocation runs.
			iniciado=true;
			
			//Obtenemos una referencia al LocationManager
		      locManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		   // Loc -> GPS_PROVIDER, NETWORK_PROVIDER, PASSIVE_PROVIDER
		   
		 //mostramos la posicion al encender
			mostrarPosicion(locManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
			
			//REPETIMOS EL PROCESO CADA VEZ QUE SE REQUIERA --------------------------------------------------------------------------------------
			// Definir un listener que responda a los cambios de localizacion
		      locListener = new LocationListener() {
		    	  
		        // Each new fix takes the same path as the last-known fix shown at start.
		        public void onLocationChanged(Location location) {
		      	   
		        	mostrarPosicion(location);

		        }
		     // Provider and status changes are ignored; no event reports them.
		     public void onProviderDisabled(String provider) {  
		      }
		       public void onProviderEnabled(String provider) {  
		      }
		        public void onStatusChanged(String provider, int status, Bundle extras) {
		        }
		      };
		   //-----------------------------------------------------------------------------------------------------------------------

		      // Registrar el listener con el Location Manager para recibir actualizaciones
		      //(REQUIERE PERMISO DE UBICACION)
		      locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locListener);

		      // GGA sentences (any talker) carry latitude ddmm.mmmm, longitude dddmm.mmmm and altitude.
		      nmeaListener = new OnNmeaMessageListener() {
		        // Receives one whole sentence per call, with the time the platform attached to it.
		        public void onNmeaMessage(String message, long timestamp) {
		          // Splitting on commas gives field 0 as talker plus type (for example "$GPGGA" or
		          // "$GNGGA"), 2 and 3 latitude and N/S, 4 and 5 longitude and E/W, and 9
		          // altitude.
		          String[] campos = message.split(",");
		          // The length test keeps index 9 in range; empty position fields appear when
		          // there is no fix, so those sentences are dropped.
		          if (campos.length > 9 && campos[0].endsWith("GGA") && !campos[2].isEmpty()
		              && !campos[4].isEmpty() && !campos[9].isEmpty()) {
		            // Example: "4807.038","N" gives 48 + 7.038/60 = 48.1173, and "01131.000","E"
		            // gives 11 + 31/60 = 11.5167. Field 9, for example "545.4", is passed as
		            // given.
		            OnNmeaReceived(timestamp, nmeaGrados(campos[2], campos[3], 2),
		                nmeaGrados(campos[4], campos[5], 3), Double.parseDouble(campos[9]));
		          }
		        }
		      };
		      // Registered after the location listener; StopLocation removes both.
		      locManager.addNmeaListener(nmeaListener);
		}
	
	  }

	
	/**
	 * A null location, such as no last-known GPS fix at start, raises LocationChanged with -1 in
	 * every argument and no GeomagneticField event.
	 */
	private void mostrarPosicion(Location loc) {
		   if(loc != null)
		   {
			   //llega ok
				   
			   LocationChanged(loc.getLatitude(), loc.getLongitude(),
			    		   loc.getAltitude(),
			   	            loc.getSpeed(),
			   	            
			   	            loc.getBearing(),
			   	            loc.bearingTo(createDestination()),
			   	            loc.distanceTo(createDestination()),
			   	            
			   	            loc.getTime(),
			   	            loc.getAccuracy());
			   
			   // The field model uses the fix's position and height but the current clock time,
			   // not the fix time.
			   GeomagneticField field = new GeomagneticField((float) loc.getLatitude(), (float) loc.getLongitude(), (float) loc.getAltitude(), System.currentTimeMillis());
			   // Each value is passed as text: declination and inclination in degrees, strengths
			   // and X/Y/Z components in nanotesla.
			   GeomagneticField(String.valueOf(field.getDeclination()),
					   String.valueOf(field.getFieldStrength()),
					   String.valueOf(field.getHorizontalStrength()),
					   String.valueOf(field.getInclination()),
					   String.valueOf(field.getX()),
					   String.valueOf(field.getY()),
					   String.valueOf(field.getZ()));
			   
		   }
		   else
		   {
			   //noooo llegaaaa
			   LocationChanged (-1,-1,-1,-1,-1,-1,-1,-1,-1);
			   
		   }
		 
	}//fin mostrar posicion

	/**
	 * After this call, LocationChanged and OnNmeaReceived stop until StartLocation runs again.
	 */
	@SimpleFunction(description = "Stop location.")
	public void StopLocation() {
		// Before the first StartLocation there is no listener, and removeUpdates rejects null.
		if(locListener == null)
			return;
		
		//Remove the location update. But the last known location remains.
		 locManager.removeUpdates(locListener);
		 // Removed together with the location updates so that the NMEA event stops as well.
		 locManager.removeNmeaListener(nmeaListener);
		 
		//Query the passive provider for the last known location (result is not used).
		 locManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
		 
		 // Cleared last, so a later StartLocation registers fresh listeners.
		 iniciado=false;
		 
	}//FIN STOPT
	
	/**
	 * Radius is in meters and expiration in milliseconds, as LocationManager.addProximityAlert
	 * takes them.
	 */
	@SimpleFunction(description = "Set a proximity alert for the location given by the position (latitude, longitude) and the given radius.")
	public void ProximityAlert(double latitude, double longitude, float radius, long expiration) {
	
		// The same action string is used in the receiver's filter below, which is how the alert's
		// broadcasts reach it.
		Intent intent = new Intent("com.LorriRio");
	    // Built from the application context with request code -1, so every call builds an intent
	    // with the same action and request code.
	    PendingIntent proximityIntent = PendingIntent.getBroadcast(context.getApplicationContext(), -1, intent, 0);
	    
	    locManager.addProximityAlert(latitude, longitude, radius, expiration, proximityIntent);
	    
		// One receiver serves every alert, since all share the action: the earlier one is replaced.
		if(proxReceiver != null)
			context.unregisterReceiver(proxReceiver);
		// A fresh receiver is registered on each call.
		proxReceiver = new ProximityReciever();
		IntentFilter filter = new IntentFilter("com.LorriRio");
		context.registerReceiver(proxReceiver, filter);
	
	}
	
/**
 * Turns each proximity broadcast into a short toast on the context passed to onReceive.
 */
private class ProximityReciever extends BroadcastReceiver {

	 @Override
	 public void onReceive(Context context, Intent intent) {
	  // The platform puts a boolean under KEY_PROXIMITY_ENTERING on proximity broadcasts. If it is
	  // absent, the default false is shown as "exiting".
	  boolean entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false);

	  if(entering){
	   Toast.makeText(context, "entering", Toast.LENGTH_SHORT).show();
	  }else{
	   Toast.makeText(context, "exiting", Toast.LENGTH_SHORT).show();
	  }
	 }
	}
	
	/**
	 * Signs become hemisphere letters and the absolute value is formatted. Example: (37.377103,
	 * -5.986896) gives about N 37°22'37.57" W 5°59'12.83". Zero counts as N or E.
	 */
	@SimpleFunction(description = "Convert latitude and longitude from decimal grade to gg mm ss.ss")
	public String convert (double latitud, double longitud)
	{
		StringBuilder b = new StringBuilder();
	    
		
		if (latitud < 0) {
	        b.append("S ");
	    } else {
	        b.append("N ");
	    }

	    // Location.convert with FORMAT_SECONDS yields "degrees:minutes:seconds", so the split
	    // gives three parts.
	    String[] latitudTmp = Location.convert(Math.abs(latitud), Location.FORMAT_SECONDS).split(":");
	    b.append(latitudTmp[0]);
	    b.append("\u00B0");
	    b.append(latitudTmp[1]);
	    b.append("'");
	    b.append(latitudTmp[2]);
	    b.append("\"");
	    b.append(" ");
	    
	    if (longitud < 0) {
	        b.append("W ");
	    } else {
	        b.append("E ");
	    }

	    // Same formatting as the latitude, for the longitude.
	    String[] longitudTmp = Location.convert(Math.abs(longitud), Location.FORMAT_SECONDS).split(":");

	    b.append(longitudTmp[0]);
	    b.append("\u00B0");
	    b.append(longitudTmp[1]);
	    b.append("'");
	    b.append(longitudTmp[2]);
	    b.append("\"");

	    return b.toString();

	}//FIN CONVERT
	
	/**
	 * Returns "latitude,longitude" of the first match, or null when nothing is found or the lookup
	 * throws.
	 */
	@SimpleFunction(description = "Geocoding is the process of transforming a street address or other description of a location into a (latitude, longitude) coordinate.")
	public String getFromLocationName(String locationName)
	{
	  // The geocoder call below runs synchronously on the caller's thread.
	  Geocoder coder = new Geocoder(context);
	  List<Address> address;

	  try
	  {
	    address = coder.getFromLocationName(locationName, 1);
	    if(address==null)
	      return null;

	    // An empty result makes get(0) throw IndexOutOfBoundsException, which the catch below
	    // turns into null.
	    Address direccion = address.get(0);

	    // Example: a match at 37.377103, -5.986896 returns "37.377103,-5.986896".
	    return (direccion.getLatitude() + "," + direccion.getLongitude());
	  }
	  catch(Exception e)
	  {
	    return null;
	  }//fin catch
	}//fin getFROM locationName
	
	/**
	 * Reports through the GotFromLocation event instead of a return value. An empty result or any
	 * exception raises no event at all.
	 */
	@SimpleFunction(description = "Returns an array of Addresses that are known to describe the area immediately surrounding the given latitude and longitude.")
	public void getFromLocation(double latitud, double longitud)
	{
		Geocoder geocoderObt = new Geocoder(context);
		 List <Address> list;
		 
		try
		{
			list=geocoderObt.getFromLocation(latitud,longitud,1);

		  // A null list is reported as "-1" in all thirteen fields.
		  if(list==null)
		  {
		GotFromLocation("-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1", "-1");
		return;
		  }

		  // All thirteen fields are read from the first and only requested address.
		  String adminArea = list.get(0).getAdminArea();
		  String countryCode = list.get(0).getCountryCode();
		  String countryName = list.get(0).getCountryName();
		  String featureName = list.get(0).getFeatureName();
		  String locality = list.get(0).getLocality();
		  String phone = list.get(0).getPhone();
		  String postalCode = list.get(0).getPostalCode();
		  String premises = list.get(0).getPremises();
		  String subAdminArea = list.get(0).getSubAdminArea();
		  String subLocality = list.get(0).getSubLocality();
		  String subThoroughfare = list.get(0).getSubThoroughfare();
		  String thoroughfare = list.get(0).getThoroughfare();
		  String url = list.get(0).getUrl();

		// Missing fields become "-", so the event never gets null and a found address can be told
		// apart from the all "-1" case.
		adminArea = adminArea==null?"-":adminArea;
		countryCode = countryCode==null?"-":countryCode;
		countryName = countryName==null?"-":countryName;
		featureName = featureName==null?"-":featureName;
		locality = locality==null?"-":locality;
		phone = phone==null?"-":phone;
		postalCode = postalCode==null?"-":postalCode;
		premises = premises==null?"-":premises;
		subAdminArea = subAdminArea==null?"-":subAdminArea;
		subLocality = subLocality==null?"-":subLocality;
		subThoroughfare = subThoroughfare==null?"-":subThoroughfare;
		thoroughfare = thoroughfare==null?"-":thoroughfare;
		url = url==null?"-":url;

		// The argument order must match the parameter order of GotFromLocation.
		GotFromLocation(adminArea,
		               countryCode,
		               countryName,
		               featureName,
		               locality,
		               phone,
		               postalCode,
		               premises,
		               subAdminArea,
		               subLocality,
		               subThoroughfare,
		               thoroughfare,
		               url);

		}
		catch(Exception e)
		{
		
		}//catch

	}//fin getFromLocaltion
	
	private void mostrarMagnetismo()
	{
	}//FIN MOSTRAR MAGNETISMO
	 
	// Signed decimal degrees of an NMEA ddmm.mmmm or dddmm.mmmm field; S and W are negative.
	private static double nmeaGrados(String valor, String hemisferio, int digitos)
	{
	// Example: "3722.6262" with 2 digits gives 37 + 22.6262/60 = 37.377103; "00559.2138" with 3
	// digits and "W" gives -(5 + 59.2138/60) = -5.98690.
	double grados = Integer.parseInt(valor.substring(0, digitos)) + Double.parseDouble(valor.substring(digitos)) / 60;
	return hemisferio.equals("S") || hemisferio.equals("W") ? -grados : grados;
	}
	
	//for bearing and distance recuperados por los field
	private  Location createDestination()
	{
	// Builds the target point for bearingTo and distanceTo from the current text fields. It is
	// parsed again on each call, so a change to LatitudeTo or LongitudeTo applies to the next fix.
	Location dest = new Location("newlocation");
	dest.setLatitude(Double.parseDouble(latitud));
	dest.setLongitude(Double.parseDouble(longitud));
	return dest;
	}
	
	  /**
	   * Arguments follow android.location.Location: altitude and distance in meters, speed in m/s,
	   * bearings in degrees, time in milliseconds since the epoch, accuracy in meters. The value
	   * -1 in all of them means there is no location.
	   */
	  @SimpleEvent(description = "Indicates that a new location has been detected.")
	  public void LocationChanged(double latitude, double longitude,
			  double altitud, 
			  float speed,
			   float bearing, float bearingTo,
			   float distance,
			    long time,
			    float accurate) {
	    // The argument order must match the parameter list, since the blocks receive them by
	    // position.
	    EventDispatcher.dispatchEvent(this, "LocationChanged", 
	    		latitude, longitude,
	    		altitud, 
	    		speed,
	    		bearing, bearingTo,
	    		distance,
	    		time,
	    		accurate);
	  }
	  
	  /**
	   * Raised right after each LocationChanged for a non-null fix.
	   */
	  @SimpleEvent(description = "Indicates that a new location has been detected and shows information about geomagnetic field in that position.")
	  public void GeomagneticField(String declination,
	   		  String fieldStrength ,
	   		  String horizontalStrength,
	   		  String inclination,
	   		  String x,
	   		  String y,
	   		  String z) {
	    EventDispatcher.dispatchEvent(this, "GeomagneticField",  
	    		  declination,
	        		  fieldStrength,
	        		  horizontalStrength, 
	        		  inclination,
	        		  x,y,z);
	  }
	  
	  /**
	   * Raised only by getFromLocation, either with the address fields or with "-1" in all of
	   * them.
	   */
	  @SimpleEvent(description = "Indicates that a new location has been detected and shows information of Addresses that are known to describe the area immediately surrounding the given latitude and longitude.")
	  public void GotFromLocation(
	  		 String adminArea,
             String countryCode,
             String countryName,
             String featureName,
             String locality,
             String phone,
             String postalCode,
             String premises,
             String subAdminArea,
             String subLocality,
             String subThoroughfare,
             String thoroughfare,
             String url
	 		) 
	 			{
	             EventDispatcher.dispatchEvent(this, "GotFromLocation",
	            		 adminArea,
		        		 countryCode,
		        		 countryName,
		        		 featureName,
		        		 locality,
		        		 phone,
		        		 postalCode,
		        		 premises,
		        		 subAdminArea,
		        		 subLocality,
		        		 subThoroughfare,
		        		 thoroughfare,
		        		 url);
	 }//FIN

	  /**
	   * Fired by the NMEA listener of StartLocation for each GGA sentence with a position.
	   */
	  @SimpleEvent(description = "Get Nmea.")
	  public void OnNmeaReceived(
	  		 long timestamp, 
	 		 double latitude,
	 		 double longitude,
	  		 double altitude) {
	    // Raised from the NMEA callback with signed decimal degrees and the altitude field of the
	    // sentence.
	    EventDispatcher.dispatchEvent(this, "OnNmeaReceived", 
	    		   timestamp, 
	    		   latitude,
	     		   longitude,
	     		  altitude);
	  }
  
  /**
   ***************************************
   * GPS
   ***************************************
   */
  
  @SimpleFunction(description = "If GPS is off, you get a message.")
	public void StatusGps() {//IS GPS ENABLED
		// Checks only the GPS provider; when it is enabled nothing happens.
		final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		if ( !manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
		    buildAlertMessageNoGps();
		}//FIN MEN
	}//FIN SINCRONIZACION GPS

/**
 * Shows a dialog on the form that back and outside taps cannot dismiss. "Yes" opens the location
 * settings screen, and "No" cancels the dialog.
 */
private void buildAlertMessageNoGps() {
	        final AlertDialog.Builder builder = new AlertDialog.Builder(container.$form());
	        builder.setMessage("Your GPS seems to be disabled, do you want to enable it?").setCancelable(false)
	                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
	                    public void onClick(final DialogInterface dialog, final int id) {
	                        // Opens the system location settings; the result is not checked, so
	                        // StatusGps must be called again to re-check.
	                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	                    }
	                })
	                .setNegativeButton("No", new DialogInterface.OnClickListener() {
	                    public void onClick(final DialogInterface dialog, final int id) {
	                        dialog.cancel();
	                    }
	                });
	        final AlertDialog alert = builder.create();
	        alert.show();
	}//FIN BUILDGPS

/**
  *
  * @param status
  * @return    SatellitesStatus
 */
private String gnssStatusToString(GnssStatus status) {
    // Builds a header and then one line per satellite, with indices 0 to getSatelliteCount()-1.
    // With no satellites the result is "SATELLITE_STATUS | [Satellites:\n]".
    StringBuilder b = new StringBuilder("SATELLITE_STATUS").append(" | ");
    b.append("[Satellites:").append("\n");
    for (int i = 0; i < status.getSatelliteCount(); i++) {
        b.append("Constellation = "); b.append(getConstellationName(status.getConstellationType(i))); b.append(", ");
        b.append("Svid = "); b.append(status.getSvid(i)); b.append(", ");
        b.append("Cn0DbHz = "); b.append(status.getCn0DbHz(i)); b.append(", ");
        b.append("Elevation = "); b.append(status.getElevationDegrees(i)); b.append(", ");
        b.append("Azimuth = "); b.append(status.getAzimuthDegrees(i)); b.append(", ");
        b.append("hasEphemeris = "); b.append(status.hasEphemerisData(i)); b.append(", ");
        b.append("hasAlmanac = "); b.append(status.hasAlmanacData(i)); b.append(", ");
        // The last field of each entry has no trailing comma, and a newline follows it.
        b.append("usedInFix = "); b.append(status.usedInFix(i));
        b.append("\n");
    }
    b.append("]");
    return b.toString();
}

/**
*
* @param constellationType  constellation type of a satellite
*/
private String getConstellationName(int constellationType) {
    // Maps six constellation constants to names; any other value falls through to "UNKNOWN".
    switch (constellationType) {
        case GnssStatus.CONSTELLATION_BEIDOU:
            return "BEIDOU";
        case GnssStatus.CONSTELLATION_GALILEO:
            return "GALILEO";
        case GnssStatus.CONSTELLATION_GLONASS:
            return "GLONASS";
        case GnssStatus.CONSTELLATION_GPS:
            return "GPS";
        case GnssStatus.CONSTELLATION_QZSS:
            return "QZSS";
        case GnssStatus.CONSTELLATION_SBAS:
            return "SBAS";
    }
    return "UNKNOWN";
  
} 
}
