// Stand-in for the Brother label printer SDK's label sizes (only the one the app prints on).
package com.brother.ptouch.sdk;

public class LabelInfo {
    public enum QL700 { W17H54 }
}
