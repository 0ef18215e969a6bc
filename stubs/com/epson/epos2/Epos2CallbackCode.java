// Stand-in for the Epson ePOS2 SDK's Epos2CallbackCode (the vendor's jar is not served): the result codes its
// listeners get; the printer stand-in reports success.
package com.epson.epos2;

public class Epos2CallbackCode {
    public static final int CODE_SUCCESS = 0;
}
