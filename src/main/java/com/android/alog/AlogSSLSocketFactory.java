/*
 * Builds TLS client sockets that are limited to a chosen protocol and cipher list. The constructor
 * creates a "TLSv1.2" SSLContext with the default key managers, trust managers and random source.
 * It then works out, once, which of its preferred protocols and cipher suites the platform
 * supports, and keeps them in mProtocols and mCiphers. Every createSocket overload asks the
 * context's own factory for a socket and applies both lists before returning it, so the lists must
 * be filled before any socket is made.
 */
package com.android.alog;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

class AlogSSLSocketFactory extends SSLSocketFactory {

	private static final String TAG = "AlogSSLSocketFactory";

	/**
	 * Created in initAlogSSLSocketFactory and used afterwards as the source of every socket this
	 * factory returns.
	 */
	private SSLContext mSSLContext;
	/**
	 * Protocols enabled on each returned socket, either the supported subset of the preferred list
	 * or the fallback from getProtocolList.
	 */
	private String[] mProtocols;
	/**
	 * Cipher suites enabled on each returned socket, kept in preference order and ending with
	 * TLS_EMPTY_RENEGOTIATION_INFO_SCSV; the same array is reported by both cipher-suite getters.
	 */
	private String[] mCiphers;

	/**
	 * Constructor
	 */
	public AlogSSLSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
		DebugLog.debugLog(TAG,"start - AlogSSLSocketFactory()");
		// Null arguments make SSLContext.init use the installed default key managers, trust
		// managers and SecureRandom.
		initAlogSSLSocketFactory(null, null, null);
		DebugLog.debugLog(TAG,"end - AlogSSLSocketFactory()");
	}

	/**
	 * Returns the preferred suites that the context supports, in the preferred order, with the
	 * renegotiation SCSV appended; it relies on mSSLContext already being initialised.
	 */
	private String[] getCipherList() {
		DebugLog.debugLog(TAG,"start - getCipherList()");

		// Desired ciphers ordered by priority
		final String[] mAlogCiphers = new String[] {
				// 128bit
				"TLS_DHE_RSA_WITH_AES_128_GCM_SHA256",
				"TLS_DHE_RSA_WITH_CAMELLIA_128_GCM_SHA256",
				"TLS_DHE_RSA_WITH_AES_128_CBC_SHA256",
				"TLS_DHE_RSA_WITH_CAMELLIA_128_CBC_SHA256",
				"TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
				"TLS_DHE_RSA_WITH_CAMELLIA_128_CBC_SHA",
				"TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256",
				"TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
				"TLS_ECDHE_ECDSA_WITH_CAMELLIA_128_GCM_SHA256",
				"TLS_ECDHE_RSA_WITH_CAMELLIA_128_GCM_SHA256",
				"TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA256",
				"TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA256",
				"TLS_ECDHE_ECDSA_WITH_CAMELLIA_128_CBC_SHA256",
				"TLS_ECDHE_RSA_WITH_CAMELLIA_128_CBC_SHA256",
				"TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA",
				"TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA",
				"TLS_RSA_WITH_AES_128_GCM_SHA256",
				"TLS_RSA_WITH_CAMELLIA_128_GCM_SHA256",
				"TLS_RSA_WITH_AES_128_CBC_SHA256",
				"TLS_RSA_WITH_CAMELLIA_128_CBC_SHA256",
				"TLS_RSA_WITH_AES_128_CBC_SHA",
				"TLS_RSA_WITH_CAMELLIA_128_CBC_SHA",
				"TLS_ECDH_ECDSA_WITH_AES_128_GCM_SHA256",
				"TLS_ECDH_RSA_WITH_AES_128_GCM_SHA256",
				"TLS_ECDH_ECDSA_WITH_CAMELLIA_128_GCM_SHA256",
				"TLS_ECDH_RSA_WITH_CAMELLIA_128_GCM_SHA256",
				"TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA256",
				"TLS_ECDH_RSA_WITH_AES_128_CBC_SHA256",
				"TLS_ECDH_ECDSA_WITH_CAMELLIA_128_CBC_SHA256",
				"TLS_ECDH_RSA_WITH_CAMELLIA_128_CBC_SHA256",
				"TLS_ECDH_ECDSA_WITH_AES_128_CBC_SHA",
				"TLS_ECDH_RSA_WITH_AES_128_CBC_SHA",

				// 256bit
				"TLS_DHE_RSA_WITH_AES_256_GCM_SHA384",
				"TLS_DHE_RSA_WITH_CAMELLIA_256_GCM_SHA384",
				"TLS_DHE_RSA_WITH_AES_256_CBC_SHA256",
				"TLS_DHE_RSA_WITH_CAMELLIA_256_CBC_SHA256",
				"TLS_DHE_RSA_WITH_AES_256_CBC_SHA",
				"TLS_DHE_RSA_WITH_CAMELLIA_256_CBC_SHA",
				"TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
				"TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
				"TLS_ECDHE_ECDSA_WITH_CAMELLIA_256_GCM_SHA384",
				"TLS_ECDHE_RSA_WITH_CAMELLIA_256_GCM_SHA384",
				"TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA384",
				"TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA384",
				"TLS_ECDHE_ECDSA_WITH_CAMELLIA_256_CBC_SHA384",
				"TLS_ECDHE_RSA_WITH_CAMELLIA_256_CBC_SHA384",
				"TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA",
				"TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA",
				"TLS_RSA_WITH_AES_256_GCM_SHA384",
				"TLS_RSA_WITH_CAMELLIA_256_GCM_SHA384",
				"TLS_RSA_WITH_AES_256_CBC_SHA256",
				"TLS_RSA_WITH_CAMELLIA_256_CBC_SHA256",
				"TLS_RSA_WITH_CAMELLIA_256_CBC_SHA",
				"TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384",
				"TLS_ECDH_RSA_WITH_AES_256_GCM_SHA384",
				"TLS_ECDH_ECDSA_WITH_CAMELLIA_256_GCM_SHA384",
				"TLS_ECDH_RSA_WITH_CAMELLIA_256_GCM_SHA384",
				"TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA384",
				"TLS_ECDH_RSA_WITH_AES_256_CBC_SHA384",
				"TLS_ECDH_ECDSA_WITH_CAMELLIA_256_CBC_SHA384",
				"TLS_ECDH_RSA_WITH_CAMELLIA_256_CBC_SHA384",
				"TLS_ECDH_ECDSA_WITH_AES_256_CBC_SHA",
				"TLS_ECDH_RSA_WITH_AES_256_CBC_SHA",
		};

		// Get list of ciphers currently available in the SOCKET
		final String availableCiphers[];
		try {
			availableCiphers = mSSLContext.getSocketFactory()
					.getSupportedCipherSuites();
			// Arrays.binarySearch below needs a sorted array, and an unsorted one could miss
			// suites that are supported.
			Arrays.sort(availableCiphers);
		} catch (Exception e) {
			DebugLog.errorLog(TAG,"Exception", e);
			DebugLog.debugLog(TAG,"end - getCipherList()");
			// If the context's supported suites cannot be read, this fixed list is used as it
			// stands and is never checked against the platform.
			return new String[] {
				"TLS_DHE_DSS_WITH_AES_128_CBC_SHA",
				"TLS_DHE_DSS_WITH_AES_256_CBC_SHA",
				"TLS_DHE_RSA_WITH_AES_128_CBC_SHA",
				"TLS_DHE_RSA_WITH_AES_256_CBC_SHA",
				"TLS_RSA_WITH_AES_256_CBC_SHA256",
				"TLS_RSA_WITH_AES_256_CBC_SHA",
				"TLS_RSA_WITH_AES_128_CBC_SHA256",
				"TLS_RSA_WITH_AES_128_CBC_SHA",
				"TLS_EMPTY_RENEGOTIATION_INFO_SCSV"
			};
		}
		DebugLog.debugLog(TAG,"Available Ciphers: " + availableCiphers.length);
		for (String output : availableCiphers) {
			DebugLog.debugLog(TAG,"  " + output);
		}

		// Build list of available ciphers that match the desired list ordered by
		// priority.
		List<String> availableCipherList = new ArrayList<String>();
		DebugLog.debugLog(TAG,"Ciphers: ");
		// Walking the preferred list, not the platform list, keeps the priority order. For
		// example, if only TLS_RSA_WITH_AES_128_CBC_SHA and TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256
		// match, the ECDHE suite comes first because it is earlier in mAlogCiphers.
		for (String output : mAlogCiphers) {
			if (Arrays.binarySearch(availableCiphers, output) >= 0) {
				availableCipherList.add(output);
			}
		}

		// Added after the filtering, so it is present even when no preferred suite matched; in
		// that case the result holds only this entry.
		availableCipherList.add("TLS_EMPTY_RENEGOTIATION_INFO_SCSV");
		DebugLog.debugLog(TAG,"end - getCipherList()");
		return availableCipherList
				.toArray(new String[availableCipherList.size()]);
	}

	/**
	 * Returns the preferred protocols the platform supports. It reads them from an unconnected
	 * SSLSocket, since the socket factory has no protocol query.
	 */
	private String[] getProtocolList() {
		DebugLog.debugLog(TAG,"start - getProtocolList()");

		// Only one protocol is preferred, so the filtered result is either {"TLSv1.2"} or an empty
		// array.
		final String[] mAlogProtocols = new String[] { "TLSv1.2" };

		// Get list of protocols currently available in the SOCKET
		String availableProtocols[];
		SSLSocket sslSock = null;
		try {
			sslSock = (SSLSocket) mSSLContext.getSocketFactory()
					.createSocket();
			availableProtocols = sslSock.getSupportedProtocols();
			// Sorted for the same binary-search reason as the cipher list.
			Arrays.sort(availableProtocols);

		} catch (Exception e) {
			DebugLog.errorLog(TAG,"Exception", e);
			DebugLog.debugLog(TAG,"end - getProtocolList()");
			// Fallback used when the probe socket cannot be made or queried; the finally block
			// still closes the socket if it was created.
			return new String[] { "TLSv1" };
		} finally {
			// The probe socket is never connected and exists only for the query, so it is closed
			// on both the success path and the failure path.
			if (sslSock != null) {
				try {
					sslSock.close();
				} catch (IOException e) {
					DebugLog.errorLog(TAG,"IOException", e);
				}
			}
		}

		// Build list of available protocols that match the desired list ordered by
		// priority.
		List<String> availableProtocolList = new ArrayList<String>();
		DebugLog.debugLog(TAG,"Protocols: ");
		for (String output : mAlogProtocols) {
			if (Arrays.binarySearch(availableProtocols, output) >= 0) {
				availableProtocolList.add(output);
			}
		}
		DebugLog.debugLog(TAG,"end - getProtocolList()");
		return availableProtocolList
				.toArray(new String[availableProtocolList.size()]);
	}

	/**
	 * The order matters: the context must be created and initialised before getProtocolList and
	 * getCipherList, because both read mSSLContext.
	 */
	private void initAlogSSLSocketFactory(final KeyManager[] km,
			final TrustManager[] tm, final SecureRandom random)
			throws KeyManagementException, NoSuchAlgorithmException {
		DebugLog.debugLog(TAG,"start - initAlogSSLSocketFactory(KeyManager[],TrustManager[],SecureRandom)");
		// An unavailable "TLSv1.2" context throws NoSuchAlgorithmException, and a failed init
		// throws KeyManagementException; both pass up to the constructor, so no factory is made.
		mSSLContext = SSLContext.getInstance("TLSv1.2");
		mSSLContext.init(km, tm, random);
		mProtocols = getProtocolList();
		DebugLog.debugLog(TAG,"Support Protocols: " + mProtocols.length);
		for (String name : mProtocols) {
			DebugLog.debugLog(TAG,"  " + name);
		}
		mCiphers = getCipherList();
		DebugLog.debugLog(TAG,"Support Ciphers: " + mCiphers.length);
		for (String name : mCiphers) {
			DebugLog.debugLog(TAG,"  " + name);
		}
		DebugLog.debugLog(TAG,"end - initAlogSSLSocketFactory(KeyManager[],TrustManager[],SecureRandom)");
	}

	/**
	 * Layers TLS over an already connected socket, for example a proxy tunnel; autoClose decides
	 * whether closing the TLS socket also closes s.
	 */
	@Override
	public Socket createSocket(final Socket s, final String host,
			final int port, final boolean autoClose) throws IOException {
		DebugLog.debugLog(TAG,"start - createSocket(Socket,String,int,boolean)");

		final SSLSocketFactory factory = mSSLContext.getSocketFactory();

		// The cast holds because the factory comes from an SSLContext, which produces SSLSocket
		// instances.
		final SSLSocket sock = (SSLSocket) factory.createSocket(s, host, port,
				autoClose);

		// These calls replace the platform's defaults with the lists computed at construction, so
		// every overload gives sockets with the same restrictions.
		sock.setEnabledProtocols(mProtocols);
		sock.setEnabledCipherSuites(mCiphers);

		DebugLog.debugLog(TAG,"end - createSocket(Socket,String,int,boolean)");
		return sock;
	}

	/**
	 * Reports the filtered list, not the platform defaults, so callers see exactly what the
	 * sockets will offer.
	 */
	@Override
	public String[] getDefaultCipherSuites() {
		DebugLog.debugLog(TAG,"start - getDefaultCipherSuites()");
		DebugLog.debugLog(TAG,"end - getDefaultCipherSuites()");
		return mCiphers;
	}

	/**
	 * Returns the same array as getDefaultCipherSuites, which reports the configured suites as the
	 * only supported ones.
	 */
	@Override
	public String[] getSupportedCipherSuites() {
		DebugLog.debugLog(TAG,"start - getSupportedCipherSuites()");
		DebugLog.debugLog(TAG,"end - getSupportedCipherSuites()");
		return mCiphers;
	}

	/**
	 * Connects to host:port from the given local address and port, then applies the stored
	 * protocol and cipher lists.
	 */
	@Override
	public Socket createSocket(InetAddress host, int port,
			InetAddress localHost, int localPort)
			throws IOException {
		DebugLog.debugLog(TAG,"start - createSocket(InetAddress,int,InetAddress,int)");
		final SSLSocketFactory factory = mSSLContext.getSocketFactory();

		final SSLSocket sock = (SSLSocket) factory.createSocket(host, port,
				localHost, localPort);

		sock.setEnabledProtocols(mProtocols);
		sock.setEnabledCipherSuites(mCiphers);

		DebugLog.debugLog(TAG,"end - createSocket(InetAddress,int,InetAddress,int)");
		return sock;
	}

	/**
	 * Same as the InetAddress form, except the host is given by name and resolved by the
	 * underlying factory.
	 */
	@Override
	public Socket createSocket(String host, int port, InetAddress localHost,
			int localPort)
			throws IOException {
		DebugLog.debugLog(TAG,"start - createSocket(String,int,InetAddress,int)");
		final SSLSocketFactory factory = mSSLContext.getSocketFactory();

		final SSLSocket sock = (SSLSocket) factory.createSocket(host, port,
				localHost, localPort);

		sock.setEnabledProtocols(mProtocols);
		sock.setEnabledCipherSuites(mCiphers);

		DebugLog.debugLog(TAG,"end - createSocket(String,int,InetAddress,int)");
		return sock;
	}

	/**
	 * Connects to host:port with the system-chosen local address, then restricts protocols and
	 * ciphers as the other overloads do.
	 */
	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		DebugLog.debugLog(TAG,"start - createSocket(InetAddress,int)");
		final SSLSocketFactory factory = mSSLContext.getSocketFactory();

		final SSLSocket sock = (SSLSocket) factory.createSocket(host, port);

		sock.setEnabledProtocols(mProtocols);
		sock.setEnabledCipherSuites(mCiphers);

		DebugLog.debugLog(TAG,"end - createSocket(InetAddress,int)");
		return sock;
	}

	/**
	 * Resolves host by name, connects, and applies the stored lists before returning the socket.
	 */
	@Override
	public Socket createSocket(String host, int port) throws IOException {
		DebugLog.debugLog(TAG,"start - createSocket(String,int)");
		final SSLSocketFactory factory = mSSLContext.getSocketFactory();

		final SSLSocket sock = (SSLSocket) factory.createSocket(host, port);

		sock.setEnabledProtocols(mProtocols);
		sock.setEnabledCipherSuites(mCiphers);

		DebugLog.debugLog(TAG,"end - createSocket(String,int)");
		return sock;
	}

}
