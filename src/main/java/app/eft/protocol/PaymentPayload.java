package app.eft.protocol;

final class PaymentPayload {
    private int number;
    private String name;
    private short width;
    private String title;
    private short height;
    private byte[] payload;

    // Olusan fieldları set ediyoruz; width ve height string olarak gelip short'a çevriliyor.
    public PaymentPayload (int number, String name, String width, String title, String height, byte[] payload) {
        this.number = number;
        this.name = name;
        // parseShort throws NumberFormatException for null, non-numeric or out-of-range
        // (-32768..32767) text, so construction fails.
        this.width = Short.parseShort(width);
        this.title = title;
        this.height = Short.parseShort(height);
        // The array is kept by reference and getPayload returns that same array.
        this.payload = payload;
    }

    public byte[] getPayload () {
        return payload;
    }

    public String getName () {
        return name;
    }

    public short getWidth () {
        return width;
    }

    public int getNumber () {
        return number;
    }
}
