/*
 * Holds fifteen distinct int identifiers as static fields of an abstract class, read through the
 * class name; nothing here computes or checks them.
 */
package app.ids;

/** Resource identifiers. */
public abstract class ResourceIds {


/**
 * Not final, so these are no compile-time constants and cannot be switch case labels.
 */
public static int res7f0f0072 = 2131689586; 
public static int res7f0f0074 = 2131689588; 
public static int res7f0f0080 = 2131689600; 
public static int res7f0f0073 = 2131689587; 
public static int res7f0f0058 = 2131689560; 
public static int res7f0f0063 = 2131689571; 
public static int res7f0f0071 = 2131689585; 
public static int res7f0f005e = 2131689566; 
public static int res7f0f0054 = 2131689556; 
public static int res7f0f001f = 2131689503; 
public static int res7f0f0022 = 2131689506; 
public static int res7f0f004c = 2131689548; 
public static int res7f0f004d = 2131689549; 
public static int res7f0f0020 = 2131689504; 
public static int res7f0f001e = 2131689502; 
}
