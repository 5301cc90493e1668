/*
 * Immutable description of a downloadable module: id, file and artifact names, version, entry
 * count, archive size and SHA-256 digest. The constructor takes a presence bitmask from
 * deserialisation and rejects input missing any of the seven fields. equals, hashCode and toString
 * cover all seven.
 */
package unnamed;

public final class RemoteModule {
    public static final RemoteModuleCompanion Companion = new RemoteModuleCompanion();
    public final String moduleId;
    public final String file;
    public final String artifact;
    public final String version;
    public final int entries;
    public final long zipBytes;
    public final String sha256;

    public RemoteModule(int i, String str, String str2, String str3, String str4, int i2, long j, String str5) {
        // 127 has its low seven bits set, one per field; e.g. a mask of 63 lacks the highest of
        // them, so missingFields reports against the serializer descriptor.
        if ((i & 127) != 127) {
            CursorUtil.missingFields(i, 127, RemoteModuleSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.moduleId = str;
        this.file = str2;
        this.artifact = str3;
        this.version = str4;
        this.entries = i2;
        this.zipBytes = j;
        this.sha256 = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteModule)) {
            return false;
        }
        RemoteModule remoteModule = (RemoteModule) obj;
        // Strings are compared null-safely through Checks.areEqual, while entries and zipBytes are
        // compared by value.
        if (Checks.areEqual(this.moduleId, remoteModule.moduleId) && Checks.areEqual(this.file, remoteModule.file) && Checks.areEqual(this.artifact, remoteModule.artifact) && Checks.areEqual(this.version, remoteModule.version) && this.entries == remoteModule.entries && this.zipBytes == remoteModule.zipBytes && Checks.areEqual(this.sha256, remoteModule.sha256)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, ending with sha256; moduleId
        // and sha256 are dereferenced directly.
        return this.sha256.hashCode() + BitUtils.hashLong(this.zipBytes, NameSuffixer.hashInt(this.entries, BitUtils.hashString(this.version, BitUtils.hashString(this.artifact, BitUtils.hashString(this.file, this.moduleId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Builds RemoteModule(id=..., file=..., artifact=..., version=..., entries=...,
        // zipBytes=..., sha256=...), where moduleId is labelled id.
        StringBuilder p = NameSuffixer.startBuilder("RemoteModule(id=", this.moduleId, ", file=", this.file, ", artifact=");
        NameSuffixer.appendFields(p, this.artifact, ", version=", this.version, ", entries=");
        p.append(this.entries);
        p.append(", zipBytes=");
        p.append(this.zipBytes);
        p.append(", sha256=");
        p.append(this.sha256);
        p.append(")");
        return p.toString();
    }
}
