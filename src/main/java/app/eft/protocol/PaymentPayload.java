/*
 * Bundles one payment message's number, host, port, title, height and payload bytes, set once by
 * the constructor and read through getters.
 */
package app.eft.protocol;

final class PaymentPayload {
    private int number;
    private String host;
    private short port;
    private String title;
    private short height;
    private byte[] payload;

    // Olusan fieldları set ediyoruz; port ve height string olarak gelip short'a çevriliyor.
    public PaymentPayload (int number, String host, String port, String title, String height, byte[] payload) {
        this.number = number;
        this.host = host;
        // parseShort throws NumberFormatException for null, non-numeric or out-of-range text, so a
        // port such as "40000" (above 32767) makes construction fail.
        this.port = Short.parseShort(port);
        this.title = title;
        this.height = Short.parseShort(height);
        // The caller's array itself is kept, not a copy.
        this.payload = payload;
    }

    public byte[] getPayload () {
        return payload;
    }

    public String getHost () {
        return host;
    }

    public short getPort () {
        return port;
    }

    public int getNumber () {
        return number;
    }
}
