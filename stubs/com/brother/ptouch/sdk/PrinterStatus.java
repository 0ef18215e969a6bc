// Stand-in for the Brother label printer SDK's status: the stand-in printer reports no error.
package com.brother.ptouch.sdk;

public class PrinterStatus {
    public enum ErrorCode { ERROR_NONE, ERROR_COMMUNICATION_ERROR }

    public ErrorCode errorCode = ErrorCode.ERROR_NONE;
}
