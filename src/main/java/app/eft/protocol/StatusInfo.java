package app.eft.protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * A class containing information about status of an EFT reader.
 */
public class StatusInfo
{
    /**
     * Codes identifying statuses that a reader can be in.
     */
    public enum Status
    {
        /**
         * Values must stay unique, because the lookup map keeps only the last constant put for a
         * value. Code 0x00 also serves as the result for unknown codes.
         */
        Undefined(0x00),
        Success(0x01),
        InvalidData(0x02),
        ProcessingError(0x03),
        CommandNotAllowed(0x04),
        NotInitialised(0x05),
        ConnectTimeout(0x06),
        ConnectError(0x07),
        SendingError(0x08),
        ReceivingError(0x09),
        NoDataAvailable(0x0A),
        TransactionNotAllowed(0x0B),
        UnsupportedCurrency(0x0C),
        NoHostAvailable(0x0D),
        CardReaderError(0x0E),
        CardReadingFailed(0x0F),
        InvalidCard(0x10),
        InputTimeout(0x11),
        UserCancelled(0x12),
        InvalidSignature(0x13),
        WaitingForCard(0x14),
        CardInserted(0x15),
        ApplicationSelection(0x16),
        ApplicationConfirmation(0x17),
        AmountValidation(0x18),
        PinInput(0x19),
        ManualCardInput(0x1A),
        WaitingForCardRemoval(0x1B),
        TipInput(0x1C),
        SharedSecretInvalid(0x1D),
        SharedSecretAuth(0x1E),
        WaitingSignature(0x1F),
        WaitingHostConnect(0x20),
        WaitingHostSend(0x21),
        WaitingHostReceive(0x22),
        WaitingHostDisconnect(0x23),
        PinInputCompleted(0x24),
        PosCancelled(0x25),
        RequestInvalid(0x26),
        CardCancelled(0x27),
        CardBlocked(0x28),
        RequestAuthTimeout(0x29),
        RequestPaymentTimeout(0x2A),
        ResponseAuthTimeout(0x2B),
        ResponsePaymentTimeout(0x2C),
        IccCardSwiped(0x2D),
        RemoveCard(0x2E),
        ScannerIsNotSupported(0x2F),
        ScannerEvent(0x30),
        BatteryTooLow(0x31),
        AccountTypeSelection(0x32),
        BtIsNotSupported(0x33),
        PaymentCodeSelection(0x34),
        PartialApproval(0x35),
        AmountDueValidation(0x36),
        InvalidUrl(0x37),
        WaitingCustomerReceipt(0x38),
        PrintingMerchantReceipt(0x39),
        PrintingCustomerReceipt(0x3A),
        InitialisationComplete(0x9999);
        
        /**
         * The actual status code value.
         */
        private final int value;
        
        /**
         * The map of status codes and their integer values.
         */
        private static final Map<Integer, Status> IntToCodeMap = new HashMap<>();

        /**
         * Initializes the map of status codes and their integer values.
         */
        static {
            
            // Runs after every constant has been constructed, so values() returns each one with
            // its value set.
            for (Status i : Status.values()) {
                
                IntToCodeMap.put(i.value, i);
            }
        }
        
        /**
         * Initialises the local instance.
         *
         * @param value the status value.
         */
        Status(final int value) {
            this.value = value;
        }
        
        /**
         * Returns the status identified by the given bytes.
         *
         * @param c Byte value representing the status.
         * @return the status identified by the given bytes.
         */
        public static Status getStatus(final byte[] c) {
            
            // The code arrives as ASCII hex characters, as in a frame's STATUS field: "0011" is
            // 0x11, InputTimeout. Null, empty or non-hex input gives Undefined.
            Status status;
            try {
                status = IntToCodeMap.get(Integer.parseInt(new String(c, "US-ASCII"), 16));
            } catch (Exception e) {
                status = null;
            }
            
            return status == null ? Status.Undefined : status;
        }
        
        /**
         * Returns the status identified by the given value.
         *
         * @param i the status value.
         * @return the status identified by the given value.
         */
        public static Status getStatus(final int i) {
            
            // A code missing from the table, including a negative one, maps to Undefined rather
            // than null.
            Status status = IntToCodeMap.get(i);
            
            return status == null ? Status.Undefined : status;
        }
        
        /**
         * Returns an integer value of this status.
         *
         * @return an integer value of this status.
         */
        public int getValue() {
            
            return value;
        }
        
        @Override
        public String toString() {
            // Prints the decimal code, not the name: CommandNotAllowed prints "4" and
            // NoDataAvailable prints "10". Use name() to get the constant name.
            return String.valueOf(this.value);
        }
    }

    private Status status;

    private String message;

    private boolean cancelAllowed;

    private DeviceStatus deviceStatus;

    /**
     * Initialises an object of the status information class.
     *
     * @param data the map of data received in a response.
     */
    StatusInfo(final Map<String, String> data)
    {
        try
        {
            // The code is parsed as decimal, so "10" gives 0x0A, NoDataAvailable, while "0A" fails
            // to parse. A missing tag also fails, and both cases give Undefined.
            this.status = Status.getStatus(Integer.parseInt(
                    data.get(ResponseField.StatusCode.getTag())));
        }
        catch (Exception e)
        {
            this.status = Status.Undefined;
        }
        // An absent message becomes an empty string.
        this.message =
                data.containsKey(ResponseField.StatusMessage.getTag()) ?
                        data.get(ResponseField.StatusMessage.getTag()) :
                        "";
        try {
            // parseBoolean does not throw; null or any text other than "true", in any letter case,
            // gives false.
            this.cancelAllowed =
                    Boolean.parseBoolean(data.get(
                            ResponseField.CancelAllowed.getTag()));
        } catch (Exception e) {
            this.cancelAllowed = false;
        }
        
        this.deviceStatus = new DeviceStatus(data);
    }
    
    /**
     * Returns the device status.
     *
     * @return the device status.
     */
    public DeviceStatus getDeviceStatus() {
        
        return deviceStatus;
    }
    
    /**
     * Returns the message received from the card reader.
     *
     * @return the message received from the card reader.
     */
    public String getMessage() {
        
        return message;
    }
    
    /**
     * Returns whether the current operation of the card reader can be cancelled.
     *
     * @return whether the current operation of the card reader can be
     *               cancelled.
     */
    public boolean isCancelAllowed() {
        
        return cancelAllowed;
    }
    
    @Override
    public String toString() {
        
        return "StatusInfo{" +
                "message='" + message + '\'' +
                ",\n" +
                "deviceStatus=" + deviceStatus +
                '\'' +
                '\n' +
                '}';
    }
}
