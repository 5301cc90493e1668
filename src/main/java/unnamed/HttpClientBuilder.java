/*
 * Collects the settings for an HTTP client as public mutable fields, which callers assign
 * directly. The constructor supplies defaults taken from shared constants on HttpClient,
 * ComposerKeys, CertificatePins and DefaultHostnameVerifier. Fields it does not set, such as the
 * TLS socket factory, trust manager, proxy selector, connection pool and callTimeout, stay null or
 * 0 until a caller assigns them.
 */
package unnamed;

import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class HttpClientBuilder {
    public PurchaseStore routeDatabase;
    public TaskScheduler taskScheduler;
    public MagnifierHolder connectionPool;
    public ProxySelector proxySelector;
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public JsonUtils certificateChainCleaner;
    public int callTimeout;
    public Dispatcher dispatcher = new Dispatcher();
    /**
     * These lists are final and start empty, so interceptors are added to them and the fields are
     * never replaced.
     */
    public final ArrayList interceptors = new ArrayList<>();
    public final ArrayList networkInterceptors = new ArrayList<>();
    public EventListenerFactory eventListenerFactory;
    public boolean retryOnConnectionFailure;
    public boolean fastFallback;
    public ComposerKeys authenticator;
    public boolean followRedirects;
    public boolean followSslRedirects;
    public ComposerKeys cookieJar;
    public Dns dns;
    public ComposerKeys proxyAuthenticator;
    public SocketFactory socketFactory;
    public List connectionSpecs;
    public List protocols;
    public HostnameVerifier hostnameVerifier;
    public CertificatePins certificatePinner;
    public int connectTimeout;
    public int readTimeout;
    public short writeTimeout;
    public char closeTimeout;
    public short minMessageSizeToCompress;

    public HttpClientBuilder() {
        EventListener none = EventListener.NONE;
        // Read only so that the holder class gets loaded.
        TimeZone timeZone = HttpUtils.TIME_ZONE;
        // The default event listener factory wraps EventListener.NONE, OkHttp's listener that
        // ignores every event.
        this.eventListenerFactory = new ListenerAdapter(none, (byte) 5);
        this.retryOnConnectionFailure = true;
        this.fastFallback = true;
        // The same default authenticator object also becomes proxyAuthenticator below.
        ComposerKeys defaultAuthenticator = this.authenticator = ComposerKeys.DEFAULT_AUTHENTICATOR;
        this.followRedirects = true;
        this.followSslRedirects = true;
        this.cookieJar = ComposerKeys.DEFAULT_COOKIE_JAR;
        this.dns = SystemDns.INSTANCE;
        this.proxyAuthenticator = defaultAuthenticator;
        // Read only so that the holder class gets loaded.
        PlatformInfo platform = PlatformRegistry.current;
        // SocketFactory.getDefault() gives the JVM's plain socket factory; TLS uses the separate
        // sslSocketFactory, which stays null here.
        this.socketFactory = SocketFactory.getDefault();
        // Both default lists are shared static references, so changing them in place would affect
        // every builder; assign a new list instead.
        this.connectionSpecs = HttpClient.DEFAULT_CONNECTION_SPECS;
        this.protocols = HttpClient.DEFAULT_PROTOCOLS;
        this.hostnameVerifier = DefaultHostnameVerifier.DEFAULT_VERIFIER;
        this.certificatePinner = CertificatePins.EMPTY;
        // Connect, read and write each start at 10000. Because writeTimeout is a short, it can
        // hold at most 32767.
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
        // closeTimeout is a char, so it ranges from 0 to 65535 and can never hold a negative
        // value.
        this.closeTimeout = '\uea60';
        // minMessageSizeToCompress is a short, so its range ends at 32767.
        this.minMessageSizeToCompress = 1024;
    }
}
