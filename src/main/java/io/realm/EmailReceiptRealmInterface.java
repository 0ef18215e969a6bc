/*
 * Declares realmGet$/realmSet$ pairs for EmailReceipt's six fields. EmailReceiptRealmProxy
 * implements them over table columns, and its static helpers cast objects to this interface to
 * read them.
 */
package io.realm;

public interface EmailReceiptRealmInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$sale_id();

    void realmSet$sale_id(String value);

    String realmGet$recipient_email();

    void realmSet$recipient_email(String value);

    String realmGet$recipient_name();

    void realmSet$recipient_name(String value);

    int realmGet$email_type();

    void realmSet$email_type(int value);

    boolean realmGet$uploaded();

    void realmSet$uploaded(boolean value);
}
