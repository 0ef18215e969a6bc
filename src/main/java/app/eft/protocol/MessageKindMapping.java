/*
 * Package-private class in the protocol package that declares no fields or methods.
 */
package app.eft.protocol;

class MessageKindMapping {

}
