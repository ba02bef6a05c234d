package androidx.cardview;

/**
 * Card View library resource references.
 */
public final class R {
  public static final class attr {
    public static final int cardBackgroundColor = 2130772356;
    public static final int cardCornerRadius = 2130772357;
    public static final int cardElevation = 2130772358;
    public static final int cardMaxElevation = 2130772359;
    /** private attribute
         @hide
         */
    public static final int cardPreventCornerOverlap = 2130772361;
    /** private attribute
         @hide
         */
    public static final int cardUseCompatPadding = 2130772360;
    public static final int cardViewStyle = 2130771976;
    public static final int contentPadding = 2130772362;
    public static final int contentPaddingBottom = 2130772366;
    public static final int contentPaddingLeft = 2130772363;
    public static final int contentPaddingRight = 2130772364;
    public static final int contentPaddingTop = 2130772365;
  }
  public static final class color {
    public static final int cardview_dark_background = 2131755048;
    public static final int cardview_light_background = 2131755049;
    public static final int cardview_shadow_end_color = 2131755050;
    public static final int cardview_shadow_start_color = 2131755051;
  }
  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131492998;
    public static final int cardview_default_elevation = 2131492999;
    public static final int cardview_default_radius = 2131493000;
  }
  public static final class style {
    public static final int Base_CardView = 2131558621;
    public static final int CardView = 2131558595;
    public static final int CardView_Dark = 2131558714;
    public static final int CardView_Light = 2131558715;
  }
  public static final class styleable {
    public static final int[] CardView = { 16843071, 16843072, 2130772356, 2130772357, 2130772358, 2130772359, 2130772360, 2130772361, 2130772362, 2130772363, 2130772364, 2130772365, 2130772366 };
    /**
      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
@attr name android:minWidth
*/
    public static final int CardView_android_minWidth = 0;
    /**
      <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
@attr name android:minHeight
*/
    public static final int CardView_android_minHeight = 1;
    /**
        Background color for CardView.
        <p>May be a color value, in the form of "<code>#<i>rgb</i></code>", "<code>#<i>argb</i></code>",
"<code>#<i>rrggbb</i></code>", or "<code>#<i>aarrggbb</i></code>".
@attr name com.google.appinventor.kodular:cardBackgroundColor
*/
    public static final int CardView_cardBackgroundColor = 2;
    /**
        Corner radius for CardView.
        <p>May be a dimension (such as "<code>12dp</code>" or "<code>8sp</code>"
or "<code>0.5in</code>"), or a dimension resource (such as "<code>@dimen/medium_padding</code>"),
or a dimension attribute (such as "<code>?attr/myDimension</code>").
@attr name com.google.appinventor.kodular:cardCornerRadius
*/
    public static final int CardView_cardCornerRadius = 3;
    /**
        Elevation for CardView.
        <p>May be a dimension (such as "<code>12dp</code>" or "<code>8sp</code>"
or "<code>0.5in</code>"), or a dimension resource (such as "<code>@dimen/medium_padding</code>"),
or a dimension attribute (such as "<code>?attr/myDimension</code>").
@attr name com.google.appinventor.kodular:cardElevation
*/
    public static final int CardView_cardElevation = 4;
    /**
        Maximum Elevation for CardView.
        <p>May be a dimension (such as "<code>12dp</code>" or "<code>8sp</code>"
or "<code>0.5in</code>"), or a dimension resource (such as "<code>@dimen/medium_padding</code>"),
or a dimension attribute (such as "<code>?attr/myDimension</code>").
@attr name com.google.appinventor.kodular:cardMaxElevation
*/
    public static final int CardView_cardMaxElevation = 5;
    /**
        Add padding to CardView on v20 and before to prevent intersections between the Card content and rounded corners.
        <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
@attr name com.google.appinventor.kodular:cardPreventCornerOverlap
*/
    public static final int CardView_cardPreventCornerOverlap = 7;
    /**
        Add padding in API v21+ as well to have the same measurements with previous versions.
        <p>May be a boolean value, such as "<code>true</code>" or
"<code>false</code>".
@attr name com.google.appinventor.kodular:cardUseCompatPadding
*/
    public static final int CardView_cardUseCompatPadding = 6;
    /**
        Inner padding between the edges of the Card and children of the CardView.
        <p>May be a dimension (such as "<code>12dp</code>" or "<code>8sp</code>"
or "<code>0.5in</code>"), or a dimension resource (such as "<code>@dimen/medium_padding</code>"),
or a dimension attribute (such as "<code>?attr/myDimension</code>").
@attr name com.google.appinventor.kodular:contentPadding
*/
    public static final int CardView_contentPadding = 8;
    /**
        Bottom padding between the children and the edges of the CardView.
        <p>May be a dimension (such as "<code>12dp</code>" or "<code>8sp</code>"
or "<code>0.5in</code>"), or a dimension resource (such as "<code>@dimen/medium_padding</code>"),
or a dimension attribute (such as "<code>?attr/myDimension</code>").
@attr name com.google.appinventor.kodular:contentPaddingBottom
*/
    public static final int CardView_contentPaddingBottom = 12;
    /**
        Left padding between the children and the edges of the CardView.
        <p>May be a dimension (such as "<code>12dp</code>" or "<code>8sp</code>"
or "<code>0.5in</code>"), or a dimension resource (such as "<code>@dimen/medium_padding</code>"),
or a dimension attribute (such as "<code>?attr/myDimension</code>").
@attr name com.google.appinventor.kodular:contentPaddingLeft
*/
    public static final int CardView_contentPaddingLeft = 9;
    /**
        Right padding between the children and the edges of the CardView.
        <p>May be a dimension (such as "<code>12dp</code>" or "<code>8sp</code>"
or "<code>0.5in</code>"), or a dimension resource (such as "<code>@dimen/medium_padding</code>"),
or a dimension attribute (such as "<code>?attr/myDimension</code>").
@attr name com.google.appinventor.kodular:contentPaddingRight
*/
    public static final int CardView_contentPaddingRight = 10;
    /**
        Top padding between the children and the edges of the CardView.
        <p>May be a dimension (such as "<code>12dp</code>" or "<code>8sp</code>"
or "<code>0.5in</code>"), or a dimension resource (such as "<code>@dimen/medium_padding</code>"),
or a dimension attribute (such as "<code>?attr/myDimension</code>").
@attr name com.google.appinventor.kodular:contentPaddingTop
*/
    public static final int CardView_contentPaddingTop = 11;
  }
}
