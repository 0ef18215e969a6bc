/*
 * SSLSocketFactory that hands every socket-creating call to a factory from a TLSv1.2 SSLContext.
 * It then restricts each returned SSLSocket to the TLSv1.2 protocol alone. Cipher suite queries
 * pass straight through to that delegate.
 */
package app.eft.protocol;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/** Restricts the created SSL sockets to TLSv1.2. **/
public class Tls12SocketFactory extends SSLSocketFactory {

    private SSLSocketFactory delegate;

    public Tls12SocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
        // Null key managers, trust managers and random source make the context use the platform
        // defaults.
        sslContext.init(null, null, null);
        delegate = sslContext.getSocketFactory();
    }

    private Socket applyTlsProtocol(Socket socket) {
        // Null passes through, and a socket that is not an SSLSocket is returned unchanged;
        // callers ignore the return value because the change is made in place.
        if (socket == null) return null;

        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[] {"TLSv1.2"});
        }

        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The delegate returns an unconnected socket, so the restriction takes effect before the
        // caller connects and the handshake runs.
        Socket socket = delegate.createSocket();
        applyTlsProtocol(socket);

        return socket;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(final String host, final int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        applyTlsProtocol(socket);

        return socket;
    }

    @Override
    public Socket createSocket(final InetAddress host, final int port) throws IOException {
        Socket socket = delegate.createSocket(host, port);
        applyTlsProtocol(socket);

        return socket;
    }

    @Override
    public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoCloseSocket) throws IOException {
        // Layers TLS over an already connected socket; with autoCloseSocket true, closing the
        // returned socket also closes the one passed in.
        Socket tlsSocket = delegate.createSocket(socket, host, port, autoCloseSocket);
        applyTlsProtocol(tlsSocket);

        return tlsSocket;
    }

    @Override
    public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
        Socket socket = delegate.createSocket(host, port, localHost, localPort);
        applyTlsProtocol(socket);

        return socket;
    }

    @Override
    public Socket createSocket(final InetAddress remoteHost, final int remoteMessage, InetAddress localHost, int localPort) throws IOException {
        Socket socket = delegate.createSocket(remoteHost, remoteMessage, localHost, localPort);
        applyTlsProtocol(socket);

        return socket;
    }
}
