/*
 * Moves and sizes views for the current screen using two static factors, one across and one down.
 * _setrate computes them from the size of the activity's layout and the screen density, and
 * _scaleview multiplies a view's left, top, width and height by them. _process_globals sets both
 * factors to 1, so _scaleview changes nothing until _setrate has run.
 */
package syrotia.pratique;

import anywheresoftware.b4a.BA;

/**
 * Code module. The layouts are drawn for a 320 x 480 screen; a view is moved and sized to the
 * activity's screen by the rate set last: 0 keeps the design size and 1 follows the screen fully.
 */
public class scale {
public anywheresoftware.b4a.keywords.Common __c = null;
public static double _crefwidth = 0;
public static double _crefheight = 0;
public static double _crate = 0;
public static double _cscalex = 0;
public static double _cscaley = 0;
public static String  _process_globals() throws Exception{
_crefwidth = 320;
_crefheight = 480;
_crate = 0;
_cscalex = 1;
_cscaley = 1;
return "";
}
/**
 * Example: a 320 x 414 screen at density 1 with rate 1 gives a scale of 1 across and 0.8625 down.
 */
public static String  _setrate(anywheresoftware.b4a.BA _ba,double _rate) throws Exception{
_crate = _rate;
_cscalex = 1+_crate*(_ba.vg.getLayoutParams().width/(_crefwidth*anywheresoftware.b4a.keywords.Common.Density)-1);
_cscaley = 1+_crate*(_ba.vg.getLayoutParams().height/(_crefheight*anywheresoftware.b4a.keywords.Common.Density)-1);
return "";
}
public static String  _scaleview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
// Each value is cast to int on its own, which drops the fraction (22.5 becomes 22), so the right
// edge can land a pixel off from left plus width.
_v.setLeft((int) (_v.getLeft()*_cscalex));
_v.setTop((int) (_v.getTop()*_cscaley));
_v.setWidth((int) (_v.getWidth()*_cscalex));
_v.setHeight((int) (_v.getHeight()*_cscaley));
return "";
}
}
