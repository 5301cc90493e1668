/*
 * Gives Robolectric a user CA store and a MediaStore Downloads provider. setUp clears the shared
 * certificate map and registers a security Provider that maps the KeyStore type "AndroidCAStore"
 * to Store. It also mounts Downloads under the MediaStore authority. install adds a certificate
 * file to the map, and Store serves that map read-only through the KeyStore API. Downloads maps
 * each inserted display name to a file in the Download folder of external storage. Every access to
 * the map locks on it, since the app's threads and the test thread both use it.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;

/**
 * The device's part that Robolectric lacks, for the tests and the start command: the user CA store
 * (KeyStore type "AndroidCAStore", read-only as Android's is, over the certificates installed in
 * this run), installing a certificate file into it as a user does in Android's settings, and
 * MediaStore's Downloads (files in Download/ under the external storage folder).
 */
final class DeviceCertificates {
    /**
     * Maps each alias to its certificate. A LinkedHashMap keeps install order, so aliases come out
     * in the order the certificates were installed.
     */
    private static final Map<String, Certificate> USER = new LinkedHashMap<>();

    private DeviceCertificates() {
    }

    /** Registers an empty user CA store and Downloads. */
    static void setUp() {
        synchronized (USER) {
            USER.clear();
        }
        // Removes any provider left from an earlier setUp, because addProvider does not replace a
        // provider that is already registered under the same name.
        Security.removeProvider("AndroidCAStore");
        // An anonymous subclass is used because Provider's constructors are protected.
        Provider provider = new Provider("AndroidCAStore", "1.0", "the device's CA store") {
        };
        // The class name is enough, because the JCA creates Store by reflection; that needs Store
        // to be public with a public no-argument constructor.
        provider.put("KeyStore.AndroidCAStore", Store.class.getName());
        Security.addProvider(provider);
        // Mounts Downloads under MediaStore's authority, so the app's MediaStore inserts and
        // openFile calls go to it.
        Robolectric.setupContentProvider(Downloads.class, MediaStore.AUTHORITY);
    }

    /** Installs the certificate in path (relative to the external storage folder, as Downloads shows it) as a user CA. */
    static void install(String path) throws Exception {
        // Absolute paths are used as given; relative ones such as "Download/ClearDeck-CA.crt" are
        // resolved against the external storage folder.
        File file = new File(path).isAbsolute() ? new File(path) : new File(Environment.getExternalStorageDirectory(), path);
        try (InputStream in = new FileInputStream(file)) {
            X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
            synchronized (USER) {
                // Certificate equality compares encoded forms, so installing the same certificate
                // twice leaves a single entry.
                if (!USER.containsValue(cert)) {
                    // The alias is the subject's hash in 8 hex digits plus the current entry
                    // count. For a hash of 0x1a2b in an empty map, that gives "user:00001a2b.0".
                    // The count keeps aliases distinct for two certificates that share a subject.
                    USER.put(String.format("user:%08x.%d", cert.getSubjectX500Principal().hashCode(), USER.size()), cert);
                }
            }
        }
    }

    /** The store's KeyStoreSpi: certificate entries only, looked up by alias or by certificate. */
    public static final class Store extends KeyStoreSpi {
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            synchronized (USER) {
                return USER.get(alias);
            }
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            synchronized (USER) {
                for (Map.Entry<String, Certificate> entry : USER.entrySet()) {
                    if (entry.getValue().equals(cert)) {
                        return entry.getKey();
                    }
                }
                return null;
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (USER) {
                // Copies the keys under the lock, so the enumeration is unaffected by later
                // installs and can be read without holding the lock.
                return Collections.enumeration(new ArrayList<>(USER.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return engineGetCertificate(alias) != null;
        }

        @Override
        public int engineSize() {
            synchronized (USER) {
                return USER.size();
            }
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            // Every entry in the store is a certificate, so an alias is a certificate entry
            // exactly when it exists.
            return engineContainsAlias(alias);
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // The store holds no keys, so key lookups and chains report none.
            return false;
        }

        @Override
        public Key engineGetKey(String alias, char[] password) {
            return null;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // All writes throw, to keep the store read-only as Android's CA store is to apps;
            // certificates only get in through install.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException();
        }
    }

    /** MediaStore's Downloads: an inserted item is the file of its display name in Download/. */
    public static final class Downloads extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Creates no row and no file; the returned URI only carries the display name, which
            // openFile turns into a file name.
            return uri.buildUpon().appendPath(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).build();
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Creates the Download folder on demand, since Robolectric's external storage starts
            // empty.
            File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
            dir.mkdirs();
            // The URI's last segment is the display name appended by insert, and the mode string
            // (for example "w") is parsed into open flags.
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries are not supported and return no cursor; update and delete report zero rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }
    }
}
