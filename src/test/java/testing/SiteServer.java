package testing;

import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.function.Function;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Stands in for the sites in tests: HTTPS on port 443 and HTTP on port 80 of this machine, where
 * the hosts file (src/test/resources/hosts) sends every site name. Each request goes to the
 * test's handler, which can tell sites apart by the Host header. The certificate names every host
 * of the hosts file; its authority is written to the trust store the test JVM is given.
 */
public final class SiteServer implements Closeable {
    private static HandshakeCertificates serverCertificates;

    public final MockWebServer https = new MockWebServer();
    public final MockWebServer http = new MockWebServer();

    public SiteServer(Function<RecordedRequest, MockResponse> handler) throws IOException {
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse response = handler.apply(request);
                return response != null ? response : new MockResponse().setResponseCode(404);
            }
        };
        https.useHttps(certificates().sslSocketFactory(), false);
        https.setProtocols(java.util.Collections.singletonList(okhttp3.Protocol.HTTP_1_1));
        https.setDispatcher(dispatcher);
        http.setDispatcher(dispatcher);
        https.start(java.net.InetAddress.getByName("127.0.0.1"), 443);
        http.start(java.net.InetAddress.getByName("127.0.0.1"), 80);
    }

    /** The host a request was sent to, without its port. */
    public static String host(RecordedRequest request) {
        String host = request.getHeader("Host");
        return host == null ? "" : host.replaceFirst(":\\d+$", "");
    }

    static synchronized HandshakeCertificates certificates() throws IOException {
        if (serverCertificates == null) {
            HeldCertificate authority = new HeldCertificate.Builder().certificateAuthority(0).build();
            HeldCertificate.Builder server = new HeldCertificate.Builder().signedBy(authority);
            for (String line : Files.readAllLines(Paths.get(System.getProperty("jdk.net.hosts.file")))) {
                String[] names = line.trim().split("\\s+");
                for (int i = 1; !line.startsWith("#") && i < names.length; i++) {
                    server.addSubjectAlternativeName(names[i]);
                }
            }
            serverCertificates = new HandshakeCertificates.Builder().heldCertificate(server.build()).build();
            try (OutputStream out = new FileOutputStream(System.getProperty("javax.net.ssl.trustStore"))) {
                KeyStore store = KeyStore.getInstance("JKS");
                store.load(null, null);
                store.setCertificateEntry("sites", authority.certificate());
                store.store(out, System.getProperty("javax.net.ssl.trustStorePassword").toCharArray());
            } catch (java.security.GeneralSecurityException error) {
                throw new IOException(error);
            }
        }
        return serverCertificates;
    }

    @Override
    public void close() throws IOException {
        https.shutdown();
        http.shutdown();
    }
}
